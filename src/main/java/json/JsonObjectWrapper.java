package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * A JSON object built member by member (Gson's JsonObject); toString() gives its JSON text.
 */
public class JsonObjectWrapper {

    private final JsonObject object = new JsonObject();

    public void add(String key, JsonElement value) {
        object.add(key, value);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
