package subscription;

import java.util.Set;

/**
 * Keys of an Xray outbound's JSON that can name its server (util.AppUtils.collectHosts): address
 * keys hold a host at any length; long-value keys (paths, gRPC service names) carry one only when
 * the value is longer than 16 characters.
 */
public final class OutboundKeys {

    public static final Set<String> addressKeys = Set.of("address", "server", "serverName", "host", "Host", "sni");

    @SuppressWarnings("unchecked")
    public static final Set<String> longValueKeys = app.subscription.SecretRedactor.PATH_KEYS;

    private OutboundKeys() {
    }
}
