/*
 * Runs LibXray work for clients that bind to the service and send Messenger messages. The handler
 * runs on the main looper and queues the work on a single-thread executor. runXrayCommand forwards
 * one JSON request and returns the reply as JSON text. probeItems checks a probe request and
 * builds its target. runBatch gives each item a socket file in an Xray config and starts Xray,
 * then probes the items on up to eight threads, stops Xray, and returns each item's success and
 * delay in item order.
 */
package com.bellavan.app.ping;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Base64;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import libXray.LibXray;

import n7.n_2;
import n7.u_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service that runs LibXray requests and probe batches sent to it over a Messenger.
 */
public final class PingProcessService extends Service {

    /**
     * One thread, so the tasks MessageDispatcher queues run one after another.
     */
    public final ExecutorService probeExecutor =
            Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    /**
     * The handler runs on the main looper; onBind returns this messenger's binder to every client.
     */
    public final Messenger messenger =
            new Messenger(new Handler(Looper.getMainLooper(), new MessageDispatcher(1, this)));
    /** Largest timeout hint received so far. */
    public volatile int peakTimeoutMillis;

    public static final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Sends one request to LibXray and returns its reply as JSON text.
     */
    public String runXrayCommand(String requestJson) {
        Context applicationContext = getApplicationContext();
        // Both entry points call this before touching LibXray.
        LibXrayInitializer.initLibXray(applicationContext);

        Object callLibXray = LibXray.invoke(requestJson);
        String reply = (String) callLibXray;
        // A reply starting with '{' is plain JSON; anything else is decoded as base64,
        // falling back to the raw reply when decoding fails.
        if (u_2.Z(n_2.K0(reply).toString(), "{", false))
            return reply;
        Object a3;
        try {
            // Flag 0 is Base64.DEFAULT.
            byte[] decode = Base64.decode(reply, 0);
            a3 =  new String(decode, Charsets.UTF_8);
        } catch (Throwable th) {
            a3 = q6.a_2.b(th);
        }
        // Either way a String is returned; when decoding fails, the original reply comes back
        // unchanged.
        return (String) (a3 instanceof q6.k_2 ? reply : a3);
    }

    /**
     * Probes every item of the request against its URL through one Xray instance
     * and returns the results as JSON.
     */
    public String probeItems(String requestJson) throws InterruptedException, JSONException {
        Context applicationContext = getApplicationContext();
        LibXrayInitializer.initLibXray(applicationContext);
        Context applicationContext2 = getApplicationContext();
        NetworkHelper helper = new NetworkHelper(applicationContext2, (byte) 0);
        JSONObject request = new JSONObject(requestJson);
        JSONArray optJSONArray = request.optJSONArray("items");
        // A missing items array becomes empty and later yields the "no items" error.
        JSONArray itemsJ = optJSONArray == null ? new JSONArray() : optJSONArray;
        int count = itemsJ.length();
        // timeout is in seconds, defaults to 2, is clamped to 1–10, then converted to ms: 0 →
        // 1000, 2 → 2000, 30 → 10000.
        int timeoutMs = RangesKt.coerceIn(request.optInt("timeout", 2), 1, 10) * 1000;
        // GET is used only when u_2.T matches the method against "GET"; every other value,
        // including a missing one, probes with HEAD.
        String method = u_2.T(request.optString("method"), "GET") ? "GET" : "HEAD";

        Object targetResult;
        URI parsed;
        try {
            String trim = n_2.H0(request.optString("url")).toString();
            targetResult = new URI(trim);
        } catch (Throwable th) {
            targetResult = q6.a_2.b(th);
        }
        // A URL that cannot be parsed leaves rawUri null, so the reply becomes "bad url".
        URI rawUri = (URI) (targetResult instanceof q6.k_2 ? null : targetResult);
        ProbeTarget target =null;
        if (rawUri != null && (parsed = rawUri) != null) {
            String scheme = parsed.getScheme();
            if (scheme != null) {
                String lowerCase = scheme.toLowerCase(Locale.ROOT);
                // Only the http and https schemes, in any letter case, pass; anything else leaves
                // target null.
                if (lowerCase.equals("http") || lowerCase.equals("https")) {
                    String host2 = parsed.getHost();
                    if (host2 != null) {
                        String host = n_2.I0(host2, '[', ']');
                        if (host != null) {
                            String str = host.length() > 0 ? host : null;
                            if (str != null) {
                                boolean isHttps = lowerCase.equals("https");
                                int portOf = parsed.getPort();
                                Integer valueOf = portOf > 0 ? Integer.valueOf(portOf) : null;
                                int port = valueOf != null ? valueOf.intValue() : isHttps ? 443 : 80;
                                String path = parsed.getRawPath();
                                if (path != null) {
                                    String path2 = path.length() > 0 ? path : null;
                                    path = path2 != null ? path2 : "/";
                                } else {
                                    path = "/";
                                }
                                String query = parsed.getRawQuery();
                                String query2 = query == null ? null : "?".concat(query);
                                if (query2 == null) {
                                    query2 = "";
                                }
                                target = new ProbeTarget(port, str, path.concat(query2), isHttps);
                            }
                        }
                    }
                }
            }
        }
        // A bad URL is reported before an empty item list, so runBatch only runs with count ≥ 1.
        return target == null
                ? NetworkHelper.errorJson("bad url")
                : count == 0
                ? NetworkHelper.errorJson("no items")
                : runBatch(helper, itemsJ, count, timeoutMs, target, method);
    }

