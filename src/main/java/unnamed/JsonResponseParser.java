/*
 * Binds a JsonRequestFactory to one JSON object, so the ResponseHandler call can later parse it
 * for a given request.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser
        implements ResponseHandler {
    private final JsonRequestFactory parser;
    private final JSONObject json;

    public JsonResponseParser(JsonRequestFactory jsonrequestfactory, JSONObject jsonobject) {
        parser = jsonrequestfactory;
        json = jsonobject;
    }

    @Override
    public JsonResult buildResult(Object obj)
            throws JSONException {
        // obj is cast to JsonRequest, so passing any other type throws ClassCastException.
        return parser.parse(json, (JsonRequest) obj);
    }
}
