/*
 * Holds the host, port, https flag and path with query that probeItems parses from the request URL
 * and each ProbeTask sends.
 */
package com.bellavan.app.ping;

/** The URL every probe requests. */
public final class ProbeTarget {
    public final String host;
    public final int port;
    public final boolean secure;
    public final String path;
    public ProbeTarget(int port, String str, String path, boolean secure) {
        this.host = str;
        this.port = port;
        this.secure = secure;
        this.path = path;
    }
}
