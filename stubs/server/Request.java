package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the cloud server (see CloudStubServer): one call of the app as an endpoint sees
 * it: the JSON body that Retrofit sent, the session of its Token header (null on open
 * endpoints without one), and the server's state.
 */
public final class Request {

    /** Rows per page when a list request asks for a page (PageNo 1, 2, ...). */
    public static final int PAGE_SIZE = 20;

    private final String path;
    private final JsonElement body;
    private final Store.Session session;
    private final Store store;

    Request(String path, JsonElement body, Store.Session session, Store store) {
        this.path = path;
        this.body = body == null ? JsonNull.INSTANCE : body;
        this.session = session;
        this.store = store;
    }

    public String path() {
        return path;
    }

    public JsonElement body() {
        return body;
    }

    /** The body as an object (empty when the call sent none). */
    public JsonObject obj() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    public Store.Session session() {
        return session;
    }

    public Store store() {
        return store;
    }

    public String str(String field) {
        return str(obj(), field);
    }

    public long lng(String field) {
        return lng(obj(), field);
    }

    public boolean bool(String field) {
        return bool(obj(), field);
    }

    public boolean has(String field) {
        JsonElement e = obj().get(field);
        return e != null && !e.isJsonNull();
    }

    // ---- helpers on records --------------------------------------------------------------

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long lng(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    public static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** True when any text or number field of the record contains the search text (any case). */
    public static boolean contains(JsonObject row, String search) {
        if (search == null || search.trim().isEmpty()) {
            return true;
        }
        String s = search.trim().toLowerCase(Locale.ROOT);
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && !v.getAsJsonPrimitive().isBoolean()
                    && v.getAsString().toLowerCase(Locale.ROOT).contains(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the list fields of the request (FilterModel and its kin): Search (text in any
     * field), SelectedCode (that record only), IsActive (against the given active field), and
     * PageNo (1, 2, ... gives that page of PAGE_SIZE rows; 0 or -1 all rows).
     */
    public List<JsonObject> filter(List<JsonObject> rows, String keyField, String activeField) {
        JsonObject q = obj();
        String search = str(q, "Search");
        String selected = str(q, "SelectedCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (!contains(row, search)) {
                continue;
            }
            if (selected != null && !selected.isEmpty() && !selected.equals(str(row, keyField))) {
                continue;
            }
            if (activeField != null && has("IsActive") && bool(q, "IsActive") != bool(row, activeField)) {
                continue;
            }
            out.add(row);
        }
        long page = lng(q, "PageNo");
        if (page > 0) {
            int from = (int) Math.min(out.size(), (page - 1) * PAGE_SIZE);
            int to = (int) Math.min(out.size(), from + PAGE_SIZE);
            out = new ArrayList<>(out.subList(from, to));
        }
        return out;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    /** The app's ResultModel: {"Result": ok, "Message": message, "ReturnValue": value, ...}. */
    public static JsonObject result(boolean ok, String message, String returnValue) {
        JsonObject r = new JsonObject();
        r.addProperty("Result", ok);
        r.addProperty("Message", message);
        r.addProperty("ReturnValue", returnValue);
        JsonArray errors = new JsonArray();
        if (!ok && message != null) {
            errors.add(message);
        }
        r.add("ErrorMessage", errors);
        r.add("FinalMessage", new JsonArray());
        return r;
    }
}
