/*
 * Rebuilds the service's current tunnel request with new quiet and kill switch flags, stores it in
 * memory and through saveRequest, then picks a notification text for the current phase. Every
 * other field is copied unchanged, and a null override keeps the request's old value. Turning the
 * kill switch off while traffic is blocked is a special case: it stops the tunnel and this start
 * id instead of refreshing the notification. When the guard fails, only stopSelf(startId) runs.
 */
package app.tunnel.core;

import com.bellavan.app.tunnel.BellaVanService;

import java.util.List;
import java.util.Map;

import app.core2.RotatingLogFile;

import kotlin.jvm.internal.Intrinsics;

/** Применяет новые значения quiet и kill switch к текущему запросу и обновляет
 *  уведомление; без активного тоннеля только останавливает сервис. */
public final class ConfigUpdate implements Runnable {
    public final Boolean killSwitchOverride;
    /**
     * When non-null, reconnectOverride replaces the request's quietNotification flag; null keeps
     * the old flag.
     */
    public final Boolean reconnectOverride;
    public final int startId;
    public final BellaVanService service;

    public ConfigUpdate(BellaVanService bellaVanService, int startId, Boolean reconnectOverride, Boolean killSwitchOverride) {
        this.service = bellaVanService;
        this.startId = startId;
        this.reconnectOverride = reconnectOverride;
        this.killSwitchOverride = killSwitchOverride;
    }

    @Override
    public final void run() {
        BellaVanService service = this.service;
        int startId = this.startId;
        Boolean reconnectOverride = this.reconnectOverride;
        Boolean killSwitchOverride = this.killSwitchOverride;
        TunnelRequest tunnelRequest = service.currentRequest;
        // Проверяем, нужно ли вообще продолжать
        if (tunnelRequest != null && !service.stopping && (service.state.phase != TunnelPhase.DISCONNECTED || service.state.blocking)) {
            boolean quiet = reconnectOverride != null ? reconnectOverride.booleanValue() : tunnelRequest.quietNotification;
            boolean killSwitchActive = killSwitchOverride != null ? killSwitchOverride.booleanValue() : tunnelRequest.killSwitch;
            String config = tunnelRequest.config;
            String safeConfig = tunnelRequest.safeConfig;
            String serverName = tunnelRequest.serverName;
            boolean preferIpv6 = tunnelRequest.preferIpv6;
            long requestId = tunnelRequest.requestId;
            NotificationTexts notificationTexts = tunnelRequest.texts;
            List excludedRoutes = tunnelRequest.excludedRoutes;
            Map geoHashes = tunnelRequest.geoHashes;
            String subscriptionId = tunnelRequest.subscriptionId;
            // The argument order must match TunnelRequest's constructor; only killSwitch and
            // quietNotification may differ from the old request, so requestId stays the same.
            TunnelRequest updated = new TunnelRequest(config, safeConfig, serverName, killSwitchActive, preferIpv6, requestId, notificationTexts, excludedRoutes, quiet, geoHashes, subscriptionId);
            // Set before saving so that readers of currentRequest already see the new flags.
            service.currentRequest = updated;
            service.saveRequest(updated);
            if (killSwitchOverride != null) {
                boolean restricted = killSwitchOverride.booleanValue();
                RotatingLogFile rotatingLogFile = TunnelLog.sink;
                TunnelLog.logInfo("kill switch = ".concat(restricted ? "on" : "off"));
            }
            // areEqual with Boolean.FALSE is true only for an explicit false, so a null override
            // never stops a blocking tunnel. Example: override false while state.blocking is true
            // calls stopTunnel(null) and ends this start id.
            if (Intrinsics.areEqual(killSwitchOverride, Boolean.FALSE) && service.state.blocking) {
                service.stopTunnel(null);
                service.stopSelf(startId);
                return;
            }
            // The order of precedence is connected, then blocked, then reconnecting if its text is
            // non-empty, then connecting. Example: phase CONNECTING, not blocking, reconnecting
            // true and an empty reconnectingText gives connectingText.
            String text = service.state.phase == TunnelPhase.CONNECTED ? notificationTexts.connectedText :
                    service.state.blocking ? notificationTexts.blockedText :
                            (service.state.reconnecting && notificationTexts.reconnectingText.length() != 0) ? notificationTexts.reconnectingText :
                                    notificationTexts.connectingText;
            // Uses the possibly overridden quiet value, not the flag the old request held.
            service.showNotification(notificationTexts, text, service.state.phase == TunnelPhase.CONNECTED, quiet);
            return;
        }
        // Reached only when there is no request, the service is stopping, or it is disconnected
        // without blocking; the request is left as it was.
        service.stopSelf(startId);
    }
}
