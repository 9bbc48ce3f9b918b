// Stands in for the app's backend server: reads fields of the JSON bodies the app sends.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Field readers that treat a missing or null field as absent. */
final class Json {

    private Json() {
    }

    /** The field as text, or "" when absent or null. */
    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The field as text, which must be present and not empty; 400 otherwise. */
    static String require(JsonObject o, String key) {
        String value = text(o, key);
        if (value.isEmpty()) {
            throw new ApiException(400, key + " is required");
        }
        return value;
    }

    static boolean flag(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static int number(JsonObject o, String key) {
        String value = text(o, key);
        try {
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiException(400, key + " must be a number");
        }
    }

    /** The field as an object, or null when absent or null. */
    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    /** The field as an array, or null when absent or null. */
    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonArray() ? null : e.getAsJsonArray();
    }

    /** The text items of an array field (empty when absent). */
    static List<String> texts(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonArray array = array(o, key);
        if (array != null) {
            for (JsonElement e : array) {
                if (!e.isJsonNull()) {
                    list.add(e.getAsString());
                }
            }
        }
        return list;
    }
}
