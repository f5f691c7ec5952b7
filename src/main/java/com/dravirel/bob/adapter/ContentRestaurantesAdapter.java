package com.dravirel.bob.adapter;

import com.dravirel.bob.model.mRestaurantesPorCategoria.RestaurantesPorCategoriaResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Gson adapter for RestaurantesPorCategoriaResponse: the list in msg parses as usual, and an error reply whose msg is
 * not a list still parses, as in ContentAdapter, so the caller can read its errorCode.
 */
public class ContentRestaurantesAdapter implements JsonDeserializer<RestaurantesPorCategoriaResponse> {

    @Override
    public RestaurantesPorCategoriaResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // When the reply's msg was not a list, getMsg of the parsed reply is null, so callers must
        // check errorCode before reading it.
        return ContentAdapter.read(json, RestaurantesPorCategoriaResponse.class);
    }
}
