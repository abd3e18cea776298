// Stand-in for the maker's library com.linling.mylibrary: JSON helpers on the served Gson.
package com.linling.mylibrary.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class JsonUtil {

    // Raw Object values (res_bd) hold numbers as Double; read back into a String field
    // they come out as written by the server ("5", not "5.0").
    private static final Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.NUMBER) {
                return new BigDecimal(in.nextString()).stripTrailingZeros().toPlainString();
            }
            if (token == JsonToken.BOOLEAN) {
                return Boolean.toString(in.nextBoolean());
            }
            return in.nextString();
        }
    }).create();

    public static Gson getGson() {
        return gson;
    }

    public static String getJsonString(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T getObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /** Converts an already parsed value (e.g. res_bd) into a bean. */
    public static <T> T getObjectFromObject(Object obj, Class<T> cls) {
        return gson.fromJson(gson.toJson(obj), cls);
    }

    /** Wraps the value under key (e.g. a list as "dymicList") and converts that into a bean. */
    public static <T> T getObjectFromObject2(Object obj, Class<T> cls, String key) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, obj);
        return getObjectFromObject(map, cls);
    }
}
