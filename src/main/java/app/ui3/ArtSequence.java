package app.ui3;

/**
 * The onboarding art's effect: the link is typed into the field, the add button is pressed, and the server
 * list fills in and fades up. Animations jump to their end here, so it sets the end state at once (what
 * animateListFill starts with): the whole link typed, the caret still, the add button released, the list
 * shown with its first three servers.
 */
public final class ArtSequence implements e7.e_2 {
    public final boolean animateListFill;
    public final String url;
    public final w1.q_2 list;
    public final v0.c_2 listFade;
    public final float px;
    public final m1.b1_2 typed;
    public final m1.w0_2 typingDone;
    public final m1.w0_2 pressed;
    public final m1.w0_2 listShown;

    public ArtSequence(boolean animateListFill, String url, w1.q_2 list, v0.c_2 listFade, float px, m1.b1_2 typed,
            m1.w0_2 typingDone, m1.w0_2 pressed, m1.w0_2 listShown, Object continuation) {
        this.animateListFill = animateListFill;
        this.url = url;
        this.list = list;
        this.listFade = listFade;
        this.px = px;
        this.typed = typed;
        this.typingDone = typingDone;
        this.pressed = pressed;
        this.listShown = listShown;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        typed.i(url.length());
        typingDone.setValue(Boolean.TRUE);
        pressed.setValue(Boolean.FALSE);
        listShown.setValue(Boolean.TRUE);
        if (list.isEmpty()) {
            int count = Math.min(3, OnboardingKt.servers.size());
            for (int i = 0; i < count; i++) {
                list.add(new LocationState((Location) OnboardingKt.servers.get(i), true));
            }
        }
        listFade.e(1.0F);
        return q6.c0_2.a;
    }
}
