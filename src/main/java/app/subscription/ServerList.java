/*
 * Confirmation content holding a server list. equals and hashCode depend on the list alone, so two
 * instances with equal lists are equal. toString labels the value Servers, not ServerList.
 */
package app.subscription;

import f7.p_2;
import java.util.List;

// A list of servers.
public final class ServerList implements ConfirmationContent {
    public final List<Server> servers;

    public ServerList(List servers) {
        p_2.e(servers, "servers");
        this.servers = servers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerList)) {
            return false;
        }
        ServerList other = (ServerList) obj;
        return p_2.a(servers, other.servers);
    }

    @Override
    public final int hashCode() {
        return servers.hashCode();
    }

    @Override
    public final String toString() {
        return "Servers(servers=" + servers + ")";
    }
}
