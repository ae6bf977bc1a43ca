// Stand-in for kotlin.time.Instant (renamed app.config2.EpochTimePoint): a moment as whole epoch seconds plus the
// nanoseconds of that second, with the smallest (MIN) and largest (MAX) moments it can hold.
package app.config2;

public final class EpochTimePoint {
    public static final EpochTimePointCompanion COMPANION = new EpochTimePointCompanion();
    public static final EpochTimePoint MIN = new EpochTimePoint(0, -31557014167219200L);
    public static final EpochTimePoint MAX = new EpochTimePoint(999_999_999, 31556889864403199L);

    public final long seconds;
    public final int nanoseconds;

    public EpochTimePoint(int nanoseconds, long seconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }
}
