package com.dravirel.bob.adapter;

import com.dravirel.bob.model.mRegistro.RegistroResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Gson adapter for RegistroResponse: a reply whose msg is a list parses into the list; an error
 * reply whose msg is a text keeps it as mensaje, so the caller can still read errorCode.
 */
public class ContentAdapter implements JsonDeserializer<RegistroResponse> {

    @Override
    public RegistroResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return read(json, RegistroResponse.class);
    }

    /**
     * Parses a reply with plain Gson once a msg that is not a list has been moved to mensaje.
     */
    static <T> T read(JsonElement json, Class<T> type) {
        JsonObject reply = json.getAsJsonObject();
        JsonElement msg = reply.get("msg");
        // A list, or no msg at all, is left for Gson to parse. Any other value is moved to
        // mensaje, so msg ends up null.
        if (msg != null && !msg.isJsonArray()) {
            reply.remove("msg");
            // A text or number keeps its plain value. An object is kept as its JSON text, so
            // {"a":1} becomes the string {"a":1}.
            reply.addProperty("mensaje", msg.isJsonPrimitive() ? msg.getAsString() : msg.toString());
        }
        // A new Gson without this adapter parses the reply, so the call never loops back into
        // deserialize.
        return new Gson().fromJson(reply, type);
    }
}
