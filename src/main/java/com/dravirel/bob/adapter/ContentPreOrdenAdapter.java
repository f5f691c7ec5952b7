package com.dravirel.bob.adapter;

import com.dravirel.bob.model.mPreOrden.PreOrdenResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Gson adapter for PreOrdenResponse: the list in msg parses as usual, and an error reply whose msg is
 * not a list still parses, as in ContentAdapter, so the caller can read its errorCode.
 */
public class ContentPreOrdenAdapter implements JsonDeserializer<PreOrdenResponse> {

    @Override
    public PreOrdenResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // PreOrdenResponse has no mensaje field, so a text msg is dropped and getMsg returns null.
        // Check errorCode first.
        return ContentAdapter.read(json, PreOrdenResponse.class);
    }
}
