package app.config;

/**
 * Helpers merged into one class: rememberSaveable for the root screen's saved state, the
 * point-in-rectangle test of the text cursor code, KClass to Class, and the rows of the about
 * section (each a node with what a person sees and uses on it).
 */
public final class AbstractValueDecoder {
    private AbstractValueDecoder() {
    }

    /**
     * rememberSaveable(inputs, saver, key, init): the value init gives, kept across recompositions
     * and made again when an input changes. Nothing here outlives the process, so the saver is not
     * needed.
     */
    public static Object rememberSaveableState(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init,
            m1.o_2 composer, int changed, int defaults) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.i(input);
        }
        Object value = composer.H();
        if (inputsChanged || value == m1.k_2.a) {
            value = init.invoke();
            composer.c0(value);
        }
        return value;
    }

    /** True when (x, y) lies in bounds: left and top inclusive, right and bottom exclusive. */
    public static boolean rectContains(e2.c_2 bounds, float x, float y) {
        return x >= bounds.left && x < bounds.right && y >= bounds.top && y < bounds.bottom;
    }

    /** The Java class of a Kotlin class reference. */
    public static Class getJavaClass(kotlin.reflect.KClass classRef) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(classRef);
    }

    /** A label and its value (a version number, say). */
    public static void InfoRow(String label, String value, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(y1.m_2.a);
        node.texts.add(label);
        node.texts.add(value);
    }

    /** A row showing title that opens something when tapped. */
    public static void LinkRow(String title, e7.a_2 onClick, m1.o_2 composer, int changed) {
        x2.Node node = composer.emitLeaf(new app.ui2.ClickActionsKt.Clickable(onClick, true));
        node.texts.add(title);
    }

    /** A contact row: title, an optional detail and the address shown as link; a tap calls onClick. */
    public static void ActionRow(String title, String detail, String link, e7.a_2 onClick, m1.o_2 composer,
            int changed) {
        x2.Node node = composer.emitLeaf(new app.ui2.ClickActionsKt.Clickable(onClick, true));
        node.texts.add(title);
        if (detail != null) {
            node.texts.add(detail);
        }
        node.texts.add(link);
    }

    /** A section: its title, then content (a composable lambda taking composer and changed) under it. */
    public static void AboutSection(String title, u1.d_2 content, m1.o_2 composer, int changed) {
        composer.V();
        if (composer.O) {
            composer.l(x2.j_2.b);
        } else {
            composer.f0();
        }
        m1.b_2.t(x2.j_2.d, y1.m_2.a, composer);
        x2.Node heading = composer.emitLeaf(y1.m_2.a);
        heading.texts.add(title);
        content.g(composer, 0);
        composer.p(true);
    }

    /**
     * Whether an update's APK may be downloaded from this address: https with a host only (the
     * download follows no redirects).
     */
    public static boolean isAllowedApkUrl(String url) {
        try {
            java.net.URI uri = new java.net.URI(url);
            return "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null && !uri.getHost().isEmpty();
        } catch (java.net.URISyntaxException e) {
            return false;
        }
    }

    /**
     * Reads an update manifest (its signature is checked when it is fetched, UpdateCheckJob): a JSON
     * object with versionName, versionCode, url (https), sha256, size, required and notes (language
     * -> text); platform and appId, when present, must match this app. Null when a field is missing
     * or out of form.
     */
    public static app.subscription.AppUpdate decodeManifest(String raw, String signature, String platform, String appId) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(raw);
            if (!json.optString("platform", platform).equals(platform)) return null;
            if (appId != null && !json.optString("appId", appId).equals(appId)) return null;
            String versionName = json.getString("versionName");
            int versionCode = json.getInt("versionCode");
            String url = json.getString("url");
            String sha256 = json.getString("sha256");
            long size = json.getLong("size");
            if (!app.subscription.AppUpdate.VERSION_PATTERN.matches(versionName) || versionCode <= 0
                    || !app.subscription.AppUpdate.SHA256_PATTERN.matches(sha256) || size <= 0 || !isAllowedApkUrl(url)) {
                return null;
            }
            java.util.LinkedHashMap<String, String> notes = new java.util.LinkedHashMap<>();
            org.json.JSONObject notesJson = json.optJSONObject("notes");
            if (notesJson != null) {
                java.util.Iterator<String> keys = notesJson.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    notes.put(key, notesJson.getString(key));
                }
            }
            return new app.subscription.AppUpdate(versionName, versionCode, url, sha256, size,
                    json.optBoolean("required", false), notes, raw, signature);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /**
     * The core's traffic totals: GET /debug/vars from the metrics inbound listening on the unix socket
     * statsFile, summing stats.outbound.<tag>.uplink and .downlink over the proxy tags. Throws when the
     * core does not answer.
     */
    public static app.tunnel.core.TrafficTotals readTrafficStats(java.io.File statsFile, java.util.List proxyTags)
            throws java.io.IOException, org.json.JSONException {
        android.net.LocalSocket socket = new android.net.LocalSocket();
        String reply;
        try {
            socket.connect(new android.net.LocalSocketAddress(statsFile.getAbsolutePath(),
                    android.net.LocalSocketAddress.Namespace.FILESYSTEM));
            socket.setSoTimeout(3000);
            java.io.OutputStream out = socket.getOutputStream();
            out.write("GET /debug/vars HTTP/1.0\r\nHost: localhost\r\n\r\n".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            out.flush();
            java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
            kotlin.io.ByteStreamsKt.copyTo(socket.getInputStream(), body, 8192);
            reply = body.toString("UTF-8");
        } finally {
            socket.close();
        }
        int start = reply.indexOf("\r\n\r\n");
        org.json.JSONObject vars = new org.json.JSONObject(start >= 0 ? reply.substring(start + 4) : reply);
        org.json.JSONObject stats = vars.optJSONObject("stats");
        org.json.JSONObject outbound = stats != null ? stats.optJSONObject("outbound") : null;
        long uplink = 0L;
        long downlink = 0L;
        if (outbound != null) {
            for (Object tag : proxyTags) {
                org.json.JSONObject counters = outbound.optJSONObject(String.valueOf(tag));
                if (counters != null) {
                    uplink += counters.optLong("uplink");
                    downlink += counters.optLong("downlink");
                }
            }
        }
        return new app.tunnel.core.TrafficTotals(uplink, downlink);
    }
}
