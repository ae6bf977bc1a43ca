/*
 * Turns a stored epoch-second count and nanosecond adjustment into a normalized EpochTimePoint. It
 * returns EpochTimePoint.MIN or MAX for values just outside that range and throws
 * DateRangeException when the seconds fall outside it.
 */
package app.config2;

// Parsed epoch seconds plus a nanosecond adjustment.

public final class EpochInstant implements InstantSource {
    public final long seconds;
    public final int nanoseconds;

    /**
     * Note the argument order: nanoseconds first, seconds second, matching the EpochTimePoint
     * constructor call below.
     */
    public EpochInstant(int nanosecondAdjustment, long epochSeconds) {
        this.seconds = epochSeconds;
        this.nanoseconds = nanosecondAdjustment;
    }

    @Override
    public final EpochTimePoint toInstant() {
        EpochTimePointCompanion companion = EpochTimePoint.COMPANION;
        EpochTimePoint min = EpochTimePoint.MIN;
        long minSeconds = min.seconds;
        long epochSeconds = seconds;
        // Validate that the epoch seconds fall within the representable range.
        if (epochSeconds >= minSeconds) {
            EpochTimePoint max = EpochTimePoint.MAX;
            if (epochSeconds <= max.seconds) {
                long nanos = nanoseconds;
                // Floor division of the nanoseconds into whole seconds.
                long carry = nanos / 1_000_000_000L;
                // Division truncates toward zero, so a negative adjustment with a remainder needs
                // one more second subtracted; for nanos = -1, carry goes from 0 to -1.
                if ((nanos ^ 1_000_000_000L) < 0L && carry * 1_000_000_000L != nanos) {
                    carry += -1L;
                }
                long totalSeconds = epochSeconds + carry;
                if ((epochSeconds ^ totalSeconds) < 0L && (carry ^ epochSeconds) >= 0L) {
                    // Overflow: saturate.
                    if (epochSeconds > 0L) {
                        return max;
                    }
                } else if (totalSeconds >= -31557014167219200L) {
                    if (totalSeconds > 31556889864403199L) {
                        return max;
                    }
                    // Floor modulo keeps the nanosecond part non-negative.
                    long remainder = nanos % 1_000_000_000L;
                    // Adds 1,000,000,000 only when the remainder is negative, so -1 becomes
                    // 999,999,999 paired with seconds - 1.
                    return new EpochTimePoint((int) (remainder + (((remainder ^ 1_000_000_000L) & (-remainder | remainder)) >> 63 & 1_000_000_000L)), totalSeconds);
                }
                return min;
            }
        }
        throw new DateRangeException(
                "The parsed date is outside the range representable by Instant (Unix epoch second "
                        + epochSeconds + ")");
    }
}
