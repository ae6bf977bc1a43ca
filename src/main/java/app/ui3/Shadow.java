/*
 * Value object describing a shadow by vertical offset, blur and a packed color, with value-based
 * equals, hashCode and toString.
 */
package app.ui3;

import a0.e_2;

public final class Shadow {
    public final long color;
    public final float blur;
    public final float dy;

    public Shadow(float dy, float blur, long color) {
        this.dy = dy;
        this.blur = blur;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        return Float.compare(this.dy, shadow.dy) == 0 && Float.compare(this.blur, shadow.blur) == 0 && f2.r_2.c(this.color, shadow.color);
    }

    public final int hashCode() {
        // The hash of dy, times 31, is combined with blur by e_2.c, and the color's hash is added
        // last.
        int combined = e_2.c(this.blur, Float.hashCode(this.dy) * 31, 31);
        int stability = f2.r_2.h;
        return Long.hashCode(this.color) + combined;
    }

    public final String toString() {
        // The color is formatted by f2.r_2.i rather than printed as the raw long.
        String colorText = f2.r_2.i(this.color);
        StringBuilder sb = new StringBuilder("Shadow(dy=");
        sb.append(this.dy);
        sb.append(", blur=");
        sb.append(this.blur);
        sb.append(", color=");
        return e_2.appendTail(sb, colorText, ")");
    }
}
