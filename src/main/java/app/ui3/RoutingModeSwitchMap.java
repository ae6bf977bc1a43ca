/*
 * Maps LogFilter ordinals to case numbers: 1 for ALL, 2 for CORE, 3 for APP, and 0 for anything
 * else. Each assignment catches NoSuchFieldError, so a missing constant just leaves its slot at 0.
 */
package app.ui3;

import app.subscriptions.LogFilter;

public abstract class RoutingModeSwitchMap {
    public static final int[] $SwitchMap$app$subscriptions$LogFilter;

    static {
        int[] ordinals = new int[LogFilter.values().length];
        try {
            ordinals[LogFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogFilter.CORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogFilter.APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscriptions$LogFilter = ordinals;
    }
}
