/*
 * Builds a lookup table indexed by ConnectionState ordinal that gives each of the seven listed
 * states a case number from 1 to 7, leaving any other slot at 0. Each assignment sits in its own
 * try block, so a constant missing at run time (NoSuchFieldError) leaves only its own slot at 0
 * and class setup still completes.
 */
package app.ui3;

import app.subscriptions.ConnectionState;

public abstract class ConnectionStateMap {

    public static final int[] $SwitchMap$n6$ConnectionState;

    static {
        // Sized from values(), so every ordinal has a slot, including one for any constant not
        // listed below.
        int[] is = new int[ConnectionState.values().length];
        try {
            is[ConnectionState.CONNECTING.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            is[ConnectionState.ON.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            is[ConnectionState.SWITCHING.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            is[ConnectionState.DISCONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            is[ConnectionState.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            is[ConnectionState.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            is[ConnectionState.OFF.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$n6$ConnectionState = is;
    }
}
