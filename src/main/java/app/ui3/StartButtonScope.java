package app.ui3;

/** The restart of the onboarding page's action button (OnboardingKt.actionButton). */
public final class StartButtonScope implements e7.e_2 {
    public final String text;
    public final e7.a_2 onClick;
    public final int changed;
    public final int kind;

    public StartButtonScope(String text, e7.a_2 onClick, int changed, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        OnboardingKt.actionButton(text, onClick, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
