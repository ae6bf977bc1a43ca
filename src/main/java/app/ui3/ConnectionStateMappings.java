package app.ui3;

import app.subscriptions.ConnectionState;

public abstract class ConnectionStateMappings {
    public static final int[] $SwitchMap$app$subscriptions$ConnectionState;

    static {
        int[] iArr = new int[ConnectionState.values().length];
        // Each store is guarded separately: if a constant is missing at run time, the
        // NoSuchFieldError is swallowed and its slot stays 0, while the other entries are still
        // filled.
        try {
            iArr[ConnectionState.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionState.OFF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionState.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionState.ON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionState.SWITCHING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionState.DISCONNECTING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ConnectionState.ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscriptions$ConnectionState = iArr;
    }
}
