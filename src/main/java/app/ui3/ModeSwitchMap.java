package app.ui3;

import app.subscription.SortMode;

/**
 * Maps SortMode ordinals to switch cases 1 to 3. Any other ordinal reads 0, and a NoSuchFieldError
 * only leaves its slot at 0.
 */
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$subscription$SortMode;

    static {
        int[] map = new int[SortMode.values().length];
        try {
            map[SortMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortMode.PING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortMode.NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscription$SortMode = map;
    }
}
