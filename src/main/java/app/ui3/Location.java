/*
 * Immutable value of a code string, a proto string and an int ms, whose equals, hashCode and
 * toString all use those three fields.
 */
package app.ui3;

public final class Location {
    public final String code;
    public final String proto;
    public final int ms;

    public Location(int ms, String code, String proto) {
        this.code = code;
        this.proto = proto;
        this.ms = ms;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Location) {
                Location location = (Location) other;
                // Fields are compared by value: String.equals for the strings and == for ms.
                // this.code is dereferenced first, so a null code here throws instead of returning
                // false.
                if (this.code.equals(location.code) && this.proto.equals(location.proto) && this.ms == location.ms) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls code.hashCode() directly, so it also throws when code is null.
        int e = a0.e_2.e(this.code.hashCode() * 31, 31, this.proto);
        return Integer.hashCode(this.ms) + e;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Location(code=");
        sb.append(this.code);
        sb.append(", proto=");
        sb.append(this.proto);
        sb.append(", ms=");
        sb.append(this.ms);
        sb.append(")");
        return sb.toString();
    }
}
