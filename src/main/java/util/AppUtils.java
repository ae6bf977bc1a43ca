/*
 * Static helpers plus an abstract offset-boundary navigator. Pure helpers pack float and int pairs
 * into longs, check and compare URLs and host:port text, pull style maps and outbound address
 * strings out of kotlinx JSON, and build and await ICMP echo packets that share an id in bytes 6
 * and 7. Map helpers keep one value or an s0.i0_2 of values per key in an s0.h0_2, and other
 * helpers find an emoji font provider, pick a paired camera id and hop to the main thread. The
 * Compose functions render the back-press hookup, the fastest-server card, group headers, server
 * rows, the search field, the sort button, the lazy server list and a selection handle. serverRow
 * hands non-server entries to staticServerRow, and each Compose function, when composer.r()
 * returns a scope, stores an object built from its own arguments in that scope's d field. The
 * instance methods derive k3.d_2's four lookups from previousBoundary and nextBoundary.
 */
package util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructPollfd;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellavan.app.ping.NetworkHelper;
import com.ovvy.app.R;

import app.work.h2_2;

import java.io.FileDescriptor;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import m1.k2_2;
import m1.o1_2;

import app.ui3.DispatchAction;
import app.ui3.ProfileActionHandler;
import app.ui3.RunnableAction;
import app.ui3.RowLambda;
import app.ui3.ServerItemLambda;
import app.ui3.LazyListContent;
import app.ui3.DispatchLambda;
import app.ui3.ToggleLambda;

import app.subscription.JsonUtil;
import app.subscription.Language;
import subscription.OutboundKeys;
import app.subscription.PingState;
import app.subscription.SecretRedactor;
import app.subscription.Server;
import app.subscription.ServerKind;
import subscription.SharedUtils;
import app.subscription.StoreState;
import app.subscription.Subscription2;
import app.subscription.UrlParts;

/**
 * Subclasses supply previousBoundary and nextBoundary, and the four k3.d_2 overrides at the bottom
 * are defined in terms of them; every other method here is static and touches no instance state.
 */
public abstract class AppUtils implements k3.d_2 {

    /**
     * Reads the high 32 bits and the low 32 bits of packed as two raw float bit patterns, halves
     * each, and repacks them in the same order; for example x 10.0f and y -4.0f come back as 5.0f
     * and -2.0f.
     */
    public static final long halvePackedFloats(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        long packedX = (long) Float.floatToRawIntBits(x / 2);
        long packedY = (long) Float.floatToRawIntBits(y / 2);
        // The low word is masked because widening a negative int, such as the bits of -2.0f, to
        // long sign-extends it and would set every high bit, wiping out x; packedX needs no mask
        // since its upper bits are shifted out.
        return (packedX << 32) | (packedY & 0xFFFFFFFFL);
    }

    // Converts a packed pair of ints into a packed pair of floats.
    public static final long intPairToFloatPair(long packed) {
        // Each half is read as a signed int before conversion, so a low word of 0xFFFFFFFF becomes
        // -1.0f; for x 3 and y -1 the result holds the bits of 3.0f above the bits of -1.0f, and
        // the low float is masked for the same sign-extension reason as in halvePackedFloats.
        long packedX = Float.floatToRawIntBits((float) (int) (packed >> 32));
        return Float.floatToRawIntBits((float) (int) (packed & 0xFFFFFFFFL)) & 0xFFFFFFFFL | packedX << 32;
    }

    /**
     * Returns the string produced from raw by n7.n_2.H0, unchanged, when it passes every check,
     * and null otherwise; nothing is rebuilt from the parsed parts, so callers get back exactly
     * the text that was validated.
     */
    public static String normalizeHttpsUrl(String raw) {
        String url = n7.n_2.H0(raw).toString();
        // Any character flagged by l5.t_2.M rejects the whole string before parsing is attempted.
        for (int i = 0; i < url.length(); i++) {
            if (l5.t_2.M(url.charAt(i))) return null;
        }
        UrlParts parts = c0.j_2.f0(url);
        if (parts == null) return null;
        // Locale.ROOT keeps the lowercase comparison independent of the device language, so a
        // scheme written HTTPS is accepted just like https, and any other scheme returns null.
        if (!parts.scheme.toLowerCase(Locale.ROOT).equals("https")) return null;
        // An empty host, any user info or any fragment rejects the URL even when the scheme is
        // https.
        if (parts.host.length() == 0 || parts.userInfo != null || parts.fragment != null) return null;
        return url;
    }

    /**
     * Compares scheme and host ignoring case, port and query through f7.p_2.a, and path exactly;
     * user info and fragment are not compared, so two URLs that differ only there count as
     * equivalent.
     */
    public static boolean urlsEquivalent(String a, String b) {
        UrlParts pa = c0.j_2.f0(a);
        // When either string fails to parse through c0.j_2.f0, the comparison falls back to exact,
        // case-sensitive string equality.
        if (pa == null) return a.equals(b);
        UrlParts pb = c0.j_2.f0(b);
        if (pb == null) return a.equals(b);
        if (!pa.scheme.toLowerCase(Locale.ROOT).equals(pb.scheme.toLowerCase(Locale.ROOT)))
            return false;
        if (!pa.host.toLowerCase(Locale.ROOT).equals(pb.host.toLowerCase(Locale.ROOT)))
            return false;
        if (!f7.p_2.a(pa.port, pb.port)) return false;
        // Paths are compared case-sensitively, unlike scheme and host.
        if (!pa.path.equals(pb.path)) return false;
        if (!f7.p_2.a(pa.query, pb.query)) return false;
        return true;
    }

    /**
     * Reduces raw to a lowercase host, or host:port when a valid port is present, and returns null
     * when any hostname rule fails; the port rules come from splitHostPort, so an out-of-range
     * port makes the whole result null rather than being dropped.
     */
    public static String extractHost(String raw) {
        String sNorm = n7.n_2.H0(raw).toString().toLowerCase(Locale.ROOT);
        // With a non-negative idx the text before idx + 3 is discarded, which drops a leading
        // scheme together with its three-character separator.
        int idx = n7.n_2.l0(sNorm, "://", 0, false, 6);
        if (idx >= 0) {
            sNorm = sNorm.substring(idx + 3);
        }
        int slash = -1;
        // The scan stops at the first character that n7.n_2.d0 matches against "/?#", and the
        // string is cut there before the host is split.
        for (int i = 0; i < sNorm.length(); i++) {
            if (n7.n_2.d0("/?#", sNorm.charAt(i))) {
                slash = i;
                break;
            }
        }
        if (slash >= 0) sNorm = sNorm.substring(0, slash);
        // Whenever splitHostPort finds no valid port it returns the whole text, colon included, as
        // host, which the colon check further down relies on.
        q6.i_2 p = splitHostPort(sNorm);
        String host = (String) p.H;
        Integer port = (Integer) p.L;
        List<String> parts = n7.n_2.y0(host, new char[]{'.'}, 6);
        // Fewer than two parts from the split on '.' returns null, so a bare single-label name is
        // refused.
        if (parts.size() < 2) return null;
        for (String l : parts) {
            // Each label must be 1 to 63 characters, must pass the n7.u_2.Z and n7.u_2.S checks
            // against "-", and may hold only characters accepted by SecretRedactor.isHostnameChar
            // or '-'; an empty label, as in a..b, fails the length test.
            if (l.length() <= 0 || l.length() > 63) return null;
            if (n7.u_2.Z(l, "-", false) || n7.u_2.S(l, "-")) return null;
            for (int i = 0; i < l.length(); i++) {
                char c = l.charAt(i);
                if (!SecretRedactor.isHostnameChar(c) && c != '-') return null;
            }
        }
        // A colon that did not yield a valid port returns null here instead of letting the text
        // through as a plain host.
        if (n7.n_2.d0(sNorm, ':')) {
            if (port == null) return null;
        }
        // Example: once the earlier steps leave "example.com:8443", splitHostPort gives host
        // example.com and port 8443 and the result is "example.com:8443"; with no colon it is just
        // the host.
        return port != null ? host + ":" + port : host;
    }

    /**
     * Splits at the colon index from n7.n_2.p0 and returns a pair of host and Integer port, with
     * the port null whenever it is absent or invalid; in that case the first element is the whole
     * input h, colon and all.
     */
    public static q6.i_2 splitHostPort(String h) {
        int colon = n7.n_2.p0(':', h);
        if (colon < 0) return new q6.i_2(h, null);
        String portStr = h.substring(colon + 1);
        // An empty port after the colon, as in "host:", is treated as missing.
        if (portStr.length() <= 0) portStr = null;
        Integer port = null;
        if (portStr != null) {
            boolean allDigits = true;
            for (int i = 0; i < portStr.length(); i++) {
                // Only digit characters may follow the colon; any other character leaves port
                // null, so "host:80a" keeps its full text as host.
                if (!Character.isDigit(portStr.charAt(i))) {
                    allDigits = false;
                    break;
                }
            }
            if (allDigits) {
                port = n7.u_2.a0(portStr);
                if (port != null) {
                    int v = port;
                    // Parsed ports outside 1 to 65535 are discarded; for "host:65536" the value
                    // parses but fails this range test and the pair becomes ("host:65536", null).
                    if (1 > v || v >= 65536) port = null;
                }
            }
        }
        if (port == null) return new q6.i_2(h, null);
        // Example: "host:8080" with the colon at index 4 yields ("host", 8080).
        return new q6.i_2(h.substring(0, colon), port);
    }

    /**
     * Walks each top-level entry of styles and, for entries whose value is a JSON object, writes
     * two results keyed by the entry name: into out, a map of that object's string-valued members
     * in their original order, and into bold, a list built from its "bold" array when one is
     * present. A null styles leaves both maps untouched, and entries whose value is not an object
     * add nothing to either.
     */
    public static final void fillStyleMaps(
            LinkedHashMap out,
            HashMap bold, kotlinx.serialization.json.JsonObject styles) {
        if (styles == null) return;

        for (Map.Entry groupEntry : (Set<Map.Entry>) ((Map) styles).entrySet()) {
            String groupName = (String) groupEntry.getKey();
            kotlinx.serialization.json.JsonElement groupEl = (kotlinx.serialization.json.JsonElement) groupEntry.getValue();
            kotlinx.serialization.json.JsonObject group = groupEl instanceof kotlinx.serialization.json.JsonObject
                    ? (kotlinx.serialization.json.JsonObject) groupEl
                    : null;
            // Non-object groups are skipped before any map is built, so out gains no key for them.
            if (group == null) continue;

            LinkedHashMap colors = new LinkedHashMap<>();
            for (Map.Entry e : (Set<Map.Entry>) ((Map) group).entrySet()) {
                kotlinx.serialization.json.JsonElement el = (kotlinx.serialization.json.JsonElement) e.getValue();
                boolean ok;
                // Only primitives whose isString is true are kept; numbers, booleans, nested
                // objects and arrays, including a "bold" array, are left out of the color map.
                if (el instanceof kotlinx.serialization.json.JsonPrimitive) {
                    ok = ((kotlinx.serialization.json.JsonPrimitive) el).isString();
                } else {
                    ok = false;
                }
                if (ok) colors.put(e.getKey(), e.getValue());
            }
            // The kept entries are copied into a fresh LinkedHashMap whose values are the content
            // strings from c8.h_2.f, so key order matches the JSON order.
            Map packed = new LinkedHashMap<>(r6.w.Q(colors.size()));
            for (Map.Entry e : (Set<Map.Entry>) colors.entrySet()) {
                packed.put(e.getKey(), c8.h_2.f((kotlinx.serialization.json.JsonElement) e.getValue()).getContent());
            }
            // A group with no string members still gets an entry holding an empty map.
            out.put(groupName, packed);

            // The "bold" member is read separately; if it is missing or not an array, bold gets no
            // entry for this group.
            Object boldEl = group.get("bold");
            kotlinx.serialization.json.JsonArray boldArr = boldEl instanceof kotlinx.serialization.json.JsonArray
                    ? (kotlinx.serialization.json.JsonArray) boldEl
                    : null;
            if (boldArr != null) {
                ArrayList list = new ArrayList<>(r6.m_2.g0(boldArr, 10));
                for (kotlinx.serialization.json.JsonElement be : (List<kotlinx.serialization.json.JsonElement>) boldArr) {
                    // Each array element goes through c8.h_2.f and its content is appended, so
                    // list order follows the array and duplicates are kept.
                    list.add(c8.h_2.f(be).getContent());
                }
                bold.put(groupName, list);
            }
        }
    }

