/*
 * Empty marker type returned by JsonRequestFactory.parse and ResponseHandler.buildResult.
 */
package unnamed;

public interface JsonResult {
}
