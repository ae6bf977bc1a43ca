/*
 * Carries a request and an attempt number into one of the service's tunnel operations, chosen by
 * kind, and runs on whatever executor or handler it is given. Kinds 0 and 1 both call startTunnel.
 * Kind 2 reports the tunnel lost only if, when it finally runs, the request is still current and
 * connected with the same id. Kind 3 only queues kind 4, and any kind from 4 up calls restartCore.
 */
package app.tunnel.core;

import com.bellavan.app.tunnel.BellaVanService;

import java.util.List;

import a0.e_2;

/** Задача для потока сервиса: kind 0 и 1 запускают тоннель, 2 обрывает его, если
 *  сервер не отвечает, 3 переотправляет kind 4 в executor, 4 перезапускает ядро. */
public final class ServiceAction implements Runnable {

    public final int kind;
    public final TunnelRequest profile;
    public final int attempt;
    public final BellaVanService service;

    public ServiceAction(BellaVanService bellaVanService, TunnelRequest tunnelRequest, int attempt, int kind) {
        this.kind = kind;
        this.service = bellaVanService;
        this.profile = tunnelRequest;
        this.attempt = attempt;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                BellaVanService bellaVanService = this.service;
                TunnelRequest tunnelRequest = this.profile;
                int attempt = this.attempt;
                List staleChannelIds = BellaVanService.staleChannelIds;
                bellaVanService.startTunnel(tunnelRequest, attempt);
                return;
            }
            case 1: {
                BellaVanService bellaVanService = this.service;
                TunnelRequest tunnelRequest = this.profile;
                int attempt = this.attempt;
                List staleChannelIds = BellaVanService.staleChannelIds;
                bellaVanService.startTunnel(tunnelRequest, attempt);
                return;
            }
            case 2: {
                BellaVanService bellaVanService = this.service;
                TunnelRequest tunnelRequest = this.profile;
                int attempt = this.attempt;
                List staleChannelIds = BellaVanService.staleChannelIds;
                // Checked again because the task may run after a reconnect or a newer request;
                // without the check, a late task would report a failure for a connection that has
                // since changed.
                if (!bellaVanService.isStale(tunnelRequest) && bellaVanService.state.phase == TunnelPhase.CONNECTED
                        && bellaVanService.state.requestId == tunnelRequest.requestId) {
                    TunnelRequest current = bellaVanService.currentRequest;
                    // Prefers the service's currentRequest over the captured one, which may be an
                    // older copy with the same id, for example after ConfigUpdate replaced its
                    // flags.
                    bellaVanService.handleFailure(current != null ? current : tunnelRequest, attempt, e_2.joinMessage("the server stopped responding: no answer through the tunnel", bellaVanService.failureDetails()), TunnelFailure.LOST);
                }
                return;
            }
            case 3: {
                BellaVanService bellaVanService = this.service;
                TunnelRequest tunnelRequest = this.profile;
                int attempt = this.attempt;
                // Queued again on the executor so that restartCore always runs as an executor
                // task, whichever thread ran kind 3.
                bellaVanService.executor.execute(new ServiceAction(bellaVanService, tunnelRequest, attempt, 4));
                return;
            }
            default: {
                BellaVanService bellaVanService = this.service;
                TunnelRequest tunnelRequest = this.profile;
                int attempt = this.attempt;
                List staleChannelIds = BellaVanService.staleChannelIds;
                // Any kind other than 0 to 3 lands here.
                bellaVanService.restartCore(tunnelRequest, attempt);
                return;
            }
        }
    }
}
