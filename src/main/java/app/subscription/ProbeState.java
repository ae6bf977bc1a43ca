/*
 * Keeps state for probing: a clock read through its a() call, a BooleanLruMap cache, hit and miss
 * counters, and an expiry time that refreshExpiry only ever moves later.
 */
package app.subscription;

public final class ProbeState {
    public static final n7.l_2 FAILURE_PATTERN = new n7.l_2("fail|error|dial tcp|dial udp|timeout|timed out|refused|reset by peer|handshake|reality|certificate|redirecting|dialerproxy|no outbound|not found|invalid|panic|unreachable|rejected|balancer|observatory|starting|started|stopped", n7.m_2.IGNORE_CASE);
    public final e7.a_2 clock;
    public final BooleanLruMap cache;
    public volatile long expiresAt;
    public long lastUpdate;
    public int hitCount = 0;
    public int missCount = 0;

    public ProbeState() {
        CurrentTimeSupplier currentTimeSupplier = CurrentTimeSupplier.clock;
        this.clock = currentTimeSupplier;
        this.cache = new BooleanLruMap(64, 0.75F, true);
    }

    /**
     * Sets expiresAt to at least 20000 past the clock's current value, never earlier than it was:
     * at clock 1000 an expiry of 5000 becomes 21000, while 50000 is kept.
     */
    public static void refreshExpiry(ProbeState probeState) {
        long now = ((Number) probeState.clock.a()).longValue();
        long expiry = probeState.expiresAt;
        if (expiry < 20000 + now) {
            expiry = now + 20000;
        }
        probeState.expiresAt = expiry;
    }
}
