package bobserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the Bob REST server that ApiClient.BASE_URL names (it cannot be had here): serves
 * every call of ApiInterface under /ws/v2/ on one port of this machine, in the JSON shapes of the
 * app's models. Restaurants, categories, branches, menus and promotions come from a JSON data file
 * (stubs/server/data.json is a sample); users, tokens, orders and reservations live in memory (the
 * data file may carry "usuarios" and "pedidos" to start from). Every answer is computed from that
 * data and the request. Start: port and data file as arguments.
 */
public class BobServer {
    public static final String BASE = "/ws/v2/";
    static final List<String> ACTIVOS = Arrays.asList("1", "2", "7");

    final JsonObject data;
    final JsonArray usuarios;
    public final JsonArray pedidos;
    final HttpServer http;
    int siguienteId = 1000;
    /** Calls that a test has set to fail: answered with an HTTP error and no body. */
    public final Set<String> fallar = new HashSet<>();

    public BobServer(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        usuarios = lista(data, "usuarios");
        pedidos = lista(data, "pedidos");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(BASE, this::atender);
    }

    public static void main(String[] args) throws IOException {
        BobServer server = new BobServer(Integer.parseInt(args[0]), args[1]).start();
        System.out.println("Bob server stand-in on http://127.0.0.1:" + server.port() + BASE);
    }

