// Stands in for the app's backend server: one JSON answer.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A JSON object answered with an HTTP status. Every answer carries "IsSuccessful" and, when a call
 * is refused, "Exception" with the reason, the keys all of the app's reply models read.
 */
final class Reply {

    final int status;
    final JsonObject body = new JsonObject();

    private Reply(int status, boolean successful, String exception) {
        this.status = status;
        body.addProperty("IsSuccessful", successful);
        if (exception != null) {
            body.addProperty("Exception", exception);
        }
    }

    /** 200, the call did what it was asked. */
    static Reply ok() {
        return new Reply(200, true, null);
    }

    /** 200 with IsSuccessful false: the call was understood but the server says no, and why. */
    static Reply refused(String reason) {
        return new Reply(200, false, reason);
    }

    /** An HTTP error status with the reason in the body. */
    static Reply error(int status, String reason) {
        return new Reply(status, false, reason);
    }

    Reply put(String key, JsonElement value) {
        body.add(key, value);
        return this;
    }

    Reply put(String key, String value) {
        return put(key, value == null ? null : new JsonPrimitive(value));
    }

    Reply put(String key, Number value) {
        return put(key, new JsonPrimitive(value));
    }

    Reply put(String key, boolean value) {
        return put(key, new JsonPrimitive(value));
    }

    void send(HttpExchange exchange) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
