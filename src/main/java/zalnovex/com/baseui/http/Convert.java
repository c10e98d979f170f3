/*
 * Static helpers that parse JSON from a reader into any Type, so generic targets such as
 * BaseResponse<String> keep their type argument.
 */
package zalnovex.com.baseui.http;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * JSON to objects, with one shared Gson.
 */
public class Convert {

    /**
     * A single Gson instance can be shared between threads, so one is made for the whole app.
     */
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(JsonReader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

    public static <T> T fromJson(Reader reader, Type type) {
        return GSON.fromJson(reader, type);
    }
}
