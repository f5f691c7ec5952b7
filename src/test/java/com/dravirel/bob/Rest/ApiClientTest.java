/*
 * Feeds JSON strings straight to the response converter of ApiClient's Retrofit instance and
 * checks the parsed objects, without sending any request. Replies carry msg as a list on success
 * but as text or an object on errors, and the tests check that each shape still parses; a text msg
 * leaves getMsg null and shows up in getMensaje. The last test creates the general client before
 * the restaurants client and checks that each still parses in its own way.
 */
package com.dravirel.bob.Rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dravirel.bob.model.mCategorias.CategoriasResponse;
import com.dravirel.bob.model.mPreOrden.PreOrdenResponse;
import com.dravirel.bob.model.mRegistro.RegistroResponse;
import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;
import com.dravirel.bob.model.mRestaurantesPorCategoria.RestaurantesPorCategoriaResponse;

import com.dravirel.bob.Servidor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** The replies as ApiClient's converter parses them, with the type adapters it registers. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Before
    public void setUp() throws IOException {
        Servidor.iniciar();
    }

    /**
     * Asks Retrofit for its converter for type with no annotations and runs it on a JSON body; a
     * body the converter cannot map makes convert throw, which fails the test.
     */
    private <T> T parse(Class<T> type, String json) throws IOException {
        return ApiClient.getApiClient().<T>responseBodyConverter(type, new Annotation[0])
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void signInReplyCarriesTokenAndUser() throws IOException {
        RegistroResponse r = parse(RegistroResponse.class,
                "{\"errorCode\":0,\"token\":\"abc\",\"msg\":[{\"idusuario_app\":\"7\",\"mail\":\"ana@bob.test\"}]}");
        assertEquals("abc", r.getToken());
        assertEquals("7", r.getMsg().get(0).getIdusuario_app());
    }

    @Test
    public void errorRepliesWithATextMsgStillParse() throws IOException {
        RegistroResponse r = parse(RegistroResponse.class, "{\"errorCode\":2,\"msg\":\"Contraseña incorrecta\"}");
        assertEquals(2, r.getErrorCode());
        assertEquals("Contraseña incorrecta", r.getMensaje());
        // The text msg goes to getMensaje while the list accessor stays null.
        assertNull(r.getMsg());
        assertEquals(1, parse(CategoriasResponse.class, "{\"errorCode\":1,\"msg\":\"Token invalido\"}").getErrorCode());
        // Here msg is an object rather than a list or text, and only errorCode is checked.
        assertEquals(4, parse(PreOrdenResponse.class, "{\"errorCode\":4,\"msg\":{\"detalle\":\"activa\"}}").getErrorCode());
        assertEquals(1, parse(RestaurantesPorCategoriaResponse.class, "{\"errorCode\":1,\"msg\":\"x\"}").getErrorCode());
    }

    @Test
    public void listRepliesParseIntoTheirItems() throws IOException {
        assertEquals("Pizza", parse(CategoriasResponse.class,
                "{\"errorCode\":0,\"msg\":[{\"id\":\"1\",\"nombre\":\"Pizza\"}]}").getMsg().get(0).getNombre());
        assertEquals("55", parse(PreOrdenResponse.class,
                "{\"errorCode\":0,\"msg\":[{\"idpedido\":\"55\",\"codigo\":\"A1\"}]}").getMsg().get(0).getIdpedido());
        RestaurantesPorCategoriaResponse r = parse(RestaurantesPorCategoriaResponse.class,
                "{\"errorCode\":0,\"msg\":[{\"idrestaurante\":\"3\",\"sucursales\":[{\"idsucursal\":\"9\",\"tipos_plato\":[]}]}]}");
        // The nested sucursales list is mapped down to its first branch id.
        assertEquals("9", r.getMsg().get(0).getSucursales().get(0).getIdsucursal());
    }

    @Test
    public void restaurantClientKeepsItsOwnAdapterWhicheverClientCameFirst() throws IOException {
        ApiClient.getApiClient();
        // getApiClient runs first so the restaurants client is created second; its converter must
        // still return null for a Restaurantes body holding only sucursales, and the general
        // client must still read the token afterwards.
        assertNull(ApiClient.getApiClientRestaurantes().<Restaurantes>responseBodyConverter(Restaurantes.class, new Annotation[0])
                .convert(ResponseBody.create(MediaType.parse("application/json"), "{\"sucursales\":[{\"idsucursal\":\"9\"}]}")));
        assertEquals("abc", parse(RegistroResponse.class, "{\"errorCode\":0,\"token\":\"abc\",\"msg\":[]}").getToken());
    }
}
