package json;

import com.google.gson.GsonBuilder;

/**
 * Builds a JsonMapper (Gson's builder with its defaults).
 */
public class JsonMapperBuilder {

    private final GsonBuilder builder = new GsonBuilder();

    public JsonMapper create() {
        return new JsonMapper(builder.create());
    }
}
