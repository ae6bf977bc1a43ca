/*
 * Describes a profile source by URL plus an auto-update flag, compared as a value on both fields.
 * getProfile is not overridden, so it keeps the interface default and returns null.
 */
package app.subscription;

/**
 * A remote profile source with an optional auto-update flag.
 */
public final class RemoteSource implements ProfileSource {
    public final String url;
    public final boolean autoUpdate;

    public RemoteSource(final String url, final boolean autoUpdate) {
        this.url = url;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RemoteSource)) {
            return false;
        } else {
            RemoteSource other = (RemoteSource) o;
            return f7.p_2.a(this.url, other.url) && this.autoUpdate == other.autoUpdate;
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with auto-update on the hash
        // is url.hashCode()*31 + 1231; url must be non-null here.
        return this.url.hashCode() * 31 + Boolean.hashCode(this.autoUpdate);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Remote(url=");
        builder.append(this.url);
        builder.append(", autoUpdate=");
        builder.append(this.autoUpdate);
        builder.append(")");
        return builder.toString();
    }
}
