package server;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the cloud server (see CloudStubServer): the table of endpoints by path. Paths are
 * written as the app's Retrofit interfaces see them below the base URL, e.g.
 * "generalApi/LoginUser", "SaleApi/GetRound", "TreasuryApi/GetBankList",
 * "accountingApi/GetTafsilList", "api/v2/general/correspondent/getsetting", or
 * "dynamicApi/GetUserScore" for SmsApi/HelpApi (whose base URL is
 * StaticManagerCloud.dynamicApiAddress = CloudStubServer.dynamicUrl()). Case does not matter.
 */
public final class Routes {

    static final class Route {
        final Handler handler;
        final boolean needsSession;
        final String owner;

        Route(Handler handler, boolean needsSession, String owner) {
            this.handler = handler;
            this.needsSession = needsSession;
            this.owner = owner;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private String owner = "";

    void setOwner(String owner) {
        this.owner = owner;
    }

    /** An endpoint that needs a logged-in session (the Token header); without one it answers 403. */
    public void post(String path, Handler handler) {
        add(path, handler, true);
    }

    /** An endpoint that works without a session (login, server check, ...). */
    public void open(String path, Handler handler) {
        add(path, handler, false);
    }

    private void add(String path, Handler handler, boolean needsSession) {
        String key = key(path);
        Route old = routes.get(key);
        if (old != null) {
            throw new IllegalStateException("Endpoint " + path + " registered by " + old.owner + " and " + owner);
        }
        routes.put(key, new Route(handler, needsSession, owner));
    }

    Route find(String path) {
        return routes.get(key(path));
    }

    static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.toLowerCase(Locale.ROOT);
    }
}
