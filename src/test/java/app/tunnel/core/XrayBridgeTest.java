/*
 * Runs configs through XrayBridge: one built from a vless share link the way the app builds it,
 * and one with empty inbounds and outbounds. config parses the link and passes the runtime config
 * through applySniffing. error expects runXray to throw LibXrayException and returns its message.
 * Each runXray is paired with a stopXray before the next run starts.
 */
package app.tunnel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.subscription.CoreOptions;
import app.subscription.IpStrategy;
import app.subscription.Server;
import app.subscription.ShareLinkParser;
import app.subscription.XrayConfigKt;
import app.tasks.LibXrayException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The libXray bridge: the app's config runs, a bad one gives the core's error, stopXray ends the run. */
@RunWith(RobolectricTestRunner.class)
public class XrayBridgeTest {
    static String config(String link) throws Exception {
        Server server = ShareLinkParser.parse(link);
        return XrayConfigKt.applySniffing(XrayConfigKt.buildRuntimeConfig(server, IpStrategy.IPV4, null, null, false, 8),
                new CoreOptions(null, true, false), false);
    }

    static String error(String config) {
        try {
            XrayBridge.runXray(config);
        } catch (LibXrayException e) {
            return e.getMessage();
        }
        // fail throws, so the return after it is never reached; it is there only because the
        // method must return a value.
        fail("runXray accepted " + config);
        return null;
    }

    @Test
    public void appConfigRunsAndStops() throws Exception {
        String config = config("vless://11111111-2222-3333-4444-555555555555@127.0.0.1:8443?type=tcp&security=none#Local");
        XrayBridge.runXray(config);
        XrayBridge.stopXray();
        // A second run only starts when the first one was stopped.
        XrayBridge.runXray(config);
        XrayBridge.stopXray();

        // A config with an empty outbounds list is refused with the core's own message.
        assertEquals("invalid config: no outbounds", error("{\"inbounds\":[],\"outbounds\":[]}"));
    }
}
