/*
 * Builds a JsonResult from a JSONObject and request, propagating JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonRequestFactory {
    JsonResult parse(JSONObject json, JsonRequest request) throws JSONException;
}
