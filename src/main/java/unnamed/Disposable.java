/*
 * Marker type with no methods, so implementing it requires nothing.
 */
package unnamed;

public interface Disposable {
}
