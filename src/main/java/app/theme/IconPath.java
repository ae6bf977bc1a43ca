/*
 * An immutable value pairing a path string with a fill flag. It is compared and hashed by both
 * fields, so two instances with the same path and flag count as equal.
 */
package app.theme;

import f7.p_2;

public final class IconPath {
    public final String pathData;
    public final boolean filled;

    public IconPath(String pathData, boolean filled) {
        p_2.e(pathData, "d");
        this.pathData = pathData;
        this.filled = filled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPath)) {
            return false;
        }
        IconPath other = (IconPath) obj;
        return p_2.a(this.pathData, other.pathData) && this.filled == other.filled;
    }

    @Override
    public final int hashCode() {
        int result = this.pathData.hashCode();
        // Combines the two fields as the path hash times 31 plus the flag's hash, so the hash
        // matches the same two fields that equals compares.
        return Boolean.hashCode(this.filled) + (result * 31);
    }

    @Override
    public final String toString() {
        // For a path of M12 5v14 with fill false, this prints P(d=M12 5v14, fill=false).
        return "P(d=" + this.pathData + ", fill=" + this.filled + ")";
    }
}
