package app.ui3;

import java.util.List;

/** The layer block of a text of the onboarding page: it fades in with its reveal animation and rises by shift. */
public final class TextRevealLayer implements e7.c_2 {
    public final List reveal;
    public final int index;
    public final float shift;

    public TextRevealLayer(List reveal, int index, float shift) {
        this.reveal = reveal;
        this.index = index;
        this.shift = shift;
    }

    @Override
    public Object h(Object scope) {
        f2.g0_2 layer = (f2.g0_2) scope;
        float shown = ((Number) ((v0.c_2) reveal.get(index)).d()).floatValue();
        layer.setAlpha(shown);
        layer.setTranslationY((1.0F - shown) * shift);
        return q6.c0_2.a;
    }
}