    private static String runBatch(NetworkHelper helper, JSONArray items, int count, int timeoutMs, ProbeTarget target, String method) throws InterruptedException, JSONException {
        // Socket files live under no-backup storage in "probe"; leftovers from an earlier batch
        // are deleted so each batch starts with an empty directory.
        File socketDir = new File(helper.context.getNoBackupFilesDir(), "probe");
        socketDir.mkdirs();
        File[] staleFiles = socketDir.listFiles();
        if (staleFiles != null) for (File file : staleFiles) {
            file.delete();
        }
        ArrayList socks = new ArrayList(count);
        // Item i gets i.sock (0.sock, 1.sock, …). buildXrayConfig and ProbeTask both index this
        // list, so its order must match the items.
        for (int i = 0; i < count; i++) socks.add(new File(socketDir, i + ".sock"));
        Object built;
        try {
            built = NetworkHelper.buildXrayConfig(items, socks, target);
        } catch (Throwable th) {
            built = q6.a_2.b(th);
        }
        Throwable error = q6.l_2.a(built);
        // A config build error is returned as an error JSON reply rather than thrown.
        if (error != null) return NetworkHelper.errorJson("config: " + error.getMessage());
        String xrayJson = (String) built;
        JSONObject started = NetworkHelper.callLibXray("runXray",  new JSONObject().put("xrayJson", xrayJson));
        if (!started.optBoolean("success")) {
            String msg = started.optString("error");
            // When n_2.c0 matches the error against "already running", Xray is stopped and started
            // once more; a second failure ends the batch.
            if (n_2.c0(msg, "already running", true)) {
                NetworkHelper.callLibXray("stopXray", null);
                started = NetworkHelper.callLibXray("runXray", new JSONObject().put("xrayJson", xrayJson));
                if (!started.optBoolean("success"))
                    return NetworkHelper.errorJson("xray: " + started.optString("error"));
            } else
                return NetworkHelper.errorJson("xray: ".concat(msg));
        }
        Pair[] results = new Pair[count];
        // Caps the pool at 8 threads: 20 items run on 8, 3 items on 3. count is at least 1 here,
        // which newFixedThreadPool needs.
        int workers = Math.min(count, 8);
        ExecutorService pool = Executors.newFixedThreadPool(workers);
        try {
            for (int i = 0; i < count; i++)
                pool.execute(new ProbeTask(results, i, helper, socks, target, method, timeoutMs));
            pool.shutdown();
            // Waits up to the per-probe timeout plus 3 s, for example 2000 + 3000 = 5000 ms, for
            // the whole batch; the finally block then interrupts any task still running.
            pool.awaitTermination(timeoutMs + 3000L, TimeUnit.MILLISECONDS);
        } finally {
            pool.shutdownNow();
            // Xray is stopped and the socket files removed even if the wait is interrupted.
            NetworkHelper.callLibXray("stopXray", null);
            for (Object obj : socks) ((File) obj).delete();
        }
        JSONArray array = new JSONArray();
        for (int i2 = 0; i2 < count; i2++) {
            Pair pair = results[i2];
            // An item whose task never stored a result counts as failed.
            if (pair == null) {
                pair = new Pair(Boolean.FALSE, 0);
            }
            Pair pair2 = pair;
            boolean first = ((Boolean) pair2.getFirst()).booleanValue();
            int second = ((Number) pair2.getSecond()).intValue();
            JSONObject put = new JSONObject().put("success", first);
            if (first) {
                // A success reports at least 1 ms, so a delay of 0 never appears; a failure always
                // reports 10000.
                if (second < 1) {
                    second = 1;
                }
            } else {
                second = 10000;
            }
            array.put(put.put("delay", second));
        }
        // The reply has the shape {"success":true,"data":{"results":[{"success":…,"delay":…},
        // …]}}, in item order.
        return new JSONObject().put("success", true).put("data", new JSONObject().put("results", array)).toString();
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        IBinder binder = messenger.getBinder();
        return binder;
    }

    @Override
    public void onDestroy() {
        // Interrupts the running request and drops queued ones when the service is destroyed.
        probeExecutor.shutdownNow();
        super.onDestroy();
    }
}
