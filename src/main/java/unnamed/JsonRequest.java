/*
 * Empty marker type for the request argument of JsonRequestFactory.parse.
 */
package unnamed;

public interface JsonRequest {
}
