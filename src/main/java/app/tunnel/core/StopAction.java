/*
 * Runnable carrying a start id: kinds 0 and 1 both call stopTunnel with no error and then
 * stopSelf(startId), and any other kind calls failStart with a fixed message, TunnelFailure.START
 * and the start id.
 */
package app.tunnel.core;

import com.bellavan.app.tunnel.BellaVanService;

import java.util.List;

/** kind 0 и 1 останавливают тоннель и сервис; 2 сообщает об ошибке старта без
 *  конфига Xray. */
public final class StopAction implements Runnable {
    public final int kind;
    public final int startId;
    public final BellaVanService service;

    public StopAction(BellaVanService bellaVanService, int startId, int kind) {
        this.kind = kind;
        this.service = bellaVanService;
        this.startId = startId;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int startId = this.startId;
        BellaVanService bellaVanService = this.service;
        switch (kind) {
            case 0: {
                List staleChannelIds = BellaVanService.staleChannelIds;
                // The tunnel is stopped before stopSelf, so its teardown does not depend on the
                // service still being alive after the stop request.
                bellaVanService.stopTunnel(null);
                bellaVanService.stopSelf(startId);
                return;
            }
            case 1: {
                List staleChannelIds = BellaVanService.staleChannelIds;
                bellaVanService.stopTunnel(null);
                bellaVanService.stopSelf(startId);
                return;
            }
            default: {
                List staleChannelIds = BellaVanService.staleChannelIds;
                // Uses the same start id, so failStart can end the start that launched the tunnel
                // without a config.
                bellaVanService.failStart("tunnel started without an Xray config", TunnelFailure.START, startId);
                return;
            }
        }
    }
}
