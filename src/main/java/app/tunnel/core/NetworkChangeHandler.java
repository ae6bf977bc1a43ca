/*
 * Runs one of three network-related actions on the service, chosen by kind. Kind 0 only queues a
 * kind 1 on the service executor. Kind 1 compares the current network key with the stored one,
 * points the VPN at a non-VPN underlying network, and restarts the core only for a real change of
 * physical network. The default kind stops the tunnel with the state's error and posts
 * TunnelCleanup kind 1 to the main handler after 500 ms.
 */
package app.tunnel.core;

import android.net.Network;

import com.bellavan.app.tunnel.BellaVanService;

import app.net.AppUtilsKt;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** kind 0 переносит обработку смены сети в поток сервиса, 1 обрабатывает смену
 *  сети, 2 останавливает тоннель и откладывает завершение процесса. */
public final class NetworkChangeHandler implements Runnable {
    public final int kind;
    public final BellaVanService service;

    public NetworkChangeHandler(BellaVanService bellaVanService, int kind) {
        this.kind = kind;
        this.service = bellaVanService;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BellaVanService bellaVanService = this.service;
                bellaVanService.executor.execute(new NetworkChangeHandler(bellaVanService, 1));
                return;
            }
            case 1: {
                BellaVanService bellaVanService = this.service;
                TunnelRequest tunnelRequest = bellaVanService.currentRequest;
                // Ignored when there is no request, while stopping, for a stale request, or while
                // there is no TUN interface.
                if (tunnelRequest == null || bellaVanService.stopping || bellaVanService.isStale(tunnelRequest) || bellaVanService.tunInterface == null) {
                    return;
                }
                String substance = bellaVanService.currentNetworkKey();
                // An unchanged key, two nulls included, does nothing, so duplicate callbacks are
                // harmless; the key is stored before acting.
                if (Intrinsics.areEqual(substance, bellaVanService.networkKey)) {
                    return;
                }
                String previousKey = bellaVanService.networkKey;
                bellaVanService.networkKey = substance;
                // A null network passes null to setUnderlyingNetworks, which leaves the choice to
                // the system default. Errors here are swallowed so the key change is still
                // handled.
                try {
                    Network network = AppUtilsKt.findNonVpnNetwork(bellaVanService);
                    if (network == null) {
                        bellaVanService.setUnderlyingNetworks(null);
                    } else {
                        bellaVanService.setUnderlyingNetworks(new Network[]{network});
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                // A null key means no physical network: nothing restarts, and the next change with
                // a real key is handled normally.
                if (substance == null) {
                    TunnelLog.logInfo("network: no physical network");
                    return;
                } else if (bellaVanService.state.reconnecting) {
                    TunnelLog.logInfo("network changed: reconnecting now");
                    bellaVanService.restartCore(tunnelRequest, bellaVanService.lastStartId);
                    return;
                } else {
                    // Nothing happens unless connected, and a first key (previousKey null) is only
                    // recorded, so the initial callback never restarts the core.
                    if (bellaVanService.state.phase != TunnelPhase.CONNECTED || previousKey == null) {
                        return;
                    }
                    TunnelLog.logInfo("network changed: restarting the core on the same TUN");
                    bellaVanService.reconnectAttempts = 0;
                    // The CONNECTING status keeps the server name, connectedSince and request id,
                    // and is set before restartCore.
                    bellaVanService.setStatus(new TunnelStatus(TunnelPhase.CONNECTING, tunnelRequest.serverName, null, null, bellaVanService.connectedSince, null, tunnelRequest.requestId, 108));
                    bellaVanService.restartCore(tunnelRequest, bellaVanService.lastStartId);
                    return;
                }
            }
            default: {
                BellaVanService bellaVanService = this.service;
                bellaVanService.stopTunnel(bellaVanService.state.error);
                // TunnelCleanup kind 1 kills the process after 500 ms, but only if by then no
                // service instance is left.
                bellaVanService.mainHandler.postDelayed(new TunnelCleanup(1), 500L);
                return;
            }
        }
    }
}
