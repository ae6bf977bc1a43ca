/*
 * Maps each SortOrder constant's ordinal to a case number, NONE 1, PING 2 and NAME 3, for switch
 * use; a constant absent at run time is skipped through NoSuchFieldError and its slot stays 0.
 */
package app.ui3;

import app.subscription.SortOrder;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$subscription$SortMode;

    static {
        int[] map = new int[SortOrder.values().length];
        try {
            map[SortOrder.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortOrder.PING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortOrder.NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscription$SortMode = map;
    }
}
