package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Share links: each supported scheme becomes a server; links that can't be used raise the importer's errors. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkParserTest {
    static final String VMESS_JSON = "{\"v\":\"2\",\"ps\":\"Vmess Two\",\"add\":\"m.example.com\",\"port\":\"8443\","
            + "\"id\":\"11111111-2222-3333-4444-555555555555\",\"net\":\"ws\",\"path\":\"/ws\",\"tls\":\"tls\"}";
    static final String VLESS = "vless://11111111-2222-3333-4444-555555555555@v.example.com:443"
            + "?security=reality&sni=www.example.com&pbk=KEY&type=tcp#Vless%20One";

    static void check(Server s, Protocol proto, String name, String host, int port) {
        assertEquals(proto, s.proto);
        assertEquals(name, s.name);
        assertEquals(host, s.host);
        assertEquals(port, s.port);
    }

    @Test
    public void everySchemeGivesItsServer() {
        Server vless = ShareLinkParser.parse(VLESS);
        check(vless, Protocol.VLESS, "Vless One", "v.example.com", 443);
        assertEquals(VLESS.substring(0, VLESS.indexOf('#')), vless.id);
        assertTrue(vless.security instanceof Reality);
        String vmess = "vmess://" + Base64.getEncoder().encodeToString(VMESS_JSON.getBytes(StandardCharsets.UTF_8));
        check(ShareLinkParser.parse(vmess), Protocol.VMESS, "Vmess Two", "m.example.com", 8443);
        Server trojan = ShareLinkParser.parse("trojan://pw@t.example.com:443?sni=t.example.com#Trojan");
        check(trojan, Protocol.TROJAN, "Trojan", "t.example.com", 443);
        assertTrue(trojan.security instanceof TlsSettings);
        Server ss = ShareLinkParser.parse("ss://YWVzLTI1Ni1nY206c2VjcmV0@s.example.com:8388#SS");
        check(ss, Protocol.SHADOWSOCKS, "SS", "s.example.com", 8388);
        assertEquals("aes-256-gcm/secret", ss.cipher + "/" + ss.auth);
        Server hy2 = ShareLinkParser.parse("hy2://pw@h.example.com:20000-30000?obfs=salamander#Hy");
        check(hy2, Protocol.HYSTERIA2, "Hy", "h.example.com", 20000);
        assertEquals("20000-30000", hy2.extras.get("mport"));
        Server socks = ShareLinkParser.parse("socks://dXNlcjpwYXNz@127.0.0.1:1080");
        check(socks, Protocol.SOCKS, "127.0.0.1:1080", "127.0.0.1", 1080);
        assertEquals("user:pass", socks.auth);
        // Import payloads arrive base64- or percent-encoded.
        assertEquals(VLESS, LinkParser.decodeText(Base64.getEncoder().encodeToString(VLESS.getBytes(StandardCharsets.UTF_8))));
        assertEquals("ss://a@b:1", LinkParser.decodeText("ss%3A%2F%2Fa%40b%3A1"));
    }

    @Test
    public void unusableLinksRaiseTheirErrors() {
        assertThrows(EncryptedLinkError.class, () -> LinkParser.parseSubscription("happ://crypt4/AbCdEf", 0));
        assertEquals(new UnsupportedScheme("foo"), assertThrows(UnsupportedScheme.class, () -> LinkParser.parseSubscription("foo://bar", 0)));
        assertEquals(new InvalidLinkError("vless"), assertThrows(InvalidLinkError.class, () -> LinkParser.parseSubscription("vless://no-port", 0)));
        assertThrows(InvalidInputError.class, () -> LinkParser.parseSubscription("hello world!", 0));
        assertThrows(EmptyInputError.class, () -> LinkParser.parseSubscription("  \n", 0));
    }
}
