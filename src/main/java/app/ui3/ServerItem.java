package app.ui3;

import app.localization.Localizer;

/** The restart of a server's latency badge on the onboarding art (OnboardingKt.latencyBadge). */
public final class ServerItem implements e7.e_2 {
    public final int changed;
    public final int kind;
    public final LocationState server;
    public final Localizer strings;

    public ServerItem(int changed, int kind, LocationState server, Localizer strings) {
        this.changed = changed;
        this.kind = kind;
        this.server = server;
        this.strings = strings;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        OnboardingKt.latencyBadge(server, strings, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
