package app.onboarding;

/**
 * Composition locals with their defaults. tabStartTime: the uptime (ms) at which the shown tab was
 * first composed; TabContentTransition provides it to the tab's content. 0 outside a tab.
 */
public final class Defaults {
    public static final m1.l2_2 tabStartTime = new m1.l2_2(() -> 0L);

    private Defaults() {
    }
}
