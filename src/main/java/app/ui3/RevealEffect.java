package app.ui3;

import java.util.List;

/**
 * The onboarding page's reveal: its parts (each an animation from 0 to 1) appear one after the other.
 * Animations jump to their end here, so each is set to 1 at once.
 */
public final class RevealEffect implements e7.e_2 {
    public final boolean reduceMotion;
    public final List reveal;

    public RevealEffect(boolean reduceMotion, List reveal, Object continuation) {
        this.reduceMotion = reduceMotion;
        this.reveal = reveal;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        for (Object part : reveal) {
            ((v0.c_2) part).e(1.0F);
        }
        return q6.c0_2.a;
    }
}
