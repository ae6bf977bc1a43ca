/*
 * An immutable value of a bar count, a bar color, a text and a text color, with equality over all
 * four fields. Colors are compared through f2.r_2.c and formatted through f2.r_2.i.
 */
package app.ui2;

public final class Quad {
    public final int bars;
    public final long barColor;
    public final String text;
    public final long textColor;

    public Quad(int bars, long barColor, String text, long textColor) {
        f7.p_2.e(text, "text");
        this.bars = bars;
        this.barColor = barColor;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quad)) {
            return false;
        }
        Quad that = (Quad)o;
        return this.bars == that.bars && f2.r_2.c(this.barColor, that.barColor) && f7.p_2.a(this.text, that.text) && f2.r_2.c(this.textColor, that.textColor);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order starting from Integer.hashCode(bars) * 31;
        // textColor is added last without a further multiply.
        int hashBars = Integer.hashCode(this.bars) * 31;
        int colorHash = f2.r_2.h;
        int barHash = a0.e_2.d(hashBars, 31, this.barColor);
        int textHash = a0.e_2.e(barHash, 31, this.text);
        return Long.hashCode(this.textColor) + textHash;
    }

    @Override
    public final String toString() {
        String barStr = f2.r_2.i(this.barColor);
        String textStr = f2.r_2.i(this.textColor);
        // Colors appear in the string as formatted by f2.r_2.i, not as raw longs.
        return "Quad(bars=" + this.bars + ", barColor=" + barStr + ", text=" + this.text + ", textColor=" + textStr + ")";
    }
}
