// Stand-in for the state numbers of androidx.camera.camera2.internal.Camera2CameraImpl (its InternalState, as
// plain ints the way the camera tasks compare them): describe gives the name for logs, indexOf the branch a
// finished configure-and-close takes (1 closing, 4 releasing, 6 reopening, 0 anything else).
package camera;

public final class CameraStates {

    public static final int INITIALIZED = 1;
    public static final int CLOSING = 2;
    public static final int OPENING = 3;
    public static final int REOPENING = 4;
    public static final int OPENED = 5;
    public static final int REOPENING_QUIRK = 6;
    public static final int PENDING_OPEN = 7;
    public static final int CONFIGURED = 8;
    public static final int RELEASING = 9;
    public static final int RELEASED = 10;

    private static final String[] NAMES = {
        "UNKNOWN", "INITIALIZED", "CLOSING", "OPENING", "REOPENING", "OPENED", "REOPENING_QUIRK", "PENDING_OPEN",
        "CONFIGURED", "RELEASING", "RELEASED",
    };

    private CameraStates() {
    }

    public static String describe(int state) {
        return state > 0 && state < NAMES.length ? NAMES[state] : NAMES[0];
    }

    public static int indexOf(int state) {
        switch (state) {
            case CLOSING:
                return 1;
            case RELEASING:
                return 4;
            case REOPENING:
            case REOPENING_QUIRK:
                return 6;
            default:
                return 0;
        }
    }
}
