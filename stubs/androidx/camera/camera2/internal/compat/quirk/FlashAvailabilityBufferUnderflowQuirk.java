// Stand-in for androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk: the
// quirk type asked for; no device here has it.
package androidx.camera.camera2.internal.compat.quirk;

public final class FlashAvailabilityBufferUnderflowQuirk {
}
