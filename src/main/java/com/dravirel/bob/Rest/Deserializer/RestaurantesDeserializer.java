package com.dravirel.bob.Rest.Deserializer;

import android.util.Log;

import com.dravirel.bob.model.mRestaurantesPorCategoria.Restaurantes;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for Restaurantes; reading checks only the first member and always yields null.
 */
public class RestaurantesDeserializer extends TypeAdapter<Restaurantes>
{

    /** Gson instance */
    private Gson gson;

    /*
     * Constructor
     */
    public RestaurantesDeserializer() {
        // Plain Gson without this adapter, so write delegates to default reflection and does not
        // recurse back into this class.
        gson = new Gson();
    }

    /*
     * Serialization
     */
    @Override
    public void write(JsonWriter out, Restaurantes value) throws IOException {
        this.gson.toJson(value, Restaurantes.class, out);
    }

    /*
     * Deserialization
     */
    @Override
    public Restaurantes read(JsonReader reader) throws IOException {
        // Expects an object whose first member value is an array or object; any other token
        // throws, and endObject fails if more members follow.
        reader.beginObject();
        reader.nextName();

        Log.i("DESEREALIZE",""+reader.peek());

        if (reader.peek() == JsonToken.BEGIN_ARRAY || reader.peek() == JsonToken.BEGIN_OBJECT) {
            // expected token, skipped unread
            reader.skipValue();
        } else {
            throw new JsonParseException("Unexpected token "+reader.peek());
        }

        reader.endObject();
        // Callers always receive null from this adapter, even on input that passes the token
        // check.
        return null;
    }
}
