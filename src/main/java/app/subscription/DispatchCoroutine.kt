package app.subscription

import app.serial.FunctionDispatcher

/**
 * Pings all servers with the runner that fits the configured mode.
 *
 * @param hasVpn for modes other than ICMP, selects probeAll through the dispatcher
 *               instead of tcpPingAll.
 */
suspend fun dispatchPing(
    pinger: ProxyPinger,
    servers: ArrayList<Server>,
    settings: PingSettings,
    dispatcher: FunctionDispatcher,
    hasVpn: Boolean
) {
    when (settings.mode) {
        // ICMP ignores hasVpn. Other modes use probeAll only when hasVpn is set, and plain TCP
        // pings otherwise.
        PingMode.ICMP -> icmpPingAll(servers, pinger, settings)
        else -> {
            if (hasVpn) ProxyPinger.probeAll(pinger, servers, settings, dispatcher)
            else tcpPingAll(servers, pinger, settings)
        }
    }
}
