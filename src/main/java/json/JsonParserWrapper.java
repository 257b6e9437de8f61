package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Reads JSON text into a tree (Gson's JsonParser).
 */
public class JsonParserWrapper {

    public JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }
}
