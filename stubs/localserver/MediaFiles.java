// Stands in for the app's backend server: serves the media files uploaded to it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;

/**
 * GET /media/{id} answers the bytes of an uploaded file, as the URLs the server hands out name.
 */
final class MediaFiles implements HttpHandler {

    static final String PATH = "/media/";

    private final Store store;

    MediaFiles(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Store.Media media;
        synchronized (store) {
            media = store.media.get(Store.parseId(exchange.getRequestURI().getPath().substring(PATH.length())));
        }
        if (media == null || !"GET".equals(exchange.getRequestMethod())) {
            Reply.error(404, "No such media").send(exchange);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", media.contentType);
        exchange.sendResponseHeaders(200, media.data.length == 0 ? -1 : media.data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(media.data);
        }
    }
}
