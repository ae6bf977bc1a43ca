/*
 * Function0 that answers, as a boxed Boolean, whether the service now considers the captured
 * request stale. Both kind values run the same check. HealthMonitor passes kind 1 when it calls
 * probeThroughTunnel.
 */
package app.tunnel.core;

import com.bellavan.app.tunnel.BellaVanService;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Лямбда для probeThroughTunnel: устарел ли запрос. */
public final class ReachabilityCheck implements Function0 {

    public final int kind;
    public final TunnelRequest profile;
    public final BellaVanService service;

    public ReachabilityCheck(BellaVanService bellaVanService, TunnelRequest tunnelRequest, int kind) {
        this.kind = kind;
        this.service = bellaVanService;
        this.profile = tunnelRequest;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TunnelRequest tunnelRequest = this.profile;
        BellaVanService bellaVanService = this.service;
        switch (kind) {
            case 0: {
                List staleChannelIds = BellaVanService.staleChannelIds;
                return Boolean.valueOf(bellaVanService.isStale(tunnelRequest));
            }
            default: {
                List staleChannelIds = BellaVanService.staleChannelIds;
                return Boolean.valueOf(bellaVanService.isStale(tunnelRequest));
            }
        }
    }
}
