/*
 * HTTP upgrade transport settings: a path and a host that may be null, compared and hashed by
 * value.
 */
package app.subscription;

public final class HttpUpgradeTransport implements TransportConfig {
    public final String path;
    public final String host;

    public HttpUpgradeTransport(String path, String host) {
        this.path = path;
        this.host = host;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpUpgradeTransport)) {
            return false;
        }
        HttpUpgradeTransport httpUpgradeTransport = (HttpUpgradeTransport) obj;
        return f7.p_2.a(this.path, httpUpgradeTransport.path) && f7.p_2.a(this.host, httpUpgradeTransport.host);
    }

    /**
     * A null host adds 0. The path hash is multiplied by 31 first, so path hash 3 and host hash 4
     * give 97.
     */
    public final int hashCode() {
        int result = this.path.hashCode() * 31;
        String host = this.host;
        return result + (host == null ? 0 : host.hashCode());
    }

    public final String toString() {
        return "HttpUpgrade(path=" + this.path + ", host=" + this.host + ')';
    }
}
