// Stand-in for androidx.camera.camera2.internal.compat.quirk.DeviceQuirks (obfuscated u.a_2): a_3 = the
// device's quirks; this host has none.
package u;

public final class a_2 {

    public static final a_2 a_3 = new a_2();

    /** The quirk of that type the device has, or null. */
    public <T> T q(Class<T> quirkClass) {
        return null;
    }
}
