/*
 * Kinds of server-list entry; Server.isServer is true only for SERVER.
 */
package app.subscription;

public enum ServerKind {
    SERVER,
    DIVIDER,
    EMPTY,
    BROKEN;
}