    /**
     * Parses cfg as a JSON object and collects address-like strings from under its "outbounds"
     * member; unparsable input returns the r6.s_2.H list instead of a new one, and a missing
     * "outbounds" gives a new empty list because collectHosts ignores a null node.
     */
    public static List parseOutboundHosts(String cfg) {
        kotlinx.serialization.json.JsonObject root = JsonUtil.parseJsonObjectOrNull(cfg);
        if (root == null) return r6.s_2.H;
        ArrayList<String> hosts = new ArrayList<>();
        collectHosts(hosts, (kotlinx.serialization.json.JsonElement) root.get("outbounds"));
        return hosts;
    }

    /**
     * Depth-first walk that appends to out, in document order and with duplicates kept, each
     * string found under a key in OutboundKeys.addressKeys, or under a key in
     * OutboundKeys.longValueKeys when the string is longer than 16 characters. Values that match
     * neither rule are recursed into, arrays recurse element by element, and primitives outside
     * those keys add nothing.
     */
    public static final void collectHosts(ArrayList<String> out, kotlinx.serialization.json.JsonElement node) {
        if (node instanceof kotlinx.serialization.json.JsonObject) {
            Iterator<Map.Entry> it = ((Set<Map.Entry>) ((Map) node).entrySet()).iterator();
            while (it.hasNext()) {
                Map.Entry entry = it.next();
                String key = (String) entry.getKey();
                kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
                // SharedUtils.stringContent decides what counts as a string here; a non-null
                // result under a matching key ends the descent at this entry.
                String s = SharedUtils.stringContent(value);
                if (s != null && OutboundKeys.addressKeys.contains(key)) {
                    out.add(s);
                } else if (s != null && OutboundKeys.longValueKeys.contains(key) && s.length() > 16) {
                    out.add(s);
                } else {
                    collectHosts(out, value);
                }
            }
        } else if (node instanceof kotlinx.serialization.json.JsonArray) {
            Iterator<kotlinx.serialization.json.JsonElement> it =
                    ((Iterable<kotlinx.serialization.json.JsonElement>) (Iterable) node).iterator();
            while (it.hasNext()) {
                collectHosts(out, it.next());
            }
        }
    }

    /**
     * Returns n7.n_2.F0 applied to s and 4, followed by one horizontal ellipsis character; a
     * string of four characters or fewer is replaced by the ellipsis alone, so none of its text
     * appears.
     */
    public static String ellipsize(String s) {
        if (s.length() <= 4) return "\u2026";
        return n7.n_2.F0(s, 4) + "\u2026";
    }

