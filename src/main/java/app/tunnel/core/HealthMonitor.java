/*
 * Does one health-check pass against Ref holders shared by the caller, so the counters carry over
 * from pass to pass for the same connection. A pass exits unless the request is current, connected
 * and has the same id. It then reads traffic totals, updates the counters, and decides whether a
 * probe is due because of a stall, an idle check or a retry. A due probe first needs a non-VPN
 * network with internet and then runs probeThroughTunnel. Success resets the failure count; the
 * second consecutive failure queues ServiceAction kind 2 on the service executor.
 */
package app.tunnel.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.PowerManager;

import app.probe.CaptureOptions;

import com.bellavan.app.tunnel.BellaVanService;

import java.io.File;
import java.util.List;

import app.config.AbstractValueDecoder;

import app.core2.RotatingLogFile;

import app.subscription.ProbeState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

/** Проверка связи через сервер: при застое входящего трафика, раз в 30 с при
 *  включённом экране или повторно после неудачи. После двух неудач подряд
 *  тоннель считается потерянным. */
public final class HealthMonitor implements Runnable {

    public final int attempt;
    public final TunnelRequest profile;
    public final BellaVanService service;
    /**
     * Time of the last probe decision; idle checks are spaced 30 s apart and retries 5 s apart
     * from it.
     */
    public final Ref.LongRef lastCheck;
    /**
     * Holds the previous uplink byte total, not a time; a negative value is never taken as growth.
     */
    public final Ref.LongRef lastProbeTime;
    /**
     * Time a stall was first noticed, or 0 when none is pending.
     */
    public final Ref.LongRef lastTrafficTime;
    public final File statsFile;
    public final List geoFiles;
    /**
     * Count of consecutive failed probes.
     */
    public final Ref.IntRef failureCount;
    public final PowerManager powerManager;
    /**
     * Previous downlink byte total; a negative value is never taken as growth.
     */
    public final Ref.LongRef rxCounter;
    /**
     * Time of the last sign the tunnel works: downlink growth or a successful probe.
     */
    public final Ref.LongRef txCounter;

