package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * STAND-IN for the cloud server of the app (the real one can't be had). A small working
 * replacement: plain Java on the JDK's HTTP server, listening on 127.0.0.1 only (a given port, or
 * a free one), keeping its state in memory (Store) while it runs: what the app saves it lists back,
 * filtered by the request's fields. It answers in the JSON shapes of the app's models (the field
 * names of online.cyvevan.*, e.g. {"Code":1,"Name":...}), ResultModel for saves
 * ({"Result":true,"Message":...,"ReturnValue":...}), and reports errors the way the app's
 * ApiCallback reads them: HTTP 400/404/500 with {"Message":...,"Description":...} (the message
 * reaches the callback's onError), 403 when the Token header names no session (the app asks for a
 * new login). Its licence and access checks always refuse: CheckSystemAccess answers true (the light version), and
 * the login answer carries an expired lock (IsExpiredDate true, RemainedExpireDays 0).
 *
 * The app reaches it only through its own settings: the base URL (AppSettings.getBaseUrl(), the
 * stored server address, or StaticManagerCloud.baseUrl) set to url(), and
 * StaticManagerCloud.dynamicApiAddress set to dynamicUrl() for SmsApi/HelpApi, and
 * ApiClient.baseUrl set to url() + "customerApi/" for local mode's vendor calls.
 *
 * Start: in-process, `CloudStubServer server = CloudStubServer.start(0);` ... `server.close();`
 * (tests, the start command), or alone: `java server.CloudStubServer [port]`. A fresh server
 * holds one company, its database, the current financial year, the main menu and one admin
 * user: DEFAULT_USER / DEFAULT_PASSWORD (see GeneralEndpoints.seed).
 *
 * ADDING ENDPOINTS: each area of the app has its own class in this folder that implements
 * Endpoints and registers the routes its screens call, whichever Retrofit interface they belong
 * to; they are all listed once in ENDPOINTS below:
 *   GeneralEndpoints    (login and start: login, sessions, menu, user, company, years, config)
 *   ShopEndpoints       (invoices and payments)
 *   ProductEndpoints    (products, prices, cash desk)
 *   TreasuryEndpoints   (treasury and reports)
 *   DefinitionEndpoints (definitions and store)
 *   RegisterEndpoints   (register, verification, general screens beyond the login)
 *   SettingsEndpoints   (settings and notices)
 *   LocalModeEndpoints  (local mode's vendor calls through api.ApiClient, "customerApi/...")
 *   IntegratedEndpoints (the Kotlin program's calls, "integratedApi/...")
 * In register(Routes routes) write, per endpoint,
 *   routes.post("SaleApi/GetRound", req -> ...);     // needs the session (Token header)
 *   routes.open("generalApi/IsValidUrl", req -> ...); // works without login
 * with the path as the Retrofit interface writes it below the base URL ("generalApi/...",
 * "SaleApi/...", "TreasuryApi/...", "accountingApi/...", "api/v2/...", "dynamicApi/..." for
 * SmsApi/HelpApi). The handler reads the body with req.obj()/req.str()/req.lng()/req.bool(),
 * req.filter(...) for the usual list fields (Search, SelectedCode, IsActive, PageNo), keeps
 * records in req.store().table("name") (insert/update/delete/get/list), knows the caller by
 * req.session(), returns the answer as Gson JSON (Request.result(...) for a ResultModel,
 * Request.array(...) for lists) and throws ApiError for a refusal. A path may be registered once
 * only (a second registration fails at start, naming both classes).
 */
public final class CloudStubServer implements AutoCloseable {

    public static final String DEFAULT_USER = "admin";
    public static final String DEFAULT_PASSWORD = "admin";

    /** Every group of endpoints, one per area of the app (see above). */
    static List<Endpoints> endpoints() {
        return Arrays.asList(
                new GeneralEndpoints(),
                new ShopEndpoints(),
                new ProductEndpoints(),
                new TreasuryEndpoints(),
                new DefinitionEndpoints(),
                new RegisterEndpoints(),
                new SettingsEndpoints(),
                new LocalModeEndpoints(),
                new IntegratedEndpoints());
    }

    private final HttpServer http;
    private final Store store = new Store();
    private final Routes routes = new Routes();
    private boolean closed;

    private CloudStubServer(int port) throws IOException {
        for (Endpoints e : endpoints()) {
            routes.setOwner(e.getClass().getSimpleName());
            e.register(routes);
        }
        GeneralEndpoints.seed(store);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a fresh server on 127.0.0.1 at this port (0: any free port). */
    public static CloudStubServer start(int port) throws IOException {
        return new CloudStubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app's server address setting, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The base URL for StaticManagerCloud.dynamicApiAddress (SmsApi, HelpApi). */
    public String dynamicUrl() {
        return url() + "dynamicApi/";
    }

    /** The server's state, e.g. for a test that checks what the app saved. */
    public Store store() {
        return store;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            http.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String path = exchange.getRequestURI().getPath();
            Routes.Route route = routes.find(path);
            if (route == null) {
                throw ApiError.notFound("No endpoint " + path);
            }
            Store.Session session = store.session(token(exchange.getRequestHeaders().getFirst("Token")));
            if (route.needsSession && session == null) {
                throw ApiError.noSession();
            }
            JsonElement body = readBody(exchange.getRequestBody());
            answer = route.handler.handle(new Request(path, body, session, store));
            if (answer == null) {
                answer = JsonNull.INSTANCE;
            }
        } catch (ApiError e) {
            status = e.getStatus();
            answer = error(e.getMessage(), e.getDescription());
        } catch (RuntimeException e) {
            status = 500;
            answer = error(String.valueOf(e.getMessage()), e.getClass().getSimpleName());
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The app sends "Token: <session id>:". */
    private static String token(String header) {
        if (header == null) {
            return null;
        }
        int colon = header.indexOf(':');
        return colon >= 0 ? header.substring(0, colon) : header;
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) {
            return JsonNull.INSTANCE;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiError.refused("Bad JSON body");
        }
    }

    private static JsonObject error(String message, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("Message", message);
        o.addProperty("Description", description);
        return o;
    }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) throws IOException {
        CloudStubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Cloud stand-in server at " + server.url()
                + " (user " + DEFAULT_USER + ", password " + DEFAULT_PASSWORD + ")");
    }
}
