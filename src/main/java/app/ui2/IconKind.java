package app.ui2;

/** What a server's icon shows: the flag of its country, or the plain server icon when the country is not known. */
public final class IconKind {
    public final String countryCode;

    public IconKind(String countryCode) {
        this.countryCode = countryCode;
    }

    /** The icon's name on the screen: "flag-xx" or "server". */
    public String name() {
        return countryCode != null ? "flag-" + countryCode : "server";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconKind && java.util.Objects.equals(countryCode, ((IconKind) other).countryCode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(countryCode);
    }

    @Override
    public String toString() {
        return name();
    }
}
