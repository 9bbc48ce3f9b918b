// Stands in for the app's backend server: one incoming call, as ApiInterface sends it.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parts of a request a handler reads: query parameters, headers, a JSON body, form fields and
 * multipart parts (named text parts and file parts).
 */
final class Call {

    final String method;
    final String path;
    private final HttpExchange exchange;
    private final byte[] body;
    private final Map<String, String> query;
    private JsonObject json;
    private List<Part> parts;

    Call(HttpExchange exchange, String path) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = path;
        try (InputStream in = exchange.getRequestBody()) {
            this.body = in.readAllBytes();
        }
        this.query = decodeForm(exchange.getRequestURI().getRawQuery());
    }

    /** A query parameter, or null when absent. */
    String query(String name) {
        return query.get(name);
    }

    /** A query parameter that must be present; 400 when it is not. */
    String requireQuery(String name) {
        String value = query.get(name);
        if (value == null) {
            throw new ApiException(400, "Missing query parameter " + name);
        }
        return value;
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The body as a JSON object; 400 when it is not one. */
    JsonObject json() {
        if (json == null) {
            json = parseObject(new String(body, StandardCharsets.UTF_8), "body");
        }
        return json;
    }

    /** The fields of a form-encoded body. */
    Map<String, String> form() {
        return decodeForm(new String(body, StandardCharsets.UTF_8));
    }

    /** The parts of a multipart body, in order. */
    List<Part> parts() {
        if (parts == null) {
            parts = parseMultipart();
        }
        return parts;
    }

    /** The first part with this name, or null. */
    Part part(String name) {
        for (Part p : parts()) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    /** A text part holding a JSON object; 400 when it is missing or not JSON. */
    JsonObject partJson(String name) {
        Part p = part(name);
        if (p == null) {
            throw new ApiException(400, "Missing part " + name);
        }
        return parseObject(p.text(), "part " + name);
    }

    /** The parts that carry a file. */
    List<Part> files() {
        List<Part> files = new ArrayList<>();
        for (Part p : parts()) {
            if (p.fileName != null) {
                files.add(p);
            }
        }
        return files;
    }

    private static JsonObject parseObject(String text, String what) {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new ApiException(400, "The " + what + " is not a JSON object");
    }

    private static Map<String, String> decodeForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private List<Part> parseMultipart() {
        String type = header("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/")) {
            throw new ApiException(400, "The body is not multipart");
        }
        String boundary = null;
        for (String param : type.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                boundary = param.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new ApiException(400, "The multipart body has no boundary");
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> result = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) {
                throw new ApiException(400, "The multipart body is cut short");
            }
            Part part = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.fileName = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring("content-type:".length()).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headerEnd + 4, next - 2); // CRLF before the delimiter
            result.add(part);
            pos = next;
        }
        return result;
    }

    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(name + "=")) {
                return piece.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** One part of a multipart body. fileName is null for a text part. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }
}
