package app.subscription;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Ping timeouts: 1 to 10 s, and through the core at least 5 s in the app's own mode. */
public class PingSettingsTest {
    @Test
    public void timeoutsAreBoundedByMode() {
        assertEquals(5, new PingSettings(PingMode.OVVY, null, 2).getTimeoutSec());
        assertEquals(30, new PingSettings(PingMode.OVVY, null, 30).getTimeoutSec());
        assertEquals(1, new PingSettings(PingMode.GET, null, 0).getTimeoutSec());
        assertEquals(10, new PingSettings(PingMode.HEAD, null, 30).getTimeoutSec());
        assertEquals(10_000, new PingSettings(PingMode.OVVY, null, 30).tcpTimeoutMs());
        assertEquals(5_000, new PingSettings(PingMode.OVVY, null, 2).realTimeoutMs());
    }
}
