package app.subscription;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log redaction: share links keep only scheme and host, URLs lose their path, secret values and known hosts are cut short. */
@RunWith(RobolectricTestRunner.class)
public class SecretRedactorTest {
    @Test
    public void logLinesLoseTheirSecrets() {
        String line = "import " + ShareLinkParserTest.VLESS + " failed, sub https://panel.example.com/sub/AbCdEfGh123 id=abcdef123456";
        assertEquals("import vless://v.example.com:443 failed, sub https://panel.example.com/\u2026 id=abcd\u2026",
                new SecretRedactor().redact(line));
        // An '@' after the host (here in the name) leaves the host in place.
        assertEquals("vless://v.example.com:443", new SecretRedactor().redact("vless://v.example.com:443?type=tcp#me@mail.example"));
        // Known hosts are cut to four characters; secrets shorter than six are not kept.
        assertEquals("abc dial tcp secr\u2026:443: timeout",
                new SecretRedactor(Arrays.asList("secret-host.example", "abc")).redact("abc dial tcp secret-host.example:443: timeout"));
    }
}
