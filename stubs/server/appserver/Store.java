// Part of the stand-in for the app's own server: its state.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The server's state: a JSON object whose top-level keys are tables (arrays of rows), loaded from seed.json
 * beside this class; reset() brings it back to the seed. Tables that the seed lacks start empty.
 */
public class Store {

    private final JsonObject seed;
    private JsonObject data;

    public Store() {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("appserver/seed.json can't be read", e);
        }
        reset();
    }

    public synchronized void reset() {
        data = seed.deepCopy();
    }

    public synchronized JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first row of the table whose field has the value as text, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement cell = row.getAsJsonObject().get(field);
            if (cell != null && !cell.isJsonNull() && cell.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The table's rows that pass the test, in order. */
    public synchronized List<JsonObject> select(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The user's row of the table with this id; refuses with the message when the user has none. */
    public synchronized JsonObject own(String table, String user, String id, String missing) {
        JsonObject row = find(table, "id", String.valueOf(id));
        if (row == null || !user.equals(text(row, "userId"))) {
            throw new AppServer.Fail(missing);
        }
        return row;
    }

    /** Removes the user's row of the table with this id; refuses with the message when the user has none. */
    public synchronized void removeOwn(String table, String user, String id, String missing) {
        table(table).remove(own(table, user, id, missing));
    }

    /** The number of the table's rows whose field has the value as text. */
    public synchronized int count(String table, String field, String value) {
        int n = 0;
        for (JsonElement row : table(table)) {
            JsonElement cell = row.getAsJsonObject().get(field);
            n += cell != null && !cell.isJsonNull() && cell.getAsString().equals(value) ? 1 : 0;
        }
        return n;
    }

    /** Adds the row with the next free numeric id, as text. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        long id = 0;
        for (JsonElement other : table(table)) {
            id = Math.max(id, other.getAsJsonObject().get("id").getAsLong());
        }
        row.addProperty("id", String.valueOf(id + 1));
        table(table).add(row);
        return row;
    }

    /** The row's field as text, "" when it is absent or JSON null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A new object with those of the row's fields that it has. */
    public static JsonObject pick(JsonObject row, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            if (row.has(key)) {
                picked.add(key, row.get(key));
            }
        }
        return picked;
    }
}