    public HealthMonitor(BellaVanService service, TunnelRequest profile, Ref.LongRef rxCounter, Ref.LongRef txCounter, Ref.LongRef lastTrafficTime, Ref.IntRef failureCount, Ref.LongRef lastProbeTime, Ref.LongRef lastCheck, File statsFile, List putIfAbsentGeoFiles, PowerManager powerManager, int attempt) {
        this.service = service;
        this.profile = profile;
        this.rxCounter = rxCounter;
        this.txCounter = txCounter;
        this.lastTrafficTime = lastTrafficTime;
        this.failureCount = failureCount;
        this.lastProbeTime = lastProbeTime;
        this.lastCheck = lastCheck;
        this.statsFile = statsFile;
        this.geoFiles = putIfAbsentGeoFiles;
        this.powerManager = powerManager;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        BellaVanService bellaVanService = this.service;
        TunnelRequest tunnelRequest = this.profile;
        Ref.LongRef rxCounter = this.rxCounter;
        Ref.LongRef txCounter = this.txCounter;
        Ref.LongRef lastTrafficTime = this.lastTrafficTime;
        Ref.IntRef MutableCounter = this.failureCount;
        Ref.LongRef lastProbeTime = this.lastProbeTime;
        Ref.LongRef lastCheck = this.lastCheck;
        File file = this.statsFile;
        List list = this.geoFiles;
        PowerManager powerManager = this.powerManager;
        int i = this.attempt;
        List staleChannelIds = BellaVanService.staleChannelIds;
        if (bellaVanService.isStale(tunnelRequest)) {
            return;
        }
        // The requestId check keeps a pass created for an older connection from acting on a newer
        // one.
        if (bellaVanService.state.phase != TunnelPhase.CONNECTED || bellaVanService.state.requestId != tunnelRequest.requestId) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        Object statsResult;
        try {
            // If the stats read fails, this pass skips the counter updates, but a pending stall
            // and the timers still count.
            statsResult = AbstractValueDecoder.readTrafficStats(file, list);
        } catch (Throwable th) {
            statsResult = ResultKt.createFailure(th);
        }
        TrafficTotals stats = (TrafficTotals) (statsResult instanceof Result.Failure ? null : statsResult);
        boolean uplinkGrew = false;
        if (stats != null) {
            long lastRx = rxCounter.element;
            // Downlink growth counts as proof of life: txCounter takes the time, and any pending
            // stall, the failure count and the service's reconnect count are cleared. A negative
            // previous value is never treated as growth.
            if (lastRx >= 0 && stats.downlink > lastRx) {
                txCounter.element = currentTimeMillis;
                lastTrafficTime.element = 0L;
                MutableCounter.element = 0;
                bellaVanService.reconnectAttempts = 0;
            }
            // Both totals are stored every pass, grown or not, so growth is always measured
            // against the previous pass.
            long lastTx = lastProbeTime.element;
            uplinkGrew = lastTx >= 0 && stats.uplink > lastTx;
            lastProbeTime.element = stats.uplink;
            rxCounter.element = stats.downlink;
        }
        // A stall starts when upload grew this pass, no stall is pending, and downlink has not
        // grown for at least 6 s. Example: downlink last grew at t=0 and upload grows at t=7000,
        // so lastTrafficTime=7000 and the first pass at or after t=19000 probes, unless downlink
        // grows before then.
        if (uplinkGrew && lastTrafficTime.element == 0 && currentTimeMillis - txCounter.element >= 6000) {
            lastTrafficTime.element = currentTimeMillis;
        }
        int stalled = lastTrafficTime.element > 0 && currentTimeMillis - lastTrafficTime.element >= 12000 ? 1 : 0;
        int idleCheckDue = 0;
        // Idle check: at least 30 s without a sign of life and 30 s since the last probe, and only
        // while the screen is interactive. If isInteractive throws, the screen counts as on.
        if (currentTimeMillis - txCounter.element >= 30000 && currentTimeMillis - lastCheck.element >= 30000) {
            Object interactive;
            try {
                interactive = powerManager.isInteractive();
            } catch (Throwable th) {
                interactive = ResultKt.createFailure(th);
            }
            Boolean b = Boolean.TRUE;
            if (interactive instanceof Result.Failure) {
                interactive = b;
            }
            if ((Boolean) interactive) {
                idleCheckDue = 1;
            }
        }
        // After a failure, a retry is due once 5 s have passed since the previous probe, whatever
        // the traffic.
        int retryDue = (MutableCounter.element <= 0 || currentTimeMillis - lastCheck.element < 5000) ? 0 : 1;
        if (stalled == 0 && idleCheckDue == 0 && retryDue == 0) {
            return;
        }
        // Clearing the stall and stamping lastCheck before probing keeps the next pass from firing
        // on the same trigger.
        lastTrafficTime.element = 0L;
        lastCheck.element = currentTimeMillis;
        Object networkResult;
        try {
            // Scans for any network that is not a VPN and has internet. If none is found, the
            // failure count is reset and no probe runs, so losing the physical network is not
            // counted against the server. A query that throws counts as a network being present.
            ConnectivityManager systemService = bellaVanService.getSystemService(ConnectivityManager.class);
            Network[] allNetworks = systemService.getAllNetworks();
            int length = allNetworks.length;
            boolean found;
            int index = 0;
            while (true) {
                if (index >= length) {
                    found = false;
                    break;
                }
                Network network = allNetworks[index];
                NetworkCapabilities networkCapabilities = systemService.getNetworkCapabilities(network);
                // 4 = TRANSPORT_VPN, 12 = NET_CAPABILITY_INTERNET
                if (networkCapabilities != null && !networkCapabilities.hasTransport(4) && networkCapabilities.hasCapability(12)) {
                    found = true;
                    break;
                }
                index++;
            }
            networkResult = Boolean.valueOf(found);
        } catch (Throwable th5) {
            networkResult = ResultKt.createFailure(th5);
        }
        Boolean b = Boolean.TRUE;
        if (!(Boolean) (networkResult instanceof Result.Failure ? b : networkResult)) {
            MutableCounter.element = 0;
            return;
        }
        XrayLogReader xrayLogReader = bellaVanService.coreLog;
        ProbeState.refreshExpiry(xrayLogReader.throttle);
        // ReachabilityCheck kind 1 lets the probe ask whether this request went stale while it
        // runs; the result comes back on this thread.
        CaptureOptions socketOptions = BellaVanService.probeThroughTunnel(tunnelRequest.preferIpv6, 8000L, 0L, new ReachabilityCheck(bellaVanService, tunnelRequest, 1));
        // Checked again because the request may have been replaced while the probe ran; a stale
        // result is dropped without touching the counters.
        if (bellaVanService.isStale(tunnelRequest)) {
            return;
        }
        if (socketOptions.success) {
            MutableCounter.element = 0;
            // Stamped after the probe instead of with the pass start time, so the 30 s idle window
            // counts from the end of the probe.
            txCounter.element = System.currentTimeMillis();
            return;
        }
        int failures = MutableCounter.element + 1;
        MutableCounter.element = failures;
        RotatingLogFile rotatingLogFile = TunnelLog.sink;
        TunnelLog.logInfo("connection check through the server failed (" + failures + " of 2)");
        // ServiceAction kind 2 checks staleness, phase and request id again on the executor before
        // reporting the tunnel lost.
        if (MutableCounter.element >= 2) {
            bellaVanService.executor.execute(new ServiceAction(bellaVanService, tunnelRequest, i, 2));
        }
    }
}
