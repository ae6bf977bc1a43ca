// Stand-in for the stdlib's reflective read of the Android SDK level (kotlin.internal ReflectSdkVersion.sdkVersion,
// renamed platform.SdkVersion): Build.VERSION.SDK_INT, or null off Android.
package platform;

public final class SdkVersion {
    public static final Integer value = read();

    private SdkVersion() {
    }

    private static Integer read() {
        try {
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer ? (Integer) level : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
