package t4scratch;

import app.subscription.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class T4ScratchTest {
    @Test
    public void dump() throws Exception {
        String ID = "11111111-2222-3333-4444-555555555555";
        String vless = "{\"tag\":\"proxy\",\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":%d,\"users\":[{\"id\":\"" + ID + "\"}]}]}%s}";
        String hop = "{\"tag\":\"hop\",\"protocol\":\"socks\",\"settings\":{\"servers\":[{\"address\":\"127.0.0.1\",\"port\":4444}]}}";
        String chained = String.format(vless, 5555, ",\"streamSettings\":{\"sockopt\":{\"dialerProxy\":\"hop\"}}");
        String json = "[{\"remarks\":\"Direct\",\"outbounds\":[" + String.format(vless, 3333, "") + "]},"
                + "{\"remarks\":\"Chain\",\"outbounds\":[" + chained + "," + hop + "]}]";
        List<Server> servers = SubscriptionParser.parseJsonServers(json, true);
        for (Server s : servers) {
            System.out.println("SERVER " + s.name + " key=" + s.getKey() + " layout=" + s.layout);
            System.out.println("RAW " + s.rawXrayJson);
        }
    }
}
