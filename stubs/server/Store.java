/*
 * Keeps named tables of Gson records, plus logged-in sessions, behind synchronized methods. Each
 * Table stores and returns deep copies, so a caller never holds a stored object. A record whose
 * key is missing, null, unparsable or not above zero gets the table's running counter, written
 * back as a string or a number to match the old field. update merges fields but never changes the
 * key. Sessions get random UUID ids, and sessions() returns a snapshot list.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the cloud server (see CloudStubServer): the state it keeps in memory while it
 * runs. Tables of JSON records (one per kind of record, named by the endpoint classes, e.g.
 * "users", "years", "customers") and the logged-in sessions. Records go in and out as copies,
 * with their field names as the app's models write them (Code, Name, ...).
 */
public final class Store {

    /**
     * One table: records by their key field (a number, given out 1, 2, 3, ... when a record
     * comes without one).
     */
    public static final class Table {
        private final String keyField;
        private final Map<Long, JsonObject> rows = new LinkedHashMap<>();
        private long next = 1;

        Table(String keyField) {
            this.keyField = keyField;
        }

        public String getKeyField() {
            return keyField;
        }

        /** Stores a copy of the record; gives it the next key when it has none (or 0). */
        public synchronized long insert(JsonObject row) {
            JsonObject copy = row.deepCopy();
            long key = keyOf(copy);
            if (key <= 0) {
                key = next;
                setKey(copy, key);
            }
            next = Math.max(next, key + 1);
            rows.put(key, copy);
            return key;
        }

        /** Replaces the fields that the record carries; false when there is no such key. */
        public synchronized boolean update(long key, JsonObject fields) {
            JsonObject row = rows.get(key);
            if (row == null) {
                return false;
            }
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                if (!e.getKey().equals(keyField)) {
                    row.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            return true;
        }

        public synchronized boolean delete(long key) {
            return rows.remove(key) != null;
        }

        /** A copy of the record, or null. */
        public synchronized JsonObject get(long key) {
            JsonObject row = rows.get(key);
            return row == null ? null : row.deepCopy();
        }

        /** Copies of the records that match, in the order they were stored. */
        public synchronized List<JsonObject> list(Predicate<JsonObject> filter) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows.values()) {
                if (filter == null || filter.test(row)) {
                    out.add(row.deepCopy());
                }
            }
            return out;
        }

        public List<JsonObject> all() {
            return list(null);
        }

        /** A copy of the first record that matches, or null. */
        public synchronized JsonObject first(Predicate<JsonObject> filter) {
            for (JsonObject row : rows.values()) {
                if (filter.test(row)) {
                    return row.deepCopy();
                }
            }
            return null;
        }

        public synchronized int size() {
            return rows.size();
        }

        private long keyOf(JsonObject row) {
            JsonElement k = row.get(keyField);
            if (k == null || k.isJsonNull()) {
                return 0;
            }
            try {
                return k.getAsLong();
            } catch (RuntimeException e) {
                return 0;
            }
        }

        private void setKey(JsonObject row, long key) {
            JsonElement old = row.get(keyField);
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isString()) {
                row.addProperty(keyField, String.valueOf(key));
            } else {
                row.addProperty(keyField, key);
            }
        }
    }

    /** A logged-in user: what the Token header stands for. */
    public static final class Session {
        public final String id;
        public final long userCode;
        public final String userName;
        public final String server;
        public final String loginTime;
        public final String device;
        public volatile long yearCode;

        Session(String id, long userCode, String userName, String server, String loginTime, String device, long yearCode) {
            this.id = id;
            this.userCode = userCode;
            this.userName = userName;
            this.server = server;
            this.loginTime = loginTime;
            this.device = device;
            this.yearCode = yearCode;
        }
    }

    private final Map<String, Table> tables = new HashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();

    /** The table of this name, made empty on first use, keyed by "Code". */
    public Table table(String name) {
        return table(name, "Code");
    }

    /** The table of this name, made empty on first use with this key field. */
    public synchronized Table table(String name, String keyField) {
        return tables.computeIfAbsent(name, n -> new Table(keyField));
    }

    public synchronized Session openSession(long userCode, String userName, String server, String loginTime, String device, long yearCode) {
        Session s = new Session(UUID.randomUUID().toString(), userCode, userName, server, loginTime, device, yearCode);
        sessions.put(s.id, s);
        return s;
    }

    public synchronized Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    public synchronized boolean closeSession(String id) {
        return id != null && sessions.remove(id) != null;
    }

    public synchronized Collection<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }
}
