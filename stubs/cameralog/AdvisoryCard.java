// Stand-in for the CameraX helpers R8 merged into a.a_2, under the name cameralog.AdvisoryCard where camera
// code calls them: mainExecutor = CameraXExecutors.mainThreadExecutor, isLoggable/logError = CameraX Logger.
package cameralog;

public final class AdvisoryCard {

    private AdvisoryCard() {
    }

    public static support.MainExecutor mainExecutor() {
        return support.MainExecutor.INSTANCE;
    }

    public static boolean isLoggable(String tag, int level) {
        return a.a_2.J(tag, level);
    }

    public static void logError(String tag, String message, Throwable error) {
        a.a_2.x(tag, message, error);
    }
}
