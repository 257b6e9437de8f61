package json;

import com.google.gson.Gson;

/**
 * Turns models into JSON text and back, field by field (Gson).
 */
public class JsonMapper {

    private final Gson gson;

    public JsonMapper() {
        this(new Gson());
    }

    JsonMapper(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object source) {
        return gson.toJson(source);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
