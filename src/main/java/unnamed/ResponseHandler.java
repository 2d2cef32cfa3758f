/*
 * Converts an arbitrary response object into a JsonResult, possibly throwing JSONException.
 */
package unnamed;

import org.json.JSONException;

public interface ResponseHandler {
    JsonResult buildResult(Object obj) throws JSONException;
}
