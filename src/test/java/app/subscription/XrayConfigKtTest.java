package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Xray config: a parsed vless server gives the JSON the tunnel runs, built as MainViewModel.buildConnectParams does. */
@RunWith(RobolectricTestRunner.class)
public class XrayConfigKtTest {
    static String text(JsonElement element) {
        return ((JsonPrimitive) element).getContent();
    }

    static JsonObject first(JsonElement array) {
        return (JsonObject) ((JsonArray) array).get(0);
    }

    @Test
    public void vlessServerGivesARunnableConfig() throws Exception {
        Server server = ShareLinkParser.parse(ShareLinkParserTest.VLESS);
        String config = XrayConfigKt.applySniffing(XrayConfigKt.buildRuntimeConfig(server, IpStrategy.IPV4, null, null, false, 8),
                new CoreOptions(null, true, false), false);
        JsonObject root = (JsonObject) Json.Default.parseToJsonElement(config);

        JsonObject proxy = first(root.get("outbounds"));
        assertEquals("proxy", text(proxy.get("tag")));
        assertEquals("vless", text(proxy.get("protocol")));
        JsonObject vnext = first(((JsonObject) proxy.get("settings")).get("vnext"));
        assertEquals("v.example.com", text(vnext.get("address")));
        assertEquals("443", text(vnext.get("port")));
        assertEquals("11111111-2222-3333-4444-555555555555", text(first(vnext.get("users")).get("id")));
        assertEquals("reality", text(((JsonObject) proxy.get("streamSettings")).get("security")));

        assertEquals("tun", text(first(root.get("inbounds")).get("protocol")));
        assertTrue(((JsonArray) ((JsonObject) root.get("dns")).get("servers")).toString().contains("https://1.1.1.1/dns-query"));
        JsonArray rules = (JsonArray) ((JsonObject) root.get("routing")).get("rules");
        assertTrue(rules.toString().contains("\"outboundTag\":\"proxy\""));
        assertNotNull(root.get("policy"));

        // A port range past the int range loses only the port hopping, not the config.
        Server hysteria = ShareLinkParser.parse("hysteria2://pw@h.example.com:443?mport=20000-300000000000#H");
        String hysteriaConfig = XrayConfigKt.buildRuntimeConfig(hysteria, IpStrategy.IPV4, null, null, false, 8);
        assertTrue(hysteriaConfig, hysteriaConfig.contains("\"hysteriaSettings\"") && !hysteriaConfig.contains("300000000000"));
    }
}
