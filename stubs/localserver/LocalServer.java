// Stands in for the app's own backend server (the /v4/ API that Constants.MAIN_URL names), on this machine.
package localserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts and stops the local server. It listens on 127.0.0.1 on a free port and keeps everything
 * in memory, so each start begins empty. The app reaches it through the system property
 * {@value #BASE_URL_PROPERTY}, which {@link #start()} sets.
 *
 * <p>Each area of the API has its own class (AuthCalls, ReferenceCalls, ProfileCalls, ...) that
 * registers its paths on {@link Api} and keeps its data in the shared {@link Store}; another area
 * is one more such class and one more line in {@link #start()}.
 */
public final class LocalServer {

    /** The one setting that points the app's Retrofit client at a server. */
    public static final String BASE_URL_PROPERTY = "hooley.baseUrl";

    /** The path under which the API answers, as in Constants.MAIN_URL. */
    static final String API_PATH = "/v4/";

    private static HttpServer server;
    private static ExecutorService executor;
    private static Store store;
    private static String baseUrl;

    private LocalServer() {
    }

    /**
     * Starts the server unless it runs already, sets {@value #BASE_URL_PROPERTY} and returns the
     * base URL, ending in "/", that Retrofit takes.
     */
    public static synchronized String start() {
        if (server == null) {
            store = new Store();
            Api api = new Api(store);
            new AuthCalls(store).register(api);
            new MediaCalls(store).register(api);
            new MyTicketCalls(store).register(api);
            new ReferenceCalls(store).register(api);
            new ProfileCalls(store).register(api);
            new ShellCalls(store).register(api);
            new MessageCalls(store).register(api);
            new WalletCalls(store).register(api);
            FriendsCalls friends = new FriendsCalls(store);
            new EventDetailCalls(store, friends).register(api);
            new DiscoverCalls(store).register(api);
            new MyEventsCalls(store).register(api);
            new InviteCalls(store, friends).register(api);
            friends.register(api);
            new PreferencesCalls(store).register(api);
            new CreateEventCalls(store).register(api);
            new TicketCalls(store).register(api);
            new GuestCalls(store).register(api);
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "localserver");
                t.setDaemon(true);
                return t;
            });
            server.createContext(API_PATH, api);
            server.createContext(MediaFiles.PATH, new MediaFiles(store));
            server.setExecutor(executor);
            server.start();
            String root = "http://127.0.0.1:" + server.getAddress().getPort();
            store.mediaBaseUrl = root + MediaFiles.PATH;
            baseUrl = root + API_PATH;
        }
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** Stops the server, if it runs, forgets its data and clears {@value #BASE_URL_PROPERTY}. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            store = null;
            baseUrl = null;
        }
        System.clearProperty(BASE_URL_PROPERTY);
    }

    /** The running server's data (null when stopped), for tests and the start command to look at. */
    public static synchronized Store store() {
        return store;
    }
}
