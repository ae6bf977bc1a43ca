/*
 * Builds static lookup tables that map enum ordinals to small case numbers. A switch can then
 * branch on fixed labels for ImportState and MessageLevel instead of raw ordinals. Any constant
 * not listed keeps the array default 0, which falls to a default branch.
 */
package app.ui3;

import app.subscriptions.ImportState;
import app.subscriptions.MessageLevel;

public abstract class ImportStateSwitchMap {
    public static final int[] $SwitchMap$app$subscriptions$ImportState;
    public static final int[] $SwitchMap$app$subscriptions$MessageLevel;

    static {
        int[] stateMap = new int[ImportState.values().length];
        try {
            // If the constant is missing from the enum at run time, NoSuchFieldError is swallowed
            // and that slot stays 0 instead of failing class initialization.
            stateMap[ImportState.CHECKING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            stateMap[ImportState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$subscriptions$ImportState = stateMap;
        // ERROR maps to 1, OK to 2 and INFO to 3; any other MessageLevel stays 0.
        int[] levelMap = new int[MessageLevel.values().length];
        try {
            levelMap[MessageLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            levelMap[MessageLevel.OK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            levelMap[MessageLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$subscriptions$MessageLevel = levelMap;
    }
}
