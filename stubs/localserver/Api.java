// Stands in for the app's backend server: routes each call under /v4/ to its handler.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The routing table: "METHOD path" (the path as ApiInterface writes it, e.g. "hooley/LoginUser")
 * to a handler. Each area of the app registers its calls in its own class (AuthCalls,
 * ProfileCalls, ...), all sharing one {@link Store}.
 */
final class Api implements HttpHandler {

    /** Answers one call. Throws {@link ApiException} to refuse it with an HTTP error status. */
    interface Handler {
        Reply handle(Call call) throws IOException;
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;

    Api(Store store) {
        this.store = store;
    }

    void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(LocalServer.API_PATH.length());
            Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
            if (handler == null) {
                throw new ApiException(404, "No such call: " + exchange.getRequestMethod() + " " + path);
            }
            Call call = new Call(exchange, path);
            synchronized (store) {
                reply = handler.handle(call);
            }
        } catch (ApiException e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        reply.send(exchange);
    }
}
