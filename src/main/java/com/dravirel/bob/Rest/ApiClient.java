/*
 * Lazily creates two cached Retrofit clients for the same base URL that differ only in their Gson
 * type adapters. getApiClient registers adapters for the registration, pre-order, category and
 * restaurant-list responses, while getApiClientRestaurantes registers the Restaurantes
 * deserializer. Each client is built on its first request and returned unchanged afterwards, so
 * the adapters present at that first call decide parsing for every later call.
 */
package com.dravirel.bob.Rest;

import com.dravirel.bob.Rest.Deserializer.RestaurantesDeserializer;
import com.dravirel.bob.adapter.ContentAdapter;
import com.dravirel.bob.adapter.ContentCategoriaAdapter;
import com.dravirel.bob.adapter.ContentPreOrdenAdapter;
import com.dravirel.bob.adapter.ContentRestaurantesAdapter;
import com.dravirel.bob.model.mCategorias.CategoriasResponse;
import com.dravirel.bob.model.mPreOrden.PreOrdenResponse;
import com.dravirel.bob.model.mRegistro.RegistroResponse;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.RestaurantesPorCategoriaResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared Retrofit instances for the service base URL, one for each factory method and
 * its type adapters.
 */
public class ApiClient
{
    /**
     * Cached client for getApiClient; null until its first call.
     */
    private static Retrofit retrofit = null;
    private static Retrofit retrofitRestaurantes = null;
    /** The service address; the system property bob.baseUrl points the app at another server. */
    public static final String BASE_URL = System.getProperty("bob.baseUrl", "https://service.example/ws/v2/");
    /**
     * Used only by getApiClient, which overwrites it on every call even when the cached client is
     * what gets returned.
     */
    private static Gson gson = null;

    public static Retrofit getApiClient()
    {
        gson = new GsonBuilder()
                .registerTypeAdapter(RegistroResponse.class, new ContentAdapter())
                .registerTypeAdapter(PreOrdenResponse.class, new ContentPreOrdenAdapter())
                .registerTypeAdapter(CategoriasResponse.class,new ContentCategoriaAdapter())
                .registerTypeAdapter(RestaurantesPorCategoriaResponse.class,new ContentRestaurantesAdapter())
                .create();

        // Only the Gson built on the first call reaches the converter; later calls skip this block
        // and return the cached client.
        if (retrofit == null)
        {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
    public static Retrofit getApiClientRestaurantes()
    {
        /* Create GSON instance which contains type adapter. */


        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Restaurantes.class, new RestaurantesDeserializer())
                .create();

        // Same caching as getApiClient: the converter keeps the Gson built on the first call, and
        // later instances are discarded.
        if (retrofitRestaurantes == null)
        {
            retrofitRestaurantes = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofitRestaurantes;
    }

}