    /**
     * Tells whether the packed offset from state.j(editable) lies inside the rectangle from
     * SharedUtils.boundsOf, counting points on the edges as inside; false comes back when state.d
     * or its c() result is null.
     */
    public static final boolean isOffsetInBounds(l1.p0_2 state, boolean editable) {
        h1.b1_2 coords = state.d;
        if (coords == null) return false;
        v2.r_2 bounds = coords.c();
        if (bounds == null) return false;
        e2.c_2 rect = SharedUtils.boundsOf(bounds);
        long offset = state.j(editable);
        // The offset uses the same packed float layout as halvePackedFloats: x in the high 32 bits
        // and y in the low 32 bits.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        // x is tested against rect.a and rect.c and y against rect.b and rect.d, both inclusively,
        // so an x exactly equal to rect.c still counts.
        if (rect.a <= x && x <= rect.c) {
            float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
            if (rect.b <= y && y <= rect.d) {
                return true;
            }
        }
        return false;
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits; start 3 and end 7 give
     * 0x0000000300000007. clampRange and selectionHandle unpack this same layout.
     */
    public static final long packRange(int start, int end) {
        // Negative inputs are reported through o3.a_2.a with both values in the message; the
        // packing after it runs only if that call returns.
        if (start < 0 || end < 0) {
            o3.a_2.a("start and end cannot be negative. [start: "
                    + start + ", end: " + end + "]");
        }
        // end is masked so its sign bits cannot spill into the start half.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /**
     * Clamps both halves of a packed range into 0 through maxLen; for maxLen 5, range (2, 9)
     * becomes (2, 5) and (-1, 3) becomes (0, 3). maxLen must not be negative, since a negative
     * bound would be handed on to packRange's negative check.
     */
    public static final long clampRange(int maxLen, long range) {
        int start = (int) (range >> 32);
        int end = (int) (range & 0xFFFFFFFFL);
        int cStart = start < 0 ? 0 : start;
        if (cStart > maxLen) cStart = maxLen;
        int cEnd = end < 0 ? 0 : end;
        if (cEnd > maxLen) cEnd = maxLen;
        // When neither half changed, the original long is returned as is and no repacking happens.
        if (cStart == start && cEnd == end) return range;
        return packRange(cStart, cEnd);
    }

    /**
     * Finds an emoji font content provider and wraps it in an s4.r_2, or returns null when there
     * is none. It asks the package manager for content providers answering the LOAD_EMOJI_FONT
     * intent, takes the first one from a system app, reads the signing certificates of its
     * package, and builds a font request from them.
     */
    public static s4.r_2 loadEmojiFontProvider(Context ctx) {
        // Which helper reads the signatures depends on whether the SDK level is 28 or higher; both
        // are built with the same argument 27.
        a0.o_2 pkg = Build.VERSION.SDK_INT >= 28
                ? new s4.c_2(27)
                : new a0.o_2(27);
        PackageManager pm = ctx.getPackageManager();
        b0.e_2.G(pm, "Package manager required to locate emoji font provider");

        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        ProviderInfo provider = null;
        Iterator<ResolveInfo> it =
                pm.queryIntentContentProviders(query, 0).iterator();
        while (true) {
            if (!it.hasNext()) break;
            // Results without provider info are skipped, and the loop stops at the first accepted
            // provider, so later system providers are ignored.
            ProviderInfo candidate = it.next().providerInfo;
            if (candidate == null) continue;
            ApplicationInfo appInfo = candidate.applicationInfo;
            // Only a provider from a system app is accepted.
            if (appInfo != null && (appInfo.flags & 1) == 1) {
                provider = candidate;
                break;
            }
        }

        i4.d_2 request = null;
        if (provider != null) {
            try {
                String authority = provider.authority;
                String pkgName = provider.packageName;
                // All signatures of the provider's package go into one inner list, which becomes
                // the single certificate set of the request.
                Signature[] sigs = pkg.f(pm, pkgName);
                ArrayList<byte[]> certs = new ArrayList<>();
                for (Signature signature : sigs) {
                    byte[] bytes = signature.toByteArray();
                    certs.add(bytes);
                }
                List<List<byte[]>> certsList =
                        Collections.singletonList(certs);
                // The request names the provider's authority and package plus the fixed query
                // "emojicompat-emoji-font".
                request = new i4.d_2(authority, pkgName, "emojicompat-emoji-font", certsList);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (request != null) {
            return new s4.r_2(new s4.q_2(ctx, request));
        }
        return null;
    }

    /**
     * Builds an m3.j_2 from a NetworkHelper created with argument 2 and an m3.a_2 settings object;
     * the flags for m3.a_2 are read from m3.s_2.a only on SDK 31 and above and are 0 on older
     * devices.
     */
    public static final m3.j_2 createPingService(Context app) {
        NetworkHelper net = new NetworkHelper(app, 2);
        int flags = Build.VERSION.SDK_INT >= 31 ? m3.s_2.a.a(app) : 0;
        m3.a_2 settings = new m3.a_2(flags);
        return new m3.j_2(net, settings);
    }

    /**
     * Creates the platform ImageReader with the given size, format and buffer count and wraps it
     * in a c5.f_2.
     */
    public static c5.f_2 newImageReader(int width, int height, int format, int maxImages) {
        ImageReader reader = ImageReader.newInstance(width, height, format, maxImages);
        return new c5.f_2(reader);
    }

    /**
     * Given the lens facing the caller wants, returns the id of the other camera in the fixed pair
     * "0" and "1", or null. It answers only when both ids are listed and the other camera's
     * LENS_FACING matches the request, where LENS_FACING_BACK is 1 and LENS_FACING_FRONT is 0.
     */
    public static String pairedCameraId(s.r_2 cameraManager, Integer lensFacing, List cameraIds) throws s.a_2 {
        // A null lensFacing returns null before any camera is queried.
        if (lensFacing == null) {
            return null;
        }
        // Lookups through cameraManager.b can throw s.a_2, which propagates to the caller.
        if (cameraIds.contains("0") && cameraIds.contains("1")) {
            if (lensFacing.intValue() == 1) {
                // Example: lensFacing 1 with camera "0" also reporting 1 gives "1"; if camera "0"
                // reports 0 instead, the method falls through to null.
                if (((Integer) cameraManager.b("0").a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    return "1";
                }
            } else if (lensFacing.intValue() == 0
                    && ((Integer) cameraManager.b("1").a(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                // Reached only when lensFacing is 0 and camera "1" reports 0 for LENS_FACING.
                return "0";
            }
        }
        return null;
    }

    /**
     * The result carries both the spec's id and its generation.
     */
    public static final app.net.WorkGenerationalId toGenerationalId(app.net.WorkSpec spec) {
        return new app.net.WorkGenerationalId(spec.id, spec.generation);
    }

    /**
     * Follows b8.m1_2 wrappers through their a field until it reaches a z7.b_2 and returns its b
     * field; any other descriptor, at the start or at the end of the chain, yields null.
     */
    public static final l7.b_2 capturedClass(z7.g_2 descriptor) {
        if (descriptor instanceof z7.b_2) {
            return ((z7.b_2) descriptor).b;
        }
        if (descriptor instanceof b8.m1_2) {
            return capturedClass(((b8.m1_2) descriptor).a);
        }
        return null;
    }

    /**
     * Estimates how far a fling of the given velocity would travel and, when that distance is no
     * more than the edge effect's bound times threshold, feeds the velocity to the edge effect and
     * returns it as consumed; otherwise returns 0. The distance equals friction times
     * (scaledVelocity / friction) raised to w0.x_2.b / w0.x_2.c, written as exp of a scaled log.
     */
    public static float absorbEdgeFling(EdgeEffect effect, float velocity, float threshold, u3.c_2 density) {
        // deceleration grows linearly with density.b(), and friction below multiplies it by
        // w0.x_2.a.
        double deceleration = density.b() * 386.0878F * 160.0F * 0.84F;
        // Only the magnitude of velocity enters the estimate, so flings in either direction give
        // the same distance.
        double scaledVelocity = Math.abs(velocity) * 0.35F;
        double friction = w0.x_2.a * deceleration;
        double log = Math.log(scaledVelocity / friction);
        float distance = (float) (Math.exp(w0.x_2.b / w0.x_2.c * log) * friction);
        int sdk = Build.VERSION.SDK_INT;
        // Below SDK 31 the bound is 0 times threshold, so absorption there needs an estimated
        // distance of 0 or less; from SDK 31 the bound comes from o5.d_2.b(effect).
        if (distance <= (sdk >= 31 ? o5.d_2.b(effect) : 0.0F) * threshold) {
            // The float velocity is turned into the int that onAbsorb takes through h7.a_2.P.
            int absorbVelocity = h7.a_2.P(velocity);
            if (sdk >= 31) {
                effect.onAbsorb(absorbVelocity);
                return velocity;
            }
            // Before SDK 31 onAbsorb is called only when the effect has finished, yet the velocity
            // is still returned as consumed in both cases.
            if (effect.isFinished()) {
                effect.onAbsorb(absorbVelocity);
            }
            return velocity;
        }
        // A fling whose estimate exceeds the bound is not consumed here, so the caller keeps the
        // full velocity.
        return 0.0F;
    }

    /**
     * Waits up to waitMs for an echo reply on fd whose type fits the address family and whose id
     * bytes match id, then returns the round trip in whole milliseconds measured from sentNs, or
     * null on timeout. Packets that are too short or do not match are read and dropped while
     * polling continues with the time left. ErrnoException from poll or recvfrom goes straight to
     * the caller.
     */
    public static Integer awaitEchoReply(
            FileDescriptor fd, boolean ipv6, int id, long sentNs, int waitMs)
            throws ErrnoException, SocketException {

        // At most 512 bytes are read per packet, and only the first 8 are examined.
        byte[] buf = new byte[512];
        // The deadline uses elapsedRealtime, which wall-clock changes do not move, so they cannot
        // stretch or cut the wait.
        long deadline = SystemClock.elapsedRealtime() + (long) waitMs;
        while (true) {
            // remaining is recomputed on each pass, so time spent on unmatched packets shortens
            // later polls; at 0 or below the method gives up.
            int remaining = (int) (deadline - SystemClock.elapsedRealtime());
            if (remaining <= 0) return null;
            StructPollfd pfd = new StructPollfd();
            pfd.fd = fd;
            pfd.events = (short) OsConstants.POLLIN;
            StructPollfd[] fds = new StructPollfd[]{pfd};
            int ready = Os.poll(fds, remaining);
            // A result of 0 means poll timed out with nothing to read, and null is returned
            // without checking the clock again.
            if (ready <= 0) return null;
            // The received bytes are read as starting with the ICMP header: the type at byte 0 and
            // the id at bytes 6 and 7, the positions buildIcmpPacket writes.
            int n = Os.recvfrom(fd, buf, 0, buf.length, 0, null);
            if (n < 8) continue;
            int type = buf[0] & 0xFF;
            // The two id bytes are combined high byte first, matching packet[6] = id >> 8 in
            // buildIcmpPacket; since replyId is at most 65535, a negative id or one above 65535
            // can never match.
            int replyId = ((buf[6] & 0xFF) << 8) | (buf[7] & 0xFF);
            // Echo reply types: 129 for ICMPv6 and 0 for ICMPv4.
            int expectedType = ipv6 ? 129 : 0;
            if (type == expectedType && replyId == id) {
                break;
            }
        }
        // sentNs must come from SystemClock.elapsedRealtimeNanos, since the difference is taken
        // against that clock; for example 450,000 ns elapsed truncates to 0 ms.
        int ping = (int) ((SystemClock.elapsedRealtimeNanos() - sentNs) / 1000000);
        // Results below 1 ms are reported as 1, so a returned value is at least 1.
        return ping < 1 ? 1 : ping;
    }

    // Echo request with the id and a 16-byte payload; the checksum is filled in only for IPv4.
    public static byte[] buildIcmpPacket(int id, boolean ipv6) {
        // Header bytes are 0 to 7 and payload starts at byte 8; bytes 1, 4 and 5 stay zero.
        byte[] packet = new byte[24];
        // Type 8 is the ICMPv4 echo request and 128 the ICMPv6 one.
        packet[0] = (byte) (ipv6 ? 128 : 8);
        // Only the low 16 bits of id are written, high byte first, which is the layout
        // awaitEchoReply reads back.
        packet[6] = (byte) (id >> 8);
        packet[7] = (byte) id;
        // Each payload byte holds its own index, so bytes 8 to 23 hold the values 8 to 23.
        for (int i = 8; i < 24; i++) {
            packet[i] = (byte) i;
        }
        if (!ipv6) {
            // The sum is taken while bytes 2 and 3 are still zero. Worked example for IPv4 and id
            // 0x0102: the 16-bit words 0x0800 + 0x0102 + 0x0809 + 0x0A0B + ... + 0x1617 add to
            // 0x8182, nothing needs folding, and the complement 0x7E7D is stored as 0x7E in byte 2
            // and 0x7D in byte 3.
            int sum = 0;
            int i = 0;
            while (i < 23) {
                int b0 = packet[i] & 0xFF;
                int b1 = packet[i + 1] & 0xFF;
                sum += (b0 << 8) | b1;
                i += 2;
            }
            if (i < 24) {
                sum += (packet[i] & 0xFF) << 8;
            }
            // Carries above bit 15 are folded back into the low 16 bits until none remain, as the
            // Internet checksum requires.
            while ((sum >> 16) != 0) {
                sum = (sum & 0xFFFF) + (sum >> 16);
            }
            // The folded sum is inverted, cut to 16 bits and stored high byte first.
            int checksum = (~sum) & 0xFFFF;
            packet[2] = (byte) (checksum >> 8);
            packet[3] = (byte) checksum;
        }
        return packet;
    }

    /**
     * Runs action at once when already on the main thread; otherwise posts it to the main Looper
     * and returns immediately, so callers off the main thread cannot assume action has run when
     * this returns.
     */
    public static void runOnMainThread(Runnable action) {
        if (isOnMainThread()) {
            action.run();
        } else {
            // The boolean from post is passed to b0.e_2.H together with the message.
            boolean posted = new Handler(Looper.getMainLooper()).post(action);
            b0.e_2.H("Unable to post to main thread", posted);
        }
    }

    /**
     * Passes whether the caller is on the main thread, with the message, to b0.e_2.H.
     */
    public static void checkMainThread() {
        boolean onMain = isOnMainThread();
        b0.e_2.H("Not in application's main thread", onMain);
    }

    /**
     * Compares the main Looper's thread with the current thread by identity.
     */
    public static boolean isOnMainThread() {
        Looper main = Looper.getMainLooper();
        return main.getThread() == Thread.currentThread();
    }

    public static s0.h0_2 newObjectSet() {
        return new s0.h0_2();
    }

    /**
     * Removes value stored under key and reports whether anything was removed. A single stored
     * value is removed only when equals matches; for a stored s0.i0_2, value goes to its l, and
     * the whole key is dropped through map.j only when l reported a removal and g then holds. A
     * missing key or a null stored value gives false.
     */
    public static final boolean removeIfValueMatches(s0.h0_2 map, Object key, Object value) {
        Object val = map.g(key);
        if (val == null) return false;
        if (val instanceof s0.i0_2) {
            s0.i0_2 set = (s0.i0_2) val;
            boolean removed = set.l(value);
            if (removed && set.g()) {
                map.j(key);
            }
            return removed;
        }
        // The single-value path uses equals, while putMultiValue and removeValueEverywhere compare
        // by identity.
        if (val.equals(value)) {
            map.j(key);
            return true;
        }
        return false;
    }

    /**
     * Stores value under key in an s0.h0_2 that holds either one value or an s0.i0_2 of values per
     * key. The first value is stored directly, a second, different object turns the entry into an
     * s0.i0_2 holding both, and later values are added to that set; putting the same object twice
     * leaves the entry as it was.
     */
    public static final void putMultiValue(s0.h0_2 map, Object key, Object value) {
        // The code reads a negative index from map.f as an absent key whose slot is ~index; index
        // -5, for example, means slot 4.
        int index = map.f(key);
        boolean isNew = index < 0;
        Object currentValue;
        if (isNew) {
            currentValue = null;
        } else {
            currentValue = map.c[index];
        }

        Object valueToInsert = value;
        if (currentValue != null) {
            if (currentValue instanceof s0.i0_2) {
                ((s0.i0_2) currentValue).a(value);
                valueToInsert = currentValue;
            } else if (currentValue != value) {
                s0.i0_2 set = (s0.i0_2) new s0.i0_2();
                set.a(currentValue);
                set.a(value);
                valueToInsert = set;
            } else {
                valueToInsert = currentValue;
            }
        }

        if (isNew) {
            // For a new key both the key array b and the value array c are written at slot ~index;
            // for an existing key only c is rewritten with the set or the current object.
            int i = ~index;
            map.b[i] = key;
            map.c[i] = valueToInsert;
        } else {
            map.c[index] = valueToInsert;
        }
    }

    // Walks the control bytes group by group and visits every occupied slot.
    public static final void removeValueEverywhere(s0.h0_2 map, Object value) {
        // The code treats each long in map.a as eight one-byte slot markers with slot index (i <<
        // 3) + j; a marker below 128 means map.b and map.c hold a key and value at that index.
        long[] meta = map.a;
        int capacity = meta.length;
        // last is capacity - 2, so the final long in map.a is not scanned, and an array shorter
        // than two longs skips the scan altogether.
        int last = capacity - 2;

        if (last >= 0) {
            int i = 0;
            while (true) {
                long word = meta[i];
                // The expression equals 0x8080808080808080 only when every byte has its high bit
                // set and its low bit clear, which no byte below 128 can satisfy; such a group
                // holds no marked slot and is passed over.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // remaining is 1 only for the last group: for i below last, i - last is
                    // negative, its complement is non-negative and >>> 31 gives 0, while at i ==
                    // last ~0 is -1 and gives 1. The last group therefore examines 7 bytes instead
                    // of 8 and ends the walk.
                    int remaining = ~(i - last) >>> 31;
                    int bits = 8 - remaining;
                    for (int j = 0; j < bits; j++) {
                        // Only the low byte is tested; word is shifted right by 8 after each slot
                        // to bring the next marker down.
                        if (((word & 0xFF) < 128)) {
                            int index = (i << 3) + j;
                            Object k = map.b[index];
                            Object v = map.c[index];
                            boolean removeValue;
                            if (v instanceof s0.i0_2) {
                                s0.i0_2 set = (s0.i0_2) v;
                                set.l(value);
                                // For a set, value is passed to set.l and the slot is removed only
                                // if set.g then holds; otherwise the slot is kept.
                                removeValue = set.g();
                            } else {
                                // A single value is removed only when it is the same object as
                                // value.
                                removeValue = v == value;
                            }
                            if (removeValue) {
                                // Removal through map.k happens while the scan continues over the
                                // local word copy, so the markers still to be examined in this
                                // group are those read before the removal.
                                map.k(index);
                            }
                        }
                        word >>= 8;
                    }
                    // Leaves after the last group's partial scan when that group held a marked
                    // slot; otherwise the i == last check below ends the loop.
                    if (remaining != 0) break;
                }
                if (i == last) break;
                i++;
            }
        }
    }

    /** backHandler under the name app/core/InvokeLambda calls, with onBack as a Supplier. */
    public static final void BackPressedHandler(boolean enabled, java.util.function.Supplier onBack, m1.o_2 composer, int changed) {
        // An onBack that already is an e7.a_2 is passed through unchanged; any other Supplier is
        // wrapped in a method reference to its get.
        backHandler(enabled, onBack instanceof e7.a_2 ? (e7.a_2) onBack : onBack::get, composer, changed);
    }

    /**
     * Hooks a c.d_2 back callback to the dispatcher found for this composition. The callback is
     * created once and kept in a slot; an effect c.a_2, rebuilt when enabled changes, is passed to
     * m1.b_2.h; and a b1.z0_2, rebuilt when the dispatcher or lifecycle owner changes, ties the
     * callback to both. The owner is sought in the composition local c.g_2.a, then the view tree
     * tags, then the context chain, and throws if none is found.
     */
    public static final void backHandler(boolean enabled, e7.a_2 onBack, m1.o_2 composer, int changed) {
        composer.T(-361453782);
        // dirty puts enabled in bits 1 to 3 (4 when composer.h reports a change, else 2) and
        // onBack in bits 4 to 6 (32 or 16), merged with the caller's changed bits.
        int dirty = (composer.h(enabled) ? 4 : 2) | changed | (composer.i(onBack) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4; the value 18 means both arguments took the lower values 2
        // and 16 and bit 0 of changed is clear, and only then can composer.x() lead to skipping
        // the body through composer.N().
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.N();
        } else {
            m1.w0_2 currentOnBack = m1.b_2.s(onBack, composer);
            Object callbackSlot = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            if (callbackSlot == empty) {
                // The callback is built only when its slot holds the m1.k_2.a sentinel, so a new
                // onBack does not rebuild it; it keeps the currentOnBack object from m1.b_2.s that
                // was passed at creation.
                callbackSlot = new c.d_2(enabled, currentOnBack);
                composer.c0(callbackSlot);
            }
            c.d_2 callback = (c.d_2) callbackSlot;
            // (dirty & 0xe) == 4 means composer.h reported a change in enabled; that, or an empty
            // slot, rebuilds the c.a_2 effect passed to m1.b_2.h.
            boolean enabledChanged = (dirty & 0xe) == 4;
            Object effectSlot = composer.H();
            if (enabledChanged || effectSlot == empty) {
                effectSlot = new c.a_2(callback, enabled);
                composer.c0(effectSlot);
            }
            m1.b_2.h((e7.a_2) effectSlot, composer);
            // Step one takes the owner from the composition local c.g_2.a; only when that is null
            // does the view climb run, inside group 544166745, which the p(false) after the loop
            // closes.
            b.c0_2 owner = (b.c0_2) composer.k(c.g_2.a);
            Context found = null;
            if (owner == null) {
                composer.S(544166745);
                View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                // Climb the view tree until a dispatcher owner tag is found.
                while (true) {
                    if (view != null) {
                        Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                        if (tag instanceof b.c0_2) {
                            owner = (b.c0_2) tag;
                        } else {
                            owner = null;
                        }
                        if (owner == null) {
                            ViewParent parent = view.getParent();
                            if (parent == null) {
                                // A view with no parent may still name one through its
                                // view_tree_disjoint_parent tag, so the climb can leave a detached
                                // subtree; only a ViewParent stored there is followed.
                                Object disjointParent = view.getTag(R.id.view_tree_disjoint_parent);
                                if (disjointParent instanceof ViewParent) {
                                    parent = (ViewParent) disjointParent;
                                } else {
                                    parent = null;
                                }
                            }
                            if (parent instanceof View) {
                                view = (View) parent;
                                continue;
                            }
                            // A parent that is not a View sets view to null, which gives owner
                            // null on the next pass and ends the climb.
                            view = null;
                            continue;
                        }
                    } else {
                        owner = null;
                    }
                    composer.p(false);
                    break;
                }
            } else {
                composer.S(544164296);
                composer.p(false);
            }
            // Step three unwraps the context from AndroidCompositionLocals_androidKt.b through
            // getBaseContext until one is a b.c0_2; the loop condition checks for ContextWrapper
            // first, so a context that is not a ContextWrapper is not examined at all.
            if (owner == null) {
                composer.S(544168748);
                for (Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                        .getBaseContext()) {
                    if (context instanceof b.c0_2) {
                        found = context;
                        break;
                    }
                }
                owner = (b.c0_2) found;
                composer.p(false);
            } else {
                composer.S(544164377);
                composer.p(false);
            }
            // With no owner from any of the three sources the call throws IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            // The owner is cast to b.m_2 to read its b0_3 value, so the owner must also be a
            // b.m_2.
            b.b0_2 dispatcher = (b.b0_2) ((b.m_2) owner).b0_3.getValue();
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The non-short-circuit | evaluates both composer.i calls on each pass, even when the
            // first one reports a change.
            boolean depsChanged = composer.i(dispatcher) | composer.i(lifecycleOwner);
            Object disposableSlot = composer.H();
            if (depsChanged || disposableSlot == empty) {
                disposableSlot = new b1.z0_2(dispatcher, lifecycleOwner, callback, 4);
                composer.c0(disposableSlot);
            }
            // dispatcher and lifecycleOwner are also the keys passed to m1.b_2.d together with the
            // b1.z0_2 built from them and the callback.
            m1.b_2.d(lifecycleOwner, dispatcher, (e7.c_2) disposableSlot, composer);
        }
        // When composer.r() returns a scope, a c.c_2 holding the original enabled, onBack and
        // changed values goes into its d field; dirty is not stored.
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new c.c_2(enabled, onBack, changed);
        }
    }

    /**
     * Shows a card for the server with the lowest known ping across all subscriptions, or a
     * measuring message while none has a ping. Clicking runs a b8.z_2 built from the chosen pair
     * and viewModel. The body is a row of a round badge with a bolt icon, a weighted column with
     * title and detail text, and a trailing chevron icon.
     */
    public static final void fastestServerCard(app.subscriptions.MainViewModel viewModel, y1.p_2 modifier, m1.o_2 composer, int changed) {
        composer.T(-1100816081);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2) | (composer.g(modifier) ? 32 : 16);
        // 0x13 against 18: the body can be skipped through composer.N() only when viewModel and
        // modifier took the lower flags 2 and 16 and composer.K, given bit 0, agrees.
        if (composer.K(dirty & 1, (dirty & 0x13) != 18)) {
            app.localization.Localizer localizer = (app.localization.Localizer) composer.k(app.localization.ResourceHolder.localLocalizer);
            StoreState state = viewModel.F();
            q6.i_2 fastest = null;
            int bestPing = Integer.MAX_VALUE;
            // Only entries whose isServer() is true and whose viewModel.L ping is non-null
            // compete; the strict less-than keeps the first server found on ties, so pings 80, 45,
            // 45 choose the second entry.
            for (Subscription2 group : (List<Subscription2>) state.subscriptions) {
                for (Server server : (List<Server>) group.servers) {
                    if (server.isServer()) {
                        Integer ping = viewModel.L(server);
                        if (ping != null) {
                            int pingValue = ping;
                            if (pingValue < bestPing) {
                                fastest = new q6.i_2(group, server);
                                bestPing = pingValue;
                            }
                        }
                    }
                }
            }
            float baseSize = 20;
            g1.d_2 shape = g1.e_2.a(baseSize);
            boolean found = fastest != null;
            String detail;
            if (fastest != null) {
                Subscription2 group = (Subscription2) fastest.H;
                Server server = (Server) fastest.L;
                String name = app.servers.ServerUtils.displayName(server, localizer);
                q6.i_2 namePair = new q6.i_2("name", name);
                // The ping is read again through viewModel.L, and if it is null at this point the
                // detail shows formatUnits(0).
                Integer ping = viewModel.L(server);
                int pingValue = ping != null ? ping.intValue() : 0;
                q6.i_2[] args = new q6.i_2[3];
                args[0] = namePair;
                String pingText = localizer.formatUnits(pingValue);
                args[1] = new q6.i_2("ping", pingText);
                // The provider title goes through n7.u_2.X with ' ' and U+00A0, the no-break
                // space, before it fills the provider placeholder.
                String provider = n7.u_2.X(app.servers.ServerUtils.getSubscriptionTitle(group, localizer), ' ', '\u00a0');
                args[2] = new q6.i_2("provider", provider);
                detail = localizer.format2("servers.fastest.detail", args);
            } else {
                // Without a fastest server the card shows servers.fastest.measuring and found
                // stays false.
                detail = localizer.format2("servers.fastest.measuring");
            }
            y1.p_2 decorated = app.ui2.ClickActionsKt.glowShadow(modifier, app.theme.ColorPalette.swatch32, 24, 10, baseSize, 0.0F, 48);
            String title = localizer.format2("servers.fastest.title");
            // The click action is rebuilt only when composer.i reports a change in fastest or
            // viewModel, or the slot holds the m1.k_2.a sentinel; otherwise the stored b8.z_2 is
            // reused.
            boolean clickChanged = composer.i(fastest) | composer.i(viewModel);
            Object clickSlot = composer.H();
            if (clickChanged || clickSlot == m1.k_2.a) {
                clickSlot = new b8.z_2(6, fastest, viewModel);
                composer.c0(clickSlot);
            }
            y1.p_2 clipped = b0.e_2.I(androidx.compose.foundation.layout.b_2.b(app.ui2.ClickActionsKt.pressScale(decorated, 0.98F, found, title, null, (e7.a_2) clickSlot,
                    8), 1.0F), shape);
            y1.p_2 bordered = p2.c_2.l(androidx.compose.foundation.a_2.a(app.theme.ColorPalette.swatch03, clipped), 1, app.theme.ColorPalette.swatch09, shape);
            float padding = 12;
            y1.p_2 padded = androidx.compose.foundation.layout.b_2.l(bordered, 14, padding, padding, padding);
            y1.g_2 centerVertically = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            m1.i1_2 rowLocals = composer.m();
            y1.p_2 rowModifier = y1.a_2.c(composer, padded);
            x2.i_2 constructor = x2.j_2.b;
            // Each layout node opens with the same steps: composer.V(), then
            // composer.l(constructor) when composer.O is true or composer.f0() otherwise, then the
            // measure policy, locals, key and modifier setters, with the key setter run through
            // a0.e_2.r only when composer.O is true or the slot differs from the key. Each node
            // opened this way is closed by a composer.p(true).
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            x2.h_2 setMeasurePolicy = x2.j_2.f;
            m1.b_2.t(setMeasurePolicy, rowPolicy, composer);
            x2.h_2 setLocals = x2.j_2.e;
            m1.b_2.t(setLocals, rowLocals, composer);
            x2.h_2 setKey = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowKey)) {
                a0.e_2.r(rowKey, composer, rowKey, setKey);
            }
            x2.h_2 setModifier = x2.j_2.d;
            m1.b_2.t(setModifier, rowModifier, composer);
            y1.m_2 base = y1.m_2.a;
            y1.p_2 badge = b0.e_2.I(androidx.compose.foundation.layout.b_2.q(base, 40), g1.e_2.a);
            // The badge background is swatch11 when a fastest server was found and swatch08 while
            // measuring.
            y1.p_2 badgeBackground = androidx.compose.foundation.a_2.a(found ? app.theme.ColorPalette.swatch11 : app.theme.ColorPalette.swatch08, badge);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.O, false);
            int boxKey = composer.P;
            m1.i1_2 boxLocals = composer.m();
            y1.p_2 boxModifier = y1.a_2.c(composer, badgeBackground);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, boxPolicy, composer);
            m1.b_2.t(setLocals, boxLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), boxKey)) {
                a0.e_2.r(boxKey, composer, boxKey, setKey);
            }
            m1.b_2.t(setModifier, boxModifier, composer);
            c0.j_2.m(app.theme.IconSet.bolt, baseSize, f2.r_2.c, null, 0.0F, composer, 438, 24);
            // Closes the badge box; the next p(true) closes the column and the last one closes the
            // row.
            composer.p(true);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(base, 13));
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            b1.v_2 columnPolicy = b1.t_2.a(new b1.f_2(4), y1.c_2.W, composer, 6);
            int columnKey = composer.P;
            m1.i1_2 columnLocals = composer.m();
            y1.p_2 columnModifier = y1.a_2.c(composer, weight);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, columnPolicy, composer);
            m1.b_2.t(setLocals, columnLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), columnKey)) {
                a0.e_2.r(columnKey, composer, columnKey, setKey);
            }
            m1.b_2.t(setModifier, columnModifier, composer);
            app.theme.TypographyComponents.styledLabel(localizer.format2("servers.fastest.title"), app.theme.TypographyScale.TextW700S15L120T0P504, app.theme.ColorPalette.swatch04, null, null, null, null, 0, 0, false, composer, 432,
                    1016);
            app.theme.TypographyComponents.styledLabel(detail, app.theme.TypographyScale.TextW500S12L130T0P488, app.theme.ColorPalette.swatch06, null, null, null, null, 0, 0, false, composer, 432, 1016);
            composer.p(true);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(base, 8));
            c0.j_2.m(app.theme.IconSet.chevronRight, 18, app.theme.ColorPalette.swatch07, null, 0.0F, composer, 438, 24);
            composer.p(true);
        } else {
            composer.N();
        }
        // When composer.r() returns a scope, an app.ui2.ConfigRenderLambda built from changed, 6,
        // viewModel and modifier goes into its d field.
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new app.ui2.ConfigRenderLambda(changed, 6, viewModel, modifier);
        }
    }

    /**
     * Renders a clickable header for one subscription group: the group title, a count line and a
     * chevron whose angle follows expanded. Clicking runs a ProfileActionHandler built from
     * viewModel, group and 0.
     */
    public static final void serverGroupHeader(app.subscriptions.MainViewModel viewModel, Subscription2 group, int shownCount, Integer totalCount, boolean expanded,
            y1.p_2 modifier, m1.o_2 composer, int changed) {
        composer.T(1787960952);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2) | (composer.i(group) ? 32 : 16) | (composer.e(shownCount) ? 256 : 128)
                | (composer.g(totalCount) ? 2048 : 1024) | (composer.h(expanded) ? 16384 : 8192) | (composer.g(modifier) ? 131072 : 65536);
        // Six parameters fill bits 1 to 18 in three-bit steps; 74898 is 0x12492, the value when
        // each parameter took its lower flag (2, 16, 128, 1024, 8192, 65536) and bit 0 is clear.
        if (composer.K(dirty & 1, (0x12493 & dirty) != 74898)) {
            app.localization.Localizer localizer = (app.localization.Localizer) composer.k(app.localization.ResourceHolder.localLocalizer);
            // The chevron angle is -90 when expanded and 0 otherwise; the first argument to
            // v0.d_2.o is 350, or 0 when ThemeHolder.localReduceMotion is true, and "chev" is
            // passed along with it.
            k2_2 rotation = v0.e_2.b(expanded ? -90.0F : 0.0F,
                    v0.d_2.o(!((Boolean) composer.k(app.theme.ThemeHolder.localReduceMotion)).booleanValue() ? 350 : 0, 2, app.theme.GradientColors.colorTone1), "chev", composer, 3072);
            String providerName = app.servers.ServerUtils.getSubscriptionTitle(group, localizer);
            y1.p_2 fullWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
            boolean clickChanged = composer.i(viewModel) | composer.i(group);
            Object clickSlot = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            if (clickChanged || clickSlot == empty) {
                clickSlot = new ProfileActionHandler(viewModel, group, 0);
                composer.c0(clickSlot);
            }
            y1.p_2 padded = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.e(app.ui2.ClickActionsKt.pressScale(fullWidth,
                    0.98F, false, providerName, null, (e7.a_2) clickSlot, 10), 48, 0.0F, 2), 4, 0.0F, 2);
            y1.g_2 centerVertically = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            m1.i1_2 rowLocals = composer.m();
            y1.p_2 rowModifier = y1.a_2.c(composer, padded);
            x2.i_2 constructor = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            x2.h_2 setMeasurePolicy = x2.j_2.f;
            m1.b_2.t(setMeasurePolicy, rowPolicy, composer);
            x2.h_2 setLocals = x2.j_2.e;
            m1.b_2.t(setLocals, rowLocals, composer);
            x2.h_2 setKey = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowKey)) {
                a0.e_2.r(rowKey, composer, rowKey, setKey);
            }
            x2.h_2 setModifier = x2.j_2.d;
            m1.b_2.t(setModifier, rowModifier, composer);
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            b1.v_2 columnPolicy = b1.t_2.a(new b1.f_2(2), y1.c_2.W, composer, 6);
            int columnKey = composer.P;
            m1.i1_2 columnLocals = composer.m();
            y1.p_2 columnModifier = y1.a_2.c(composer, weight);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, columnPolicy, composer);
            m1.b_2.t(setLocals, columnLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), columnKey)) {
                a0.e_2.r(columnKey, composer, columnKey, setKey);
            }
            m1.b_2.t(setModifier, columnModifier, composer);
            app.theme.TypographyComponents.styledLabel(providerName, app.theme.TypographyScale.TextW800S15L120T0P504, app.theme.ColorPalette.swatch04, null, null, null, null, 0, 0, false, composer, 432, 1016);
            String countText;
            // A non-null totalCount switches to servers.group.filtered, for example shown 3 and
            // total 12; otherwise the plural form of servers for shownCount is used.
            if (totalCount != null) {
                q6.i_2[] args = new q6.i_2[2];
                Integer shown = shownCount;
                args[0] = new q6.i_2("shown", shown);
                args[1] = new q6.i_2("total", totalCount);
                countText = localizer.format2("servers.group.filtered", args);
            } else {
                countText = localizer.pluralize("servers", shownCount);
            }
            app.theme.ResolvedRouting countStyle = app.theme.TypographyScale.TextW500S12L120T0P4882;
            long secondaryColor = app.theme.ColorPalette.swatch06;
            app.theme.TypographyComponents.styledLabel(countText, countStyle, secondaryColor, null, null, null, null, 0, 0, false, composer, 432, 1016);
            composer.p(true);
            l2.f_2 chevron = app.theme.IconSet.chevronDown;
            float chevronSize = 18;
            // The j6.f_2 layer lambda is rebuilt only when composer.g reports a change in the
            // rotation object or the slot holds the sentinel; the rotation object, not its current
            // angle, is the key.
            boolean rotationChanged = composer.g(rotation);
            Object rotateSlot = composer.H();
            if (rotationChanged || rotateSlot == empty) {
                rotateSlot = new j6.f_2(rotation, 4);
                composer.c0(rotateSlot);
            }
            e7.c_2 rotate = (e7.c_2) rotateSlot;
            c0.j_2.m(chevron, chevronSize, secondaryColor, androidx.compose.ui.graphics.a_2.a(y1.m_2.a, rotate), 0.0F, composer, 438, 16);
            composer.p(true);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            // A ServerItemLambda holding all six arguments and the original changed bits goes into
            // scope.d.
            scope.d = new ServerItemLambda(viewModel, group, shownCount, totalCount, expanded, modifier, changed);
        }
    }

    /**
     * Renders a row with no click handler for a server entry: divider entries get a 48 height
     * value and only their raw name, while other entries get a 62 value, an icon box and their
     * display name. A subtitle from getServerDisplayName appears under the title when it is not
     * empty.
     */
    public static final void staticServerRow(Server server, m1.o_2 composer, int changed) {
        composer.T(49644055);
        int dirty;
        // When either of bits 1 and 2 of changed is set they already describe server, so
        // composer.i is consulted only when both are clear.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(server) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when server took flag 2 and bit 0 is clear.
        if (composer.K(dirty & 1, (dirty & 3) != 2)) {
            app.localization.Localizer localizer = (app.localization.Localizer) composer.k(app.localization.ResourceHolder.localLocalizer);
            boolean isDivider = server.kind == ServerKind.DIVIDER;
            y1.m_2 base = y1.m_2.a;
            y1.p_2 padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.b(base,
                    1.0F), isDivider ? (float) 48 : 62, 0.0F, 2), 14, 10);
            y1.g_2 centerVertically = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            m1.i1_2 rowLocals = composer.m();
            y1.p_2 rowModifier = y1.a_2.c(composer, padded);
            x2.i_2 constructor = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            x2.h_2 setMeasurePolicy = x2.j_2.f;
            m1.b_2.t(setMeasurePolicy, rowPolicy, composer);
            x2.h_2 setLocals = x2.j_2.e;
            m1.b_2.t(setLocals, rowLocals, composer);
            x2.h_2 setKey = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowKey)) {
                a0.e_2.r(rowKey, composer, rowKey, setKey);
            }
            x2.h_2 setModifier = x2.j_2.d;
            m1.b_2.t(setModifier, rowModifier, composer);
            if (!isDivider) {
                composer.S(-1004583872);
                Object layerSlot = composer.H();
                // The c8.i_2(20) layer lambda has no key, so it is built once when the slot holds
                // the sentinel and reused afterwards.
                if (layerSlot == m1.k_2.a) {
                    layerSlot = new c8.i_2(20);
                    composer.c0(layerSlot);
                }
                y1.p_2 layered = androidx.compose.ui.graphics.a_2.a(base, (e7.c_2) layerSlot);
                v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.H, false);
                int boxKey = composer.P;
                m1.i1_2 boxLocals = composer.m();
                y1.p_2 boxModifier = y1.a_2.c(composer, layered);
                composer.V();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.f0();
                }
                m1.b_2.t(setMeasurePolicy, boxPolicy, composer);
                m1.b_2.t(setLocals, boxLocals, composer);
                if (composer.O || !f7.p_2.a(composer.H(), boxKey)) {
                    a0.e_2.r(boxKey, composer, boxKey, setKey);
                }
                m1.b_2.t(setModifier, boxModifier, composer);
                app.ui2.PaymentComposablesKt.Icon(app.ui2.PaymentComposablesKt.iconFor(server), 32, null, 0L, 0.0F, composer, 48, 28);
                composer.p(true);
                b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(base, 12));
            } else {
                // Divider rows open a differently keyed empty group, so both branches are closed
                // by the same composer.p(false) below.
                composer.S(-1020137905);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            b1.v_2 columnPolicy = b1.t_2.a(new b1.f_2(4), y1.c_2.W, composer, 6);
            int columnKey = composer.P;
            m1.i1_2 columnLocals = composer.m();
            y1.p_2 columnModifier = y1.a_2.c(composer, weight);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, columnPolicy, composer);
            m1.b_2.t(setLocals, columnLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), columnKey)) {
                a0.e_2.r(columnKey, composer, columnKey, setKey);
            }
            m1.b_2.t(setModifier, columnModifier, composer);
            String title;
            // Dividers show server.name as stored, without going through the localizer.
            if (isDivider) {
                title = server.name;
            } else {
                title = app.servers.ServerUtils.displayName(server, localizer);
            }
            app.theme.TypographyComponents.styledLabel(title, isDivider ? app.theme.TypographyScale.TextW500S12L120T0P4882 : app.theme.TypographyScale.TextW600S15L125T0P504, app.theme.ColorPalette.swatch06, null, null, null, null, 0, 0, false, composer, 384, 1016);
            String subtitle = app.servers.ServerUtils.getServerDisplayName(server, localizer);
            // An empty subtitle adds no second line; each branch opens its own keyed group, closed
            // by the p(false) that follows.
            if (subtitle.length() > 0) {
                composer.S(2131734912);
                app.theme.TypographyComponents.styledLabel(subtitle, app.theme.TypographyScale.TextW600S95L135T6P464, app.theme.ColorPalette.swatch07, null, null, null, null, 0, 0, false, composer, 432, 1016);
            } else {
                composer.S(1643278725);
            }
            composer.p(false);
            // These two p(true) calls close the column and then the row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchAction(changed, 10, server);
        }
    }

    /**
     * A single-line search box: a leading search icon, the text field inside a weighted box that
     * also holds the placeholder label while value is empty, and a clear button once there is
     * text. The border goes from width 1 and swatch10 to width 2 and swatch11 while the field is
     * focused. onSearch runs from the keyboard action, onChange receives edits, and the clear
     * button's action is built from onChange.
     */
    public static final void searchField(String value, String placeholder, String description, String clearLabel, y1.p_2 modifier,
            e7.c_2 onChange, e7.a_2 onSearch, m1.o_2 composer, int changed) {
        composer.T(-2114211167);
        int dirty = changed | (composer.g(value) ? 4 : 2) | (composer.g(placeholder) ? 32 : 16) | (composer.g(description) ? 256 : 128)
                | (composer.g(clearLabel) ? 2048 : 1024) | (composer.g(modifier) ? 16384 : 8192)
                | (composer.i(onChange) ? 131072 : 65536) | (composer.i(onSearch) ? 1048576 : 524288);
        // Seven parameters in three-bit steps; 599186 is 0x92492, the value when each took its
        // lower flag and bit 0 is clear.
        if (composer.K(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object sourceSlot = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            // The interaction source has no key, so one instance is created and kept; the same
            // instance goes to b0.e_2.K and to the text field, which links the focused state to
            // this field.
            if (sourceSlot == empty) {
                sourceSlot = new z0.i_2();
                composer.c0(sourceSlot);
            }
            z0.i_2 interactionSource = (z0.i_2) sourceSlot;
            k2_2 focused = b0.e_2.K(interactionSource, composer);
            float radius = 16;
            g1.d_2 shape = g1.e_2.a(radius);
            y1.p_2 clipped = b0.e_2.I(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.b(modifier,
                    1.0F), 48, 0.0F, 2), shape);
            y1.p_2 padded = androidx.compose.foundation.layout.b_2.m(p2.c_2.l(androidx.compose.foundation.a_2.a(app.theme.ColorPalette.swatch03,
                    clipped), ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? app.theme.ColorPalette.swatch11 : app.theme.ColorPalette.swatch10, shape), 15, 0.0F, 4, 0.0F, 10);
            y1.g_2 centerVertically = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            m1.i1_2 rowLocals = composer.m();
            y1.p_2 rowModifier = y1.a_2.c(composer, padded);
            x2.i_2 constructor = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            x2.h_2 setMeasurePolicy = x2.j_2.f;
            m1.b_2.t(setMeasurePolicy, rowPolicy, composer);
            x2.h_2 setLocals = x2.j_2.e;
            m1.b_2.t(setLocals, rowLocals, composer);
            x2.h_2 setKey = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowKey)) {
                a0.e_2.r(rowKey, composer, rowKey, setKey);
            }
            x2.h_2 setModifier = x2.j_2.d;
            m1.b_2.t(setModifier, rowModifier, composer);
            l2.f_2 searchIcon = app.theme.IconSet.search;
            long iconColor = app.theme.ColorPalette.swatch06;
            c0.j_2.m(searchIcon, 19, iconColor, null, 0.0F, composer, 438, 24);
            y1.m_2 base = y1.m_2.a;
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(base, 10));
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.N, false);
            int boxKey = composer.P;
            m1.i1_2 boxLocals = composer.m();
            y1.p_2 boxModifier = y1.a_2.c(composer, weight);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, boxPolicy, composer);
            m1.b_2.t(setLocals, boxLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), boxKey)) {
                a0.e_2.r(boxKey, composer, boxKey, setKey);
            }
            m1.b_2.t(setModifier, boxModifier, composer);
            if (value.length() == 0) {
                composer.S(1944648189);
                // dirty >> 3 & 0xe moves placeholder's flags from bits 4 to 6 into bits 1 to 3,
                // the slot of styledLabel's first argument, which is placeholder.
                app.theme.TypographyComponents.styledLabel(placeholder, app.theme.TypographyScale.TextW500S15L120T0P488, app.theme.ColorPalette.swatch07, null, null, null, null, 1, 2, false, composer,
                        dirty >> 3 & 0xe | 0x6c001b0, 632);
            } else {
                composer.S(143211979);
            }
            composer.p(false);
            i3.k0_2 textStyle = app.theme.TypographyComponents.resolveStyle(app.theme.TypographyScale.TextW500S15L120T0P504, app.theme.ColorPalette.swatch04, null, null, composer, 6);
            f2.l0_2 cursorBrush = new f2.l0_2(app.theme.ColorPalette.swatch11);
            h1.a1_2 keyboardOptions = new h1.a1_2(3, 117);
            // 0x380000 isolates onSearch's bits 19 to 21, and 1048576 is its changed flag; that,
            // or an empty slot, rebuilds the j6.n0_2 keyboard action.
            boolean searchChanged = (0x380000 & dirty) == 1048576;
            Object actionSlot = composer.H();
            if (searchChanged || actionSlot == empty) {
                actionSlot = new j6.n0_2(onSearch, 1);
                composer.c0(actionSlot);
            }
            e7.c_2 onImeAction = (e7.c_2) actionSlot;
            h1.z0_2 keyboardActions = new h1.z0_2(null, onImeAction, 47);
            y1.p_2 fieldModifier = androidx.compose.foundation.layout.b_2.b(base, 1.0F);
            // Bits 7 to 9 equal to 256 mean description changed, which rebuilds the j6.g_2
            // semantics lambda.
            boolean descriptionChanged = (dirty & 0x380) == 256;
            Object semanticsSlot = composer.H();
            if (descriptionChanged || semanticsSlot == empty) {
                semanticsSlot = new j6.g_2(description, 2);
                composer.c0(semanticsSlot);
            }
            // The flags keep value's bits 1 to 3 and move onChange's bits 16 to 18 down to bits 4
            // to 6 with dirty >> 12 & 0x70, matching value and onChange as the first two
            // arguments.
            h1.n_2.a(value, onChange, f3.j_2.a(fieldModifier, (e7.c_2) semanticsSlot), false, false, textStyle, keyboardOptions,
                    keyboardActions, true, 0, 0, null, null, interactionSource, cursorBrush, null, composer,
                    dirty & 0xe | 0x6000000 | dirty >> 12 & 0x70, 40472);
            composer.p(true);
            // With text present a clear button is shown; otherwise a b_2.q(base, 12) spacer takes
            // its place.
            if (value.length() > 0) {
                composer.S(379601835);
                l2.f_2 clearIcon = app.theme.IconSet.close;
                app.ui2.CardMode bare = app.ui2.CardMode.BARE;
                f2.r_2 tint = new f2.r_2(iconColor);
                // Bits 16 to 18 equal to 131072 mean onChange changed, which rebuilds the g6.h_2
                // clear action.
                boolean changeChanged = (dirty & 0x70000) == 131072;
                Object clearSlot = composer.H();
                if (changeChanged || clearSlot == empty) {
                    clearSlot = new g6.h_2(8, onChange);
                    composer.c0(clearSlot);
                }
                // dirty >> 6 & 0x70 moves clearLabel's bits 10 to 12 into bits 4 to 6, the slot of
                // IconButton's second argument, clearLabel.
                app.ui2.PaymentComposablesKt.IconButton(clearIcon, clearLabel, null, bare, radius, tint, null, 0.0F, (e7.a_2) clearSlot, composer,
                        dirty >> 6 & 0x70 | 0x36c06, 196);
                composer.p(false);
            } else {
                composer.S(379726641);
                b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.q(base, 12));
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            // RowLambda receives all seven arguments and the original changed bits.
            scope.d = new RowLambda(value, placeholder, description, clearLabel, modifier, onChange, onSearch, changed);
        }
    }

    /**
     * Renders one entry of a group. Entries whose isServer() is false go to staticServerRow; real
     * servers become a ripple-clickable row with icon, name, subtitle, ping label and radio
     * button, plus a short accent bar at the start edge when viewModel.J reports the pair as
     * selected. Clicking runs a RunnableAction built from viewModel, group and server.
     */
    public static final void serverRow(app.subscriptions.MainViewModel viewModel, Subscription2 group, Server server, m1.o_2 composer, int changed) {
        composer.T(-1308518543);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2) | (composer.i(group) ? 32 : 16) | (composer.i(server) ? 256 : 128);
        o1_2 scope;
        ToggleLambda restart;
        // 0x93 keeps bits 0, 1, 4 and 7; 146 is 2 + 16 + 128, the value when viewModel, group and
        // server took their lower flags.
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            if (!server.isServer()) {
                composer.S(-952637001);
                // dirty >> 6 & 0xe moves server's bits 7 to 9 into bits 1 to 3, where
                // staticServerRow reads its only parameter.
                staticServerRow(server, composer, dirty >> 6 & 0xe);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    // The early path stores a ToggleLambda whose last argument is 0, while the
                    // full row path ends with one whose last argument is 1.
                    restart = new ToggleLambda(viewModel, group, server, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            // An empty keyed group on the server path mirrors the group opened on the static path.
            composer.S(-968803439);
            composer.p(false);
            app.localization.Localizer localizer = (app.localization.Localizer) composer.k(app.localization.ResourceHolder.localLocalizer);
            boolean selected = viewModel.J(group, server);
            y1.m_2 base = y1.m_2.a;
            y1.p_2 fullWidth = androidx.compose.foundation.layout.b_2.b(base, 1.0F);
            long rippleColor = app.theme.ColorPalette.swatch26;
            boolean clickChanged = composer.i(viewModel) | composer.i(group) | composer.i(server);
            Object clickSlot = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            if (clickChanged || clickSlot == empty) {
                clickSlot = new RunnableAction(viewModel, group, server, 0);
                composer.c0(clickSlot);
            }
            y1.p_2 clickable = app.ui2.ClickActionsKt.rippleClickable(fullWidth, rippleColor, (e7.a_2) clickSlot);
            v2.g0_2 boxPolicy = b1.n_2.d(y1.c_2.H, false);
            int boxKey = composer.P;
            m1.i1_2 boxLocals = composer.m();
            y1.p_2 boxModifier = y1.a_2.c(composer, clickable);
            x2.i_2 constructor = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            x2.h_2 setMeasurePolicy = x2.j_2.f;
            m1.b_2.t(setMeasurePolicy, boxPolicy, composer);
            x2.h_2 setLocals = x2.j_2.e;
            m1.b_2.t(setLocals, boxLocals, composer);
            x2.h_2 setKey = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), boxKey)) {
                a0.e_2.r(boxKey, composer, boxKey, setKey);
            }
            x2.h_2 setModifier = x2.j_2.d;
            m1.b_2.t(setModifier, boxModifier, composer);
            if (selected) {
                composer.S(-544189337);
                y1.h_2 centerStart = y1.c_2.N;
                y1.p_2 aligned = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.a_2.a.a(base, centerStart),
                        0.0F, 14, 1);
                float barWidth = 3;
                y1.p_2 sized = androidx.compose.foundation.layout.b_2.r(aligned, barWidth, 34);
                float zero = 0;
                // The accent bar is 3 by 34 and clipped with a g1.d_2 whose first and fourth
                // corner values are 0 and whose second and third equal barWidth.
                y1.p_2 bar = b0.e_2.I(sized, new g1.d_2(new g1.b_2(zero), new g1.b_2(barWidth), new g1.b_2(barWidth), new g1.b_2(zero)));
                b1.n_2.a(androidx.compose.foundation.a_2.a(app.theme.ColorPalette.swatch11, bar), composer, 0);
            } else {
                composer.S(-560570357);
            }
            composer.p(false);
            y1.p_2 padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.b_2.b(base,
                    1.0F), 62, 0.0F, 2), 14, 10);
            y1.g_2 centerVertically = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            m1.i1_2 rowLocals = composer.m();
            y1.p_2 rowModifier = y1.a_2.c(composer, padded);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, rowPolicy, composer);
            m1.b_2.t(setLocals, rowLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), rowKey)) {
                a0.e_2.r(rowKey, composer, rowKey, setKey);
            }
            m1.b_2.t(setModifier, rowModifier, composer);
            app.ui2.PaymentComposablesKt.Icon(app.ui2.PaymentComposablesKt.iconFor(server), 32, null, 0L, 0.0F, composer, 48, 28);
            float gap = 12;
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(base, gap));
            if (!(1.0F > 0.0)) {
                c1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            b1.v_2 columnPolicy = b1.t_2.a(new b1.f_2(4), y1.c_2.W, composer, 6);
            int columnKey = composer.P;
            m1.i1_2 columnLocals = composer.m();
            y1.p_2 columnModifier = y1.a_2.c(composer, weight);
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(setMeasurePolicy, columnPolicy, composer);
            m1.b_2.t(setLocals, columnLocals, composer);
            if (composer.O || !f7.p_2.a(composer.H(), columnKey)) {
                a0.e_2.r(columnKey, composer, columnKey, setKey);
            }
            m1.b_2.t(setModifier, columnModifier, composer);
            // Selected rows color the name with swatch11 and pass weight 700; other rows use
            // swatch04 and null.
            app.theme.TypographyComponents.styledLabel(app.servers.ServerUtils.displayName(server, localizer), app.theme.TypographyScale.TextW600S15L125T0P504, selected ? app.theme.ColorPalette.swatch11 : app.theme.ColorPalette.swatch04, null, selected ? Integer.valueOf(700) : null,
                    null, null, 0, 0, false, composer, 48, 1000);
            app.theme.TypographyComponents.styledLabel(app.servers.ServerUtils.getServerDisplayName(server, localizer), app.theme.TypographyScale.TextW600S95L135T6P464, app.theme.ColorPalette.swatch06, null, null, null, null, 0, 0, false, composer, 432, 1016);
            composer.p(true);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(base, gap));
            PingState pingState = viewModel.Q(server);
            boolean localizerChanged = composer.i(localizer);
            Object formatSlot = composer.H();
            // The f6.h_2 reference to Localizer.formatUnits is rebuilt only when composer.i
            // reports a change in localizer, so PingLabel.show gets the stored formatter object
            // otherwise.
            if (localizerChanged || formatSlot == empty) {
                formatSlot = new f6.h_2(1, localizer, app.localization.Localizer.class, "formatUnits", "formatUnits(I)Ljava/lang/String;", 0, 0, 9);
                composer.c0(formatSlot);
            }
            app.ui2.PingLabel.show(pingState, (e7.c_2) formatSlot, localizer.format2("ping.measuring"), localizer.format2("ping.failed"), composer, 0);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(base, gap));
            // The radio button uses the same selected value as the accent bar and the title color.
            app.ui2.PaymentComposablesKt.RadioButton(0, composer, null, selected);
            composer.p(true);
            composer.p(true);
        } else {
            composer.N();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        restart = new ToggleLambda(viewModel, group, server, changed, 1);
        scope.d = restart;
    }

    /**
     * Builds the lazy server list. Non-empty subscriptions are paired with their servers from
     * viewModel.l0, filtered by the query when it is non-empty, and the number of isServer()
     * entries across the visible lists goes to LazyListContent together with the pairs. An h1.x_2
     * effect is run through m1.b_2.f keyed on viewModel.I's value, and side padding is 20 with the
     * caller's top and bottom values.
     */
    public static final void serverList(app.subscriptions.MainViewModel viewModel, float topPadding, float bottomPadding, d1.a0_2 list, m1.o_2 composer,
            int changed) {
        composer.T(1332388835);
        int dirty = changed | (composer.i(viewModel) ? 4 : 2) | (composer.d(topPadding) ? 32 : 16) | (composer.d(bottomPadding) ? 256 : 128)
                | (composer.g(list) ? 2048 : 1024);
        if (composer.K(dirty & 1, (dirty & 0x493) != 1170)) {
            app.localization.Localizer localizer = (app.localization.Localizer) composer.k(app.localization.ResourceHolder.localLocalizer);
            StoreState state = viewModel.F();
            // The query is what n7.n_2.H0 returns for viewModel.R's value; an empty result turns
            // filtering off and leaves every list unfiltered.
            String query = n7.n_2.H0((String) viewModel.R.getValue()).toString();
            boolean filtering = query.length() > 0;
            Iterable groups = state.subscriptions;
            ArrayList nonEmptyGroups = new ArrayList<>();
            for (Object item : groups) {
                // Subscriptions with no servers are dropped before filtering, so they get no entry
                // in filteredGroups.
                if (!((Subscription2) item).servers.isEmpty()) {
                    nonEmptyGroups.add(item);
                }
            }
            d2.i_2 focusManager = (d2.i_2) composer.k(y2.g1_2.i);
            u3.c_2 density = (u3.c_2) composer.k(y2.g1_2.h);
            ArrayList filteredGroups = new ArrayList<>(r6.m_2.g0(nonEmptyGroups, 10));
            int groupCount = nonEmptyGroups.size();
            int groupIndex = 0;
            while (groupIndex < groupCount) {
                Object item = nonEmptyGroups.get(groupIndex);
                groupIndex++;
                Subscription2 group = (Subscription2) item;
                List servers = viewModel.l0(group);
                List visible;
                if (filtering) {
                    ArrayList matches = new ArrayList<>();
                    visible = matches;
                    Iterator iterator = servers.iterator();
                    serverLoop: while (iterator.hasNext()) {
                        Object next = iterator.next();
                        Server server = (Server) next;
                        // Matching compares Locale.ROOT lowercase forms, so it ignores case;
                        // needle is recomputed for each server from the same query.
                        String needle = query.toLowerCase(Locale.ROOT);
                        String countryKey = app.servers.ServerUtils.getCountryCode(server);
                        List countryNames;
                        // With a country code, the country names for Language.RU, Language.EN and
                        // the localizer's own language all become candidates, so a country typed
                        // in any of those languages finds its servers.
                        if (countryKey != null) {
                            String[] names = new String[3];
                            names[0] = localizer.table.lookupCountry(countryKey, Language.RU);
                            names[1] = localizer.table.lookupCountry(countryKey, Language.EN);
                            names[2] = localizer.getCountryName(countryKey);
                            countryNames = r6.k_2.K0(names);
                        } else {
                            countryNames = null;
                        }
                        if (countryNames == null) {
                            countryNames = r6.s_2.H;
                        }
                        // Candidates are the country names followed by what l5.t_2.O returns for
                        // server.name, the display name, the server display name and the
                        // subscription title.
                        ArrayList candidates = r6.l_2.x0(countryNames,
                                l5.t_2.O(new String[]{server.name, app.servers.ServerUtils.displayName(server, localizer), app.servers.ServerUtils.getServerDisplayName(server, localizer),
                                        app.servers.ServerUtils.getSubscriptionTitle(group, localizer)}));
                        if (!candidates.isEmpty()) {
                            int candidateCount = candidates.size();
                            int candidateIndex = 0;
                            String candidate;
                            // The do-while walks candidates until n7.n_2.c0 matches one against
                            // needle; running out jumps to the next server through continue
                            // serverLoop, so that server is not added.
                            do {
                                if (candidateIndex >= candidateCount) {
                                    continue serverLoop;
                                }
                                Object text = candidates.get(candidateIndex);
                                candidateIndex++;
                                candidate = ((String) text).toLowerCase(Locale.ROOT);
                            } while (!n7.n_2.c0(candidate, needle, false));
                            matches.add(next);
                        }
                    }
                } else {
                    visible = servers;
                }
                // A group is kept even when the filter leaves it no servers, paired with an empty
                // list.
                filteredGroups.add(new q6.i_2(group, visible));
            }
            int filteredCount = filteredGroups.size();
            int filteredIndex = 0;
            int selectableCount = 0;
            while (filteredIndex < filteredCount) {
                Object entry = filteredGroups.get(filteredIndex);
                filteredIndex++;
                List groupServers = (List) ((q6.i_2) entry).L;
                int count;
                // Counts entries whose isServer() is true; if the count overflows to a negative
                // value, the code calls l5.t_2.c0 and then throws.
                if (groupServers != null && groupServers.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = groupServers.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        if (((Server) iterator.next()).isServer() && ++count < 0) {
                            l5.t_2.c0();
                            throw null;
                        }
                    }
                }
                selectableCount += count;
            }
            String scrollKey = (String) viewModel.I.getValue();
            // (dirty & 0x1c00) == 2048 means list's bits 10 to 12 carry its changed flag; with the
            // other keys this decides whether a new h1.x_2 replaces the stored one.
            boolean effectChanged = composer.i(viewModel) | composer.i(nonEmptyGroups) | (dirty & 0x1c00) == 2048 | composer.g(density);
            Object effectSlot = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            if (effectChanged || effectSlot == empty) {
                h1.x_2 effect = new h1.x_2(viewModel, nonEmptyGroups, list, density, null, 5);
                composer.c0(effect);
                effectSlot = effect;
            }
            // The stored effect goes to m1.b_2.f with scrollKey, the current value of viewModel.I.
            m1.b_2.f((e7.e_2) effectSlot, scrollKey, composer);
            float horizontalPadding = 20;
            b1.e1_2 contentPadding = new b1.e1_2(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
            boolean contentChanged = composer.i(localizer) | composer.i(nonEmptyGroups) | composer.i(viewModel) | composer.i(focusManager)
                    | composer.h(filtering) | composer.e(selectableCount) | composer.g(query) | composer.i(filteredGroups);
            Object contentSlot = composer.H();
            // LazyListContent is rebuilt when any of its eight inputs reports a change;
            // nonEmptyGroups and filteredGroups are new lists on each pass and are checked through
            // composer.i.
            if (contentChanged || contentSlot == empty) {
                LazyListContent content = new LazyListContent(nonEmptyGroups, filtering, selectableCount, filteredGroups, localizer,
                        viewModel, focusManager, query);
                composer.c0(content);
                contentSlot = content;
            }
            e7.c_2 listContent = (e7.c_2) contentSlot;
            // dirty >> 6 & 0x70 moves list's bits 10 to 12 into bits 4 to 6, matching list as the
            // second argument.
            a.a_2.c(androidx.compose.foundation.layout.b_2.b, list, contentPadding, null, null, null, false, null, listContent, composer,
                    dirty >> 6 & 0x70 | 6);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DispatchLambda(viewModel, topPadding, bottomPadding, list, changed, 3);
        }
    }

    /**
     * A rounded button whose label comes from servers.sortButton with the order placeholder filled
     * in; onClick runs through pressScale, which also receives the plain text label.L as its
     * fourth argument.
     */
    public static final void sortButton(app.localization.Localizer localizer, String order, e7.a_2 onClick, m1.o_2 composer, int changed) {
        composer.T(50366416);
        int dirty = changed | (composer.i(localizer) ? 4 : 2) | (composer.g(order) ? 32 : 16) | (composer.i(onClick) ? 256 : 128);
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            // The i3.c0_2 style built with m3.r_2(700) is passed to formatWithPlaceholders
            // alongside the order pair.
            i3.g_2 label = localizer.formatWithPlaceholders("servers.sortButton",
                    new i3.c0_2(0L, 0L, new m3.r_2(700), null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65531), new q6.i_2("order", order));
            g1.d_2 shape = g1.e_2.a(22);
            String labelText = label.L;
            y1.m_2 base = y1.m_2.a;
            y1.p_2 clipped = b0.e_2.I(androidx.compose.foundation.layout.b_2.e(app.ui2.ClickActionsKt.pressScale(base, 0.95F, false, labelText, null, onClick, 10),
                    44, 0.0F, 2), shape);
            y1.p_2 padded = androidx.compose.foundation.layout.b_2.k(p2.c_2.l(androidx.compose.foundation.a_2.a(app.theme.ColorPalette.swatch02,
                    clipped), 1, app.theme.ColorPalette.swatch10, shape), 13, 0.0F, 2);
            y1.g_2 centerVertically = y1.c_2.U;
            b1.j1_2 rowPolicy = b1.h1_2.a(b1.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            m1.i1_2 rowLocals = composer.m();
            y1.p_2 rowModifier = y1.a_2.c(composer, padded);
            x2.i_2 constructor = x2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            m1.b_2.t(x2.j_2.f, rowPolicy, composer);
            m1.b_2.t(x2.j_2.e, rowLocals, composer);
            x2.h_2 setKey = x2.j_2.g;
            if (composer.O || !f7.p_2.a(composer.H(), rowKey)) {
                a0.e_2.r(rowKey, composer, rowKey, setKey);
            }
            m1.b_2.t(x2.j_2.d, rowModifier, composer);
            c0.j_2.m(app.theme.IconSet.sort, 16, app.theme.ColorPalette.swatch11, null, 0.0F, composer, 438, 24);
            b1.b_2.d(composer, androidx.compose.foundation.layout.b_2.u(base, 6));
            app.theme.TypographyComponents.styledText(label, app.theme.TypographyScale.TextW600S13L115T0P5042, app.theme.ColorPalette.swatch04, null, null, 1, 0, composer, 197040, 88);
            composer.p(true);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            // j6.z_2 receives localizer, order, onClick and the original changed bits, with 6 as
            // its last argument.
            scope.d = new j6.z_2(localizer, order, onClick, changed, 6);
        }
    }

    /**
     * Places one selection handle for manager, the start handle when isStartHandle is true and the
     * end handle otherwise. It builds a drag observer and a position provider from manager and the
     * handle side, reads whether the selection is collapsed and the height of the line holding the
     * handle's offset, and hands them to c0.j_2.t with a pointer-input modifier built from the
     * observer.
     */
    public static final void selectionHandle(boolean isStartHandle, t3.j_2 direction, l1.p0_2 manager, m1.o_2 composer, int changed) {
        composer.T(-1344558920);
        int dirty;
        // Each parameter's flags are computed only when the caller's changed bits for it are zero:
        // bits 1 and 2 for isStartHandle, bits 4 and 5 for direction, and bits 7 and 8 for
        // manager.
        if ((changed & 6) == 0) {
            dirty = (composer.h(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(direction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(manager) ? 256 : 128;
        }
        if (composer.K(dirty & 1, (dirty & 0x93) != 146)) {
            int startBits = dirty & 0xe;
            // startBits equal to 4 means isStartHandle changed; a change in the handle side or in
            // manager rebuilds the l1.m0_2 observer, and the non-short-circuit | still evaluates
            // composer.g(manager) when the side changed.
            boolean observerChanged = startBits == 4 | composer.g(manager);
            Object observerSlot = composer.H();
            m1.r0_2 empty = m1.k_2.a;
            if (observerChanged || observerSlot == empty) {
                observerSlot = new l1.m0_2(manager, isStartHandle);
                composer.c0(observerSlot);
            }
            h1.o1_2 dragObserver = (h1.o1_2) observerSlot;
            // The position provider checks manager with composer.i where the observer used
            // composer.g; a change of handle side rebuilds both.
            boolean positionChanged = startBits == 4 | composer.i(manager);
            Object positionSlot = composer.H();
            if (positionChanged || positionSlot == empty) {
                positionSlot = new l1.q0_2(manager, isStartHandle);
                composer.c0(positionSlot);
            }
            l1.m_2 positionProvider = (l1.m_2) positionSlot;
            boolean collapsed = i3.j0_2.f(manager.k().b);
            // The range in manager.k().b uses packRange's layout: the start handle reads the high
            // 32 bits and the end handle the low 32 bits, so for 0x0000000300000007 that is 3 or
            // 7.
            int offset = (int) (isStartHandle ? manager.k().b >> 32 : manager.k().b & 0xffffffffL);
            h1.b1_2 textState = manager.d;
            float lineHeight;
            // lineHeight stays 0 when there is no text state, no layout, a negative offset, empty
            // text, or an offset past the bound from multiParagraph.c.
            if (textState != null) {
                h2_2 layoutProxy = textState.d();
                if (layoutProxy != null) {
                    i3.h0_2 layoutResult = layoutProxy.a;
                    if (offset >= 0) {
                        i3.g0_2 input = layoutResult.a;
                        i3.p_2 multiParagraph = layoutResult.b;
                        if (input.a.L.length() != 0) {
                            // The line index from multiParagraph.d is capped at the smaller of b -
                            // 1 and f - 1.
                            int line = Math.min(multiParagraph.d(offset), Math.min(multiParagraph.b - 1, multiParagraph.f - 1));
                            if (offset <= multiParagraph.c(line, false)) {
                                multiParagraph.m(line);
                                ArrayList paragraphs = multiParagraph.h;
                                i3.r_2 paragraphInfo = (i3.r_2) paragraphs.get(SharedUtils.indexOfParagraph(line, paragraphs));
                                i3.a_2 paragraph = paragraphInfo.a_3;
                                // localLine turns the overall line into one within its paragraph
                                // by subtracting paragraphInfo.d, and the height is layout.e minus
                                // layout.g for that line.
                                int localLine = line - paragraphInfo.d;
                                j3.j_2 layout = paragraph.d;
                                lineHeight = layout.e(localLine) - layout.g(localLine);
                            } else {
                                lineHeight = 0.0F;
                            }
                        } else {
                            lineHeight = 0.0F;
                        }
                    } else {
                        lineHeight = 0.0F;
                    }
                } else {
                    lineHeight = 0.0F;
                }
            } else {
                lineHeight = 0.0F;
            }
            boolean handlerChanged = composer.i(dragObserver);
            Object handlerSlot = composer.H();
            if (handlerChanged || handlerSlot == empty) {
                handlerSlot = new i1.b_2(2, dragObserver);
                composer.c0(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            // dirty << 3 & 0x3f0 shifts isStartHandle's bits 1 to 3 and direction's bits 4 to 6 up
            // by three, to bits 4 to 9, matching them as the second and third arguments of
            // c0.j_2.t.
            c0.j_2.t(positionProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
                    r2.c0_2.a(y1.m_2.a, dragObserver, handler), composer, dirty << 3 & 0x3f0);
        } else {
            composer.N();
        }
        o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new l1.f_2(isStartHandle, direction, manager, changed);
        }
    }

    /**
     * Returns the boundary before offset, with -1 meaning there is none; l relies on that value.
     */
    public abstract int previousBoundary(int offset);

    /**
     * Returns the boundary after offset, with -1 meaning there is none; m relies on that value.
     */
    public abstract int nextBoundary(int offset);

    /**
     * e and f forward directly to nextBoundary and previousBoundary.
     */
    @Override
    public int e(int offset) {
        return nextBoundary(offset);
    }

    @Override
    public int f(int offset) {
        return previousBoundary(offset);
    }

    /**
     * Returns the boundary before offset only when another boundary lies before that one. With
     * boundaries at 0, 5 and 9 and previousBoundary(0) returning -1: l(7) finds 5, then
     * previousBoundary(5) gives 0, so the result is 5; l(3) finds 0, but previousBoundary(0) is
     * -1, so the result is -1.
     */
    @Override
    public int l(int offset) {
        int boundary = previousBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        if (previousBoundary(boundary) == -1) {
            return -1;
        }
        return boundary;
    }

    /**
     * Mirror of l: the boundary after offset counts only if one more follows it. With the same
     * boundaries and nextBoundary(9) returning -1, m(3) gives 5 because 9 follows it, while m(7)
     * finds 9 and returns -1.
     */
    @Override
    public int m(int offset) {
        int boundary = nextBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        if (nextBoundary(boundary) == -1) {
            return -1;
        }
        return boundary;
    }
}
