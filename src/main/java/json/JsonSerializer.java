package json;

import com.google.gson.Gson;

/**
 * Writes a model as JSON text (Gson).
 */
public class JsonSerializer {

    public String toJson(Object model) {
        return new Gson().toJson(model);
    }
}
