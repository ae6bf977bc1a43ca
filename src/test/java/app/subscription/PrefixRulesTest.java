/*
 * Exercises the two checks applied to each excluded-route token: parsing CIDR text, then deciding
 * whether the parsed prefix may be excluded. Octets over 255, lengths over 32, missing parts, a
 * host name and a malformed IPv6 text all parse to null. Prefixes of /8 or longer pass, while a
 * /7, a loopback host and a /8 covering multicast are refused.
 */
package app.subscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Excluded routes: the checks app/ui3/SaveExcludedRoutes runs on each token: SubscriptionUtils.parseCidr (null:
 * reported invalid), then PrefixRules.isPrefixAllowed (false: reported as not allowed).
 */
@RunWith(RobolectricTestRunner.class)
public class PrefixRulesTest {
    static IpPrefix2 v4(int length, int... bytes) {
        byte[] address = new byte[4];
        // The ints are cast to bytes, so values over 127 such as 203 or 224 become negative bytes
        // with the same bits.
        for (int i = 0; i < 4; i++) address[i] = (byte) bytes[i];
        return new IpPrefix2(length, address);
    }

    @Test
    public void tokensAreParsedThenChecked() {
        for (String invalid : new String[] {"10.0.0.300", "10.0.0.0/33", "1.2.3", "10.0.0.0/", "example.com", "1::2::3"}) {
            // The token is the assertion message, so a failure names it.
            assertNull(invalid, SubscriptionUtils.parseCidr(invalid));
        }
        assertTrue(PrefixRules.isPrefixAllowed(v4(8, 10, 0, 0, 0)));
        assertTrue(PrefixRules.isPrefixAllowed(v4(32, 203, 0, 113, 5)));
        assertFalse("shorter than /8", PrefixRules.isPrefixAllowed(v4(7, 10, 0, 0, 0)));
        assertFalse("loopback", PrefixRules.isPrefixAllowed(v4(32, 127, 0, 0, 1)));
        assertFalse("covers multicast", PrefixRules.isPrefixAllowed(v4(8, 224, 0, 0, 0)));
    }
}
