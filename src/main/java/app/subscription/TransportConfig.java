/*
 * Marker type with no members; XhttpSettings is one implementation.
 */
package app.subscription;

public interface TransportConfig {
}