    public BobServer start() {
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void atender(HttpExchange ex) throws IOException {
        JsonObject res;
        try {
            String[] p = ex.getRequestURI().getPath().substring(BASE.length()).split("/");
            JsonObject b = ex.getRequestMethod().equals("GET") ? new JsonObject()
                    : JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            res = fallar.contains(p[0]) ? null : responder(p, b);
        } catch (RuntimeException e) {
            res = null;
        }
        byte[] out = (res == null ? "{}" : new Gson().toJson(res)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(res == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    JsonObject responder(String[] p, JsonObject b) {
        switch (p[0]) {
            case "setRegistrar":
                if (buscar(usuarios, "mail", s(b, "mail")) != null) return error(2, "El correo ya está registrado");
                JsonObject nuevo = new JsonObject();
                nuevo.addProperty("idusuario_app", "" + siguienteId++);
                copiar(b, nuevo, "nombre", "apellido", "mail", "password");
                nuevo.addProperty("creacion", "" + java.time.LocalDate.now());
                nuevo.addProperty("tipo_usuario", "1");
                usuarios.add(nuevo);
                return sesion(nuevo);
            case "getDatosAcceso":
                JsonObject u = buscar(usuarios, "mail", s(b, "mail"));
                if (u == null || !s(b, "password").equals(s(u, "password"))) return error(2, "Correo o contraseña incorrectos");
                return sesion(u);
            case "getDatosAccesoFacebook":
                JsonObject f = buscar(usuarios, "id_facebook", s(b, "id_facebook"));
                if (f == null) {
                    f = new JsonObject();
                    f.addProperty("idusuario_app", "" + siguienteId++);
                    copiar(b, f, "id_facebook");
                    f.addProperty("tipo_usuario", "2");
                    usuarios.add(f);
                }
                f.addProperty("token_facebook", s(b, "token_facebook"));
                return sesion(f);
            case "setRecoveryPassword":
                return buscar(usuarios, "mail", s(b, "mail")) != null ? ok("Se envió un correo para recuperar la contraseña") : error(2, "Correo no registrado");
            case "getPromociones":
                return ok(data.get("promociones"));
            case "getOneCategoriasRestaurante":
                JsonArray una = new JsonArray();
                JsonObject cat = buscar(data.getAsJsonArray("categorias"), "id", p[1]);
                if (cat != null) una.add(cat);
                return ok(una);
            case "getCategoriasRestaurante":
            case "getLastActiveOrder":
            case "getPedidosPorUsuario":
            case "getAllRestaurantes":
                return conUsuario(p[0], usuario(p[1], p[2]), p, b);
            case "getRestaurantesPorCategoria":
            case "getDetalleSucursal":
            case "getEstadoPedido":
            case "getDetalleReserva":
                return conUsuario(p[0], usuario(p[2], p[3]), p, b);
            default:
                return conUsuario(p[0], usuario(s(b, "idusuario"), s(b, "token")), p, b);
        }
    }

    /** The calls that need a signed-in user: errorCode 1 when the id and token don't match. */
    JsonObject conUsuario(String call, JsonObject u, String[] p, JsonObject b) {
        if (u == null) return error(1, null);
        String id = s(u, "idusuario_app");
        switch (call) {
            case "getCategoriasRestaurante":
                return ok(data.get("categorias"));
            case "getRestaurantesPorCategoria":
                JsonArray deCategoria = new JsonArray();
                for (JsonElement r : data.getAsJsonArray("restaurantes")) {
                    if (r.getAsJsonObject().getAsJsonArray("categorias").contains(new com.google.gson.JsonPrimitive(p[1]))) {
                        deCategoria.add(restaurante(r.getAsJsonObject(), null));
                    }
                }
                return ok(deCategoria);
            case "getAllRestaurantes":
                double[] punto = {Double.parseDouble(p[3]), Double.parseDouble(p[4])};
                JsonArray todos = new JsonArray();
                for (JsonElement r : data.getAsJsonArray("restaurantes")) todos.add(restaurante(r.getAsJsonObject(), punto));
                return ok(todos);
            case "updateUsuario":
                copiar(b, u, "nombre", "apellido", "telefono1", "telefono2");
                return ok("Usuario actualizado");
            case "verficiarNumeroTelefonico":
                return s(u, "telefono1").isEmpty() ? error(2, "Sin número de teléfono") : ok("Número verificado");
            case "updateTokenPush":
                copiar(b, u, "token_push");
                return ok("Token actualizado");
            case "createNuevaPreOrden":
                if (s(u, "telefono1").isEmpty()) return error(7, "Debe registrar su número de teléfono");
                if (activo(id) != null) return error(4, "Ya tiene una orden activa");
                JsonObject suc = sucursal(s(b, "idsuc"));
                if (suc == null) return error(2, "Sucursal no encontrada");
                JsonObject orden = pedido(id, suc, s(b, "idtipo"), b);
                copiar(b, orden, "mesa", "detetime_preorden");
                JsonObject pre = new JsonObject();
                copiar(orden, pre, "idpedido", "codigo", "idsucursal");
                pre.addProperty("tipopedido", s(orden, "idtipo_pedido"));
                return lista(pre);
            case "createNuevaReservaMesa":
                JsonObject sucR = sucursal(s(b, "idsuc"));
                if (sucR == null) return error(2, null);
                JsonObject reserva = pedido(id, sucR, "2", b);
                copiar(b, reserva, "cantidad_reserva", "fecha_reserva");
                JsonObject r = new JsonObject();
                copiar(reserva, r, "idpedido", "creacion", "comentario", "idestado_pedido", "nombreEstado", "idtipo_pedido",
                        "nombreTipoPedido", "idsucursal", "nombreSucursal", "cantidad_reserva");
                r.addProperty("Disponible", "1");
                return lista(r);
            case "addPlato":
                return agregarPlatos(propio(s(b, "idpedido"), u), b);
            case "getLastActiveOrder":
                JsonObject act = activo(id);
                return act == null ? error(3, null) : lista(estado(act));
            case "getEstadoPedido":
                JsonObject ped = propio(p[1], u);
                return ped == null ? error(3, null) : lista(estado(ped));
            case "getDetalleSucursal":
                JsonObject dePedido = propio(p[1], u);
                if (dePedido == null) return error(3, null);
                JsonObject[] ruta = ruta(s(dePedido, "idsucursal"));
                return lista(sucursalJson(ruta[0], ruta[1], null));
            case "getPointInRadius":
                JsonObject[] rs = ruta(s(b, "idsucursal"));
                if (rs == null) return error(2, null);
                double km = distancia(Double.parseDouble(s(b, "latitud")), Double.parseDouble(s(b, "longitud")),
                        Double.parseDouble(s(rs[1], "latitud")), Double.parseDouble(s(rs[1], "longitud")));
                JsonObject dentro = ok(null);
                dentro.addProperty("msg", km <= rs[1].get("radio").getAsDouble());
                return dentro;
            case "cancelOrder":
                JsonObject c = propio(s(b, "idpedido"), u);
                if (c == null) return error(2, "Orden no encontrada");
                if (!Arrays.asList("1", "2").contains(s(c, "idestado_pedido"))) return error(3, "La orden ya no se puede cancelar");
                cambiarEstado(c, "9", "Cancelada");
                return ok("Orden cancelada");
            case "updatePedirCuenta":
                JsonObject cu = propio(s(b, "idpedido"), u);
                if (cu == null || !ACTIVOS.contains(s(cu, "idestado_pedido"))) return error(3, "Orden no activa");
                cambiarEstado(cu, "7", "Cuenta solicitada");
                return ok("Cuenta solicitada");
            case "setCallMesero":
                return registrar(propio(s(b, "idpedido"), u), "llamadasMesero", null);
            case "setCalificacion":
                JsonObject calificada = propio(s(b, "idpedido"), u);
                if (calificada != null) copiar(b, calificada, "calificacion2");
                return registrar(calificada, "calificacion", b.get("calificacion"));
            case "setConfirmacionPush":
                return registrar(propio(s(b, "idpedido"), u), "confirmacion", b.get("confirmacion"));
            case "getPedidosPorUsuario":
                JsonArray suyos = new JsonArray();
                for (JsonElement e : pedidos) {
                    if (s(e.getAsJsonObject(), "idusuario").equals(id)) suyos.add(detalle(e.getAsJsonObject()));
                }
                return ok(suyos);
            case "getDetalleReserva":
                JsonObject res = propio(p[1], u);
                if (res == null) return error(3, null);
                JsonObject d = detalle(res);
                copiar(res, d, "codigo", "fecha_reserva", "observaciones");
                JsonObject[] rr = ruta(s(res, "idsucursal"));
                d.addProperty("restaurante", s(rr[0], "nombre"));
                d.addProperty("imgrestaurante", s(rr[0], "imagen"));
                d.addProperty("estado_reserva_sucursal", s(res, "idestado_pedido"));
                d.addProperty("nombre_estado_reserva_sucursal", s(res, "nombreEstado"));
                return lista(d);
            default:
                return null;
        }
    }

    JsonObject sesion(JsonObject u) {
        String token = UUID.randomUUID().toString();
        u.addProperty("token", token);
        JsonObject user = new JsonObject();
        copiar(u, user, "idusuario_app", "nombre", "apellido", "creacion", "mail", "token_push", "token_facebook", "telefono1", "telefono2", "tipo_usuario");
        JsonObject res = lista(user);
        res.addProperty("token", token);
        return res;
    }

    /**
     * The user whose id and token match, or null. The data file's "apiKey" (the key that the older
     * cart screen sends instead of a user's token) acts for the user named, and for any order.
     */
    JsonObject usuario(String id, String token) {
        JsonObject u = buscar(usuarios, "idusuario_app", id);
        if (token != null && !token.isEmpty() && token.equals(s(data, "apiKey"))) {
            JsonObject servicio = u == null ? new JsonObject() : u.deepCopy();
            servicio.addProperty("servicio", true);
            return servicio;
        }
        return u != null && token != null && token.equals(s(u, "token")) ? u : null;
    }

    JsonObject activo(String idusuario) {
        for (JsonElement e : pedidos) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "idusuario").equals(idusuario) && !s(o, "idtipo_pedido").equals("2") && ACTIVOS.contains(s(o, "idestado_pedido"))) return o;
        }
        return null;
    }

    JsonObject propio(String idpedido, JsonObject u) {
        JsonObject o = buscar(pedidos, "idpedido", idpedido);
        return o != null && (u.has("servicio") || s(o, "idusuario").equals(s(u, "idusuario_app"))) ? o : null;
    }

    JsonObject pedido(String idusuario, JsonObject suc, String tipo, JsonObject b) {
        JsonObject o = new JsonObject();
        int id = siguienteId++;
        o.addProperty("idpedido", "" + id);
        o.addProperty("codigo", "B" + id);
        o.addProperty("idusuario", idusuario);
        o.addProperty("idsucursal", s(suc, "idsucursal"));
        o.addProperty("idtipo_pedido", tipo);
        o.addProperty("creacion", "" + java.time.LocalDateTime.now().withNano(0));
        copiar(b, o, "comentario");
        o.add("platos", new JsonArray());
        cambiarEstado(o, "1", "Generada");
        pedidos.add(o);
        return o;
    }

    static void cambiarEstado(JsonObject o, String id, String nombre) {
        o.addProperty("idestado_pedido", id);
        o.addProperty("nombreEstado", nombre);
    }

    /** Adds each dish that the order's branch serves, with the options chosen among its components. */
    JsonObject agregarPlatos(JsonObject orden, JsonObject b) {
        if (orden == null || !ACTIVOS.contains(s(orden, "idestado_pedido"))) return error(3, null);
        JsonArray guardados = new JsonArray(), noGuardados = new JsonArray();
        for (JsonElement e : lista(b, "platos")) {
            JsonObject pedido = e.getAsJsonObject();
            JsonObject plato = plato(s(orden, "idsucursal"), s(pedido, "idplato"));
            if (plato == null) {
                noGuardados.add(s(pedido, "idplato"));
                continue;
            }
            JsonObject linea = new JsonObject();
            copiar(pedido, linea, "idplato", "comentario");
            linea.addProperty("cantidad", Integer.parseInt(s(pedido, "cantidad")));
            JsonArray opciones = new JsonArray();
            for (JsonElement c : lista(pedido, "componentes")) {
                JsonObject comp = buscar(lista(plato, "componentes"), "idelemento_plato", s(c.getAsJsonObject(), "idcomponente"));
                for (JsonElement op : lista(c.getAsJsonObject(), "opciones")) {
                    JsonObject opcion = comp == null ? null : buscar(lista(comp, "opciones"), "idopcion_elemento", s(op.getAsJsonObject(), "idopcion"));
                    if (opcion != null) opciones.add(opcion);
                }
            }
            linea.add("opciones", opciones);
            orden.getAsJsonArray("platos").add(linea);
            guardados.add(s(pedido, "idplato"));
        }
        JsonObject msg = new JsonObject();
        msg.add("idPlato_guardados", guardados);
        msg.add("idPlato_noGuardados", noGuardados);
        return ok(msg);
    }

    /** The order's state, its total (dish plus chosen options, times quantity) and its dishes. */
    JsonObject estado(JsonObject orden) {
        JsonObject e = new JsonObject();
        copiar(orden, e, "idpedido", "codigo", "idsucursal", "idtipo_pedido", "nombreEstado");
        double total = 0;
        JsonArray solicitados = new JsonArray();
        for (JsonElement l : orden.getAsJsonArray("platos")) {
            JsonObject linea = l.getAsJsonObject();
            JsonObject plato = plato(s(orden, "idsucursal"), s(linea, "idplato"));
            double precio = plato.get("precio").getAsDouble();
            for (JsonElement op : linea.getAsJsonArray("opciones")) precio += Double.parseDouble(s(op.getAsJsonObject(), "precio_opcion"));
            total += precio * linea.get("cantidad").getAsInt();
            JsonObject sol = new JsonObject();
            copiar(plato, sol, "nombre", "precio", "descripcion", "imagen_principal");
            sol.addProperty("cantidad", "" + linea.get("cantidad").getAsInt());
            sol.addProperty("nombreEstadoPlato", s(orden, "nombreEstado"));
            solicitados.add(sol);
        }
        e.addProperty("total", String.format(java.util.Locale.US, "%.2f", total));
        e.add("platosSolicitados", solicitados);
        return e;
    }

    JsonObject detalle(JsonObject orden) {
        JsonObject d = new JsonObject();
        copiar(orden, d, "idpedido", "codigo", "creacion", "comentario", "idestado_pedido", "nombreEstado", "idtipo_pedido", "idsucursal", "cantidad_reserva");
        d.addProperty("nombreTipoPedido", new String[]{"", "Orden", "Reserva", "Preorden"}[Integer.parseInt(s(orden, "idtipo_pedido"))]);
        d.addProperty("nombreSucursal", s(ruta(s(orden, "idsucursal"))[1], "nombre"));
        return d;
    }

    JsonObject registrar(JsonObject orden, String campo, JsonElement valor) {
        if (orden == null) return error(2, "Orden no encontrada");
        if (valor == null) orden.addProperty(campo, orden.has(campo) ? orden.get(campo).getAsInt() + 1 : 1);
        else orden.add(campo, valor);
        return ok("Registrado");
    }

    /** A restaurant as the app reads it, with the distance from the given point when there is one. */
    JsonObject restaurante(JsonObject r, double[] punto) {
        JsonObject out = new JsonObject();
        copiar(r, out, "idrestaurante", "nombre", "descripcion", "creacion", "imagen", "precioMinimo", "descuento", "orden", "preorden", "reserva");
        JsonArray sucursales = new JsonArray();
        Double cercana = null;
        for (JsonElement s : r.getAsJsonArray("sucursales")) {
            Double km = punto == null ? null : distancia(punto[0], punto[1], Double.parseDouble(s(s.getAsJsonObject(), "latitud")),
                    Double.parseDouble(s(s.getAsJsonObject(), "longitud")));
            if (km != null && (cercana == null || km < cercana)) cercana = km;
            sucursales.add(sucursalJson(r, s.getAsJsonObject(), km));
        }
        if (cercana != null) out.addProperty("distance_in_km", String.format(java.util.Locale.US, "%.2f", cercana));
        out.add("sucursales", sucursales);
        return out;
    }

    /** A branch with its dish types, dishes, components and options, each carrying the ids above it. */
    JsonObject sucursalJson(JsonObject r, JsonObject s, Double km) {
        JsonObject out = new JsonObject();
        copiar(s, out, "idsucursal", "nombre", "descripcion", "horarios", "latitud", "longitud", "creacion", "descuento", "estadoRestaurante", "dia", "flagHorario");
        copiar(r, out, "idrestaurante");
        if (km != null) out.addProperty("distance_in_km", String.format(java.util.Locale.US, "%.2f", km));
        JsonObject ids = new JsonObject();
        copiar(out, ids, "idrestaurante", "idsucursal");
        JsonArray tipos = new JsonArray();
        for (JsonElement t : lista(s, "tipos_plato")) {
            JsonObject tipo = conIds(t.getAsJsonObject(), ids, "platos");
            ids.add("idtipo_plato", tipo.get("idtipo_plato"));
            JsonArray platos = new JsonArray();
            for (JsonElement p : lista(t.getAsJsonObject(), "platos")) {
                JsonObject plato = conIds(p.getAsJsonObject(), ids, "componentes");
                plato.add("descuentoTipo", tipo.get("descuento"));
                ids.add("idplato", plato.get("idplato"));
                JsonArray comps = new JsonArray();
                for (JsonElement c : lista(p.getAsJsonObject(), "componentes")) {
                    JsonObject comp = conIds(c.getAsJsonObject(), ids, "opciones");
                    ids.add("idelemento_plato", comp.get("idelemento_plato"));
                    JsonArray ops = new JsonArray();
                    for (JsonElement o : lista(c.getAsJsonObject(), "opciones")) ops.add(conIds(o.getAsJsonObject(), ids, null));
                    ids.remove("idelemento_plato");
                    comp.add("opciones", ops);
                    comps.add(comp);
                }
                ids.remove("idplato");
                plato.add("componentes", comps);
                platos.add(plato);
            }
            ids.remove("idtipo_plato");
            tipo.add("platos", platos);
            tipos.add(tipo);
        }
        out.add("tipos_plato", tipos);
        return out;
    }

    static JsonObject conIds(JsonObject item, JsonObject ids, String hijos) {
        JsonObject out = item.deepCopy();
        if (hijos != null) out.remove(hijos);
        for (String k : ids.keySet()) out.add(k, ids.get(k));
        return out;
    }

    /** The restaurant and the branch of a branch id, or null. */
    JsonObject[] ruta(String idsucursal) {
        for (JsonElement r : data.getAsJsonArray("restaurantes")) {
            JsonObject s = buscar(r.getAsJsonObject().getAsJsonArray("sucursales"), "idsucursal", idsucursal);
            if (s != null) return new JsonObject[]{r.getAsJsonObject(), s};
        }
        return null;
    }

    JsonObject sucursal(String idsucursal) {
        JsonObject[] r = ruta(idsucursal);
        return r == null ? null : r[1];
    }

    JsonObject plato(String idsucursal, String idplato) {
        for (JsonElement t : lista(sucursal(idsucursal), "tipos_plato")) {
            JsonObject p = buscar(lista(t.getAsJsonObject(), "platos"), "idplato", idplato);
            if (p != null) return p;
        }
        return null;
    }

    /** Great-circle distance in km. */
    static double distancia(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonObject ok(Object msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", 0);
        if (msg instanceof JsonElement) o.add("msg", (JsonElement) msg);
        else if (msg != null) o.addProperty("msg", (String) msg);
        return o;
    }

    static JsonObject lista(JsonObject item) {
        JsonArray a = new JsonArray();
        a.add(item);
        return ok(a);
    }

    static JsonObject error(int code, String msg) {
        JsonObject o = ok(msg);
        o.addProperty("errorCode", code);
        return o;
    }

    static JsonArray lista(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static JsonObject buscar(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (value != null && value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static void copiar(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k)) to.add(k, from.get(k));
        }
    }
}
