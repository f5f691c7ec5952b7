/*
 * Declares the REST endpoints as Retrofit calls relative to ApiClient.BASE_URL. POST and PUT
 * methods send a Gson-serialized body, while GET methods place their arguments in path segments,
 * most ending in the user id and session token. Each method only describes a request; the returned
 * Call runs when execute or enqueue is invoked. The response is parsed by whichever client created
 * the proxy, so when it comes from ApiClient.getApiClient, its adapters handle RegistroResponse,
 * PreOrdenResponse, CategoriasResponse and RestaurantesPorCategoriaResponse.
 */
package com.dravirel.bob.Rest;

import com.dravirel.bob.model.mAddPlato.addPlatoBody;
import com.dravirel.bob.model.mAddPlato.addPlatoResponse;
import com.dravirel.bob.model.mCalificacion.CalificacionResponse;
import com.dravirel.bob.model.mCalificacion.bodyCalificacion;
import com.dravirel.bob.model.mCancelar.cancelarOrdenBody;
import com.dravirel.bob.model.mCategorias.CategoriasResponse;
import com.dravirel.bob.model.mDetalleReserva.DetalleReservaResponse;
import com.dravirel.bob.model.mDetalleSucursal.DetalleSucursalResponse;
import com.dravirel.bob.model.mEstadoPedido.EstadoPedidoResponse;
import com.dravirel.bob.model.mFacebook.bodyFacebook;
import com.dravirel.bob.model.mGetPointRadius.GetPointInRadiusResponse;
import com.dravirel.bob.model.mGetPointRadius.bodyGetPointInRadius;
import com.dravirel.bob.model.mLogin.LoginBody;
import com.dravirel.bob.model.mMesero.meseroBody;
import com.dravirel.bob.model.mOneCategoriasRestaurantes.OneCategoriasRestauranteResponse;
import com.dravirel.bob.model.mPedidosUsuario.PedidoUsuarioResponse;
import com.dravirel.bob.model.mPreOrden.PreOrdenBody;
import com.dravirel.bob.model.mPreOrden.PreOrdenResponse;
import com.dravirel.bob.model.mPromocion.PromocionResponse;
import com.dravirel.bob.model.mRecovery.bodyRecoveryPassword;
import com.dravirel.bob.model.mRegistro.RegistroBody;
import com.dravirel.bob.model.mRegistro.RegistroResponse;
import com.dravirel.bob.model.mReserva.ReservaBody;
import com.dravirel.bob.model.mReserva.ReservaResponse;
import com.dravirel.bob.model.mRestaurantesPorCategoria.RestaurantesPorCategoriaResponse;
import com.dravirel.bob.model.mSetConfirmacionPush.bodySetConfirmacionPush;
import com.dravirel.bob.model.mToken.upResponse;
import com.dravirel.bob.model.mToken.upTokenBody;
import com.dravirel.bob.model.mUpdateDev.Response;
import com.dravirel.bob.model.mUpdateUsuario.bodyUpdateUsuario;
import com.dravirel.bob.model.mUpdateUsuario.bodyVerficiarNumeroTelefonico;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiInterface
{

    //usuario
    @POST("setRegistrar")
    @Headers("Content-Type: application/json")
    Call<RegistroResponse> postRegistro(@Body RegistroBody body);
    /**
     * Shares RegistroResponse with postRegistro and getDatosAccesoFacebook, so all three sign-in
     * paths are parsed the same way.
     */
    @POST("getDatosAcceso")
    @Headers("Content-Type: application/json")
    Call<RegistroResponse> getLogin(@Body LoginBody body);
    @POST("getDatosAccesoFacebook")
    @Headers("Content-Type: application/json")
    Call<RegistroResponse> getDatosAccesoFacebook(@Body bodyFacebook body);
    /**
     * Sent as PUT; its result is the generic upResponse, also returned by the recovery,
     * phone-check, push-token, push-confirmation and waiter calls.
     */
    @PUT("updateUsuario")
    @Headers("Content-Type: application/json")
    Call<upResponse> updateUsuario(@Body bodyUpdateUsuario body);
    @POST("setRecoveryPassword")
    @Headers("Content-Type: application/json")
    Call<upResponse> setRecoveryPassword(@Body bodyRecoveryPassword body);
    @POST("verficiarNumeroTelefonico")
    @Headers("Content-Type: application/json")
    Call<upResponse> verficiarNumeroTelefonico(@Body bodyVerficiarNumeroTelefonico body);



    @POST("createNuevaPreOrden")
    @Headers("Content-Type: application/json")
    Call<PreOrdenResponse> postPreOrden(@Body PreOrdenBody body);



    @POST("addPlato")
    @Headers("Content-Type: application/json")
    Call<addPlatoResponse> postAddPlato(@Body addPlatoBody body);



    /**
     * Arguments fill the path in order. For example, id "7", iduser "12" and token "abc" request
     * getDetalleSucursal/7/12/abc relative to the base URL. Retrofit percent-encodes each value,
     * so a token containing a slash stays inside its own segment.
     */
    @GET("getDetalleSucursal/{id}/{iduser}/{token}")
    @Headers("Content-Type: application/json")
    Call<DetalleSucursalResponse> getDetalleSucursal(@Path("id") String id,@Path("iduser") String iduser,@Path("token") String token);

    @GET("getDetalleReserva/{id}/{iduser}/{token}")
    @Headers("Content-Type: application/json")
    Call<DetalleReservaResponse> getDetalleReserva(@Path("id") String id,@Path("iduser") String iduser,@Path("token") String token);

    @POST("setCalificacion")
    @Headers("Content-Type: application/json")
    Call<CalificacionResponse> calificacion(@Body bodyCalificacion body);

    @PUT("updateTokenPush")
    @Headers("Content-Type: application/json")
    Call<upResponse> updateTokenPush(@Body upTokenBody body);


    @POST("setConfirmacionPush")
    @Headers("Content-Type: application/json")
    Call<upResponse> setConfirmacionPush(@Body bodySetConfirmacionPush body);

    /**
     * Returns the same EstadoPedidoResponse as getEstadoPedido, but is keyed only by user id and
     * token, with no order id.
     */
    @GET("getLastActiveOrder/{id}/{token}")
    @Headers("Content-Type: application/json")
    Call<EstadoPedidoResponse> getLastActiveOrder(@Path("id") String id,@Path("token") String token);



    @GET("getEstadoPedido/{id}/{iduser}/{token}")
    @Headers("Content-Type: application/json")
    Call<EstadoPedidoResponse> getEstadoPedido(@Path("id") String id,@Path("iduser") String iduser,@Path("token") String token);


    @POST("getPointInRadius")
    @Headers("Content-Type: application/json")
    Call<GetPointInRadiusResponse> getPointInRadius(@Body bodyGetPointInRadius body);





    /**
     * Response here is the model class imported from mUpdateDev, not Retrofit's own Response;
     * putPedirCuenta uses the same body and result types.
     */
    @PUT("cancelOrder")
    @Headers("Content-Type: application/json")
    Call<Response> putCancelarOrden(@Body cancelarOrdenBody body);



    @PUT("setCallMesero")
    @Headers("Content-Type: application/json")
    Call<upResponse> mesero(@Body meseroBody body);

    @PUT("updatePedirCuenta")
    @Headers("Content-Type: application/json")
    Call<Response> putPedirCuenta(@Body cancelarOrdenBody body);

    @POST("createNuevaReservaMesa")
    @Headers("Content-Type: application/json")
    Call<ReservaResponse> postReserva(@Body ReservaBody body);

    /**
     * Coordinates travel as strings in the path, so their text is sent as given. For example,
     * "-12.05" and "-77.04" end the path as /-12.05/-77.04.
     */
    @GET("getAllRestaurantes/{iduser}/{token}/{lat}/{lon}")
    @Headers("Content-Type: application/json")
    Call<RestaurantesPorCategoriaResponse> getAllRestaurantes(@Path("iduser") String iduser,@Path("token") String token,@Path("lat") String latitud,@Path("lon") String longitud);



    @GET("getPedidosPorUsuario/{id}/{token}")
    @Headers("Content-Type: application/json")
    Call<PedidoUsuarioResponse> getPedidosPorUsuario(@Path("id") String id, @Path("token") String token);


    //categorias y restaurantes
    @GET("getCategoriasRestaurante/{id}/{token}")
    @Headers("Content-Type: application/json")
    Call<CategoriasResponse> getCategorias(@Path("id") String id, @Path("token") String token);

    /**
     * Takes no user id or token, unlike getCategorias.
     */
    @GET("getOneCategoriasRestaurante/{id}")
    @Headers("Content-Type: application/json")
    Call<OneCategoriasRestauranteResponse> getOneCategoriasRestaurante(@Path("id") String id);

    @GET("getRestaurantesPorCategoria/{id}/{iduser}/{token}")
    @Headers("Content-Type: application/json")
    Call<RestaurantesPorCategoriaResponse> getRestaurantesPorCategoria(@Path("id") String id, @Path("iduser") String iduser,@Path("token") String token);

    /**
     * Takes no arguments, so every user sends the same promotions request.
     */
    @GET("getPromociones")
    @Headers("Content-Type: application/json")
    Call<PromocionResponse> getPromociones();
}
