/*
 * Packs many unrelated one-argument callbacks into a single class: the int kind picks a branch in
 * h, and first and second hold the two values that branch captured, cast back to its expected
 * types on every call. The branches draw a progress bar or a dotted line on a canvas, fade a
 * layer's alpha, start a typed import from the keyboard, register a lazy list interval, handle
 * scanned QR text and edited titles, and record item positions. Others format and redact log
 * lines, return updated StoreState copies, and fill JSON fields for TLS, tun inbound, routing and
 * transport settings. The default branch cancels a pending Runnable on a Handler. Each caller must
 * pair kind with first and second of the matching runtime types, or the casts throw
 * ClassCastException.
 */
package app.ui2;

import a.a_2;
import d1.h_2;
import app.background.ListItemContent;
import app.collect.AppUtils;
import r6.m_2;
import r6.l_2;
import r6.w;
import u1.d_2;
import m1.k2_2;
import m1.w0_2;
import q6.i_2;
import kotlin.Unit;
import q7.a0_2;
import kotlin.jvm.functions.Function1;
import app.net.ItemInterval;
import app.subscription.FieldCollector;
import app.subscription.GeoFiles;
import app.subscription.ImportSource;
import app.subscription.JsonBuilders;
import app.subscription.LogRedactor;
import app.subscription.RoutingProfile;
import app.subscription.SecuritySettings;
import app.subscription.ServerRef;
import app.subscription.StoreState;
import app.subscription.Subscription2;
import app.subscription.SubscriptionRepository;
import app.subscription.SubscriptionUtils;
import app.subscription.TextUtils2;
import app.subscription.TlsSettings;
import app.subscriptions.DelayedUpdateJob;
import app.subscriptions.LogEntry;
import app.subscriptions.MainViewModel;
import a0.e_2;
import java.util.List;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import app.theme.ColorPalette;
import app.ui3.SelectableItemRow;
import h1.y0_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** One-argument lambda whose behaviour is selected by {@code kind}. */
public final class ConfigActionLambda implements e7.c_2 {

    /**
     * Selects the branch of h; any value outside 0 to 15 falls into the default branch, which
     * treats first as a Handler and second as a Runnable.
     */
    public final int kind;
    /**
     * The runtime types of first and second depend on kind; both are final and set once by a
     * constructor.
     */
    public final Object first;
    public final Object second;

    public ConfigActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 9, so h copies display fields from the stored subscription whose id equals str
     * into the given subscription.
     */
    public ConfigActionLambda(Subscription2 subscription, String str, SubscriptionRepository subscriptionRepository) {
        this.kind = 9;
        this.first = subscription;
        this.second = str;
    }

    @Override
    public final Object h(Object obj) {
        int i10 = this.kind;
        // In case 11 this stays -1 unless a subscription with the wanted id is found, so it
        // doubles as the not-found marker there.
        int i11 = -1;
        // Stays null; case 9 uses it as the new selection when the state has no selection to
        // remap.
        ServerRef serverRef = null;
        switch (i10) {
            case 0: {
                Float f = (Float) this.first;
                k2_2 animatedState = (k2_2) this.second;
                h2.d_2 drawScope = (h2.d_2) obj;
                f7.p_2.checkParameterNotNull(drawScope, "$this$Canvas");
                // The 2dp value in pixels is packed into the same long for both axes and passed to
                // both rectangle draws below.
                float pxToHalfSize2 = drawScope.toPx(2f);
                // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                long wrapPxS = (long) Float.floatToRawIntBits(pxToHalfSize2) << 32
                        | Float.floatToRawIntBits(pxToHalfSize2) & 0xffffffffL;
                // A null progress value draws a row of dots instead of a bar: the first at 1dp
                // from the left, then one every 6dp while x is below the canvas width. At density
                // 2 the dots sit at x = 2, 14, 26 px and so on.
                if (f == null) {
                    float pxToHalfSize = drawScope.toPx(6);
                    for (float pxToHalfSize3 = drawScope.toPx(1); pxToHalfSize3 < Float.intBitsToFloat((int) (drawScope.size() >> 32)); pxToHalfSize3 += pxToHalfSize) {
                        long color = ColorPalette.swatch13;
                        float radius = drawScope.toPx(1);
                        // Vertical centre of each dot: half the canvas height, read from the low
                        // 32 bits of the packed size.
                        float centerY = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)) / 2.0f;
                        h2.d_2.n0(drawScope, color, radius,
                                (long) Float.floatToRawIntBits(pxToHalfSize3) << 32
                                | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                                null, 120);
                    }
                } else {
                    // The full-width track is drawn before the filled part, so the fill paints on
                    // top of it.
                    h2.d_2.H(drawScope, ColorPalette.swatch12, 0L, 0L, wrapPxS, null, 246);
                    long j = ColorPalette.swatch11;
                    float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                    // The fill width is the animated fraction times the canvas width; 0.25 on a
                    // 400 px wide canvas gives a 100 px fill anchored at the left edge.
                    float filledWidth = ((Number) animatedState.getValue()).floatValue() * width;
                    float height = Float.intBitsToFloat((int) (drawScope.size() & 4294967295L));
                    h2.d_2.H(drawScope, j, 0L,
                            (long) Float.floatToRawIntBits(filledWidth) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL, wrapPxS, null, 242);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FloatStateHolder floatStateHolder = (FloatStateHolder) this.first;
                u3.c_2 density = (u3.c_2) this.second;
                f2.g0_2 graphicsLayerScope = (f2.g0_2) obj;
                f7.p_2.checkParameterNotNull(graphicsLayerScope, "$this$graphicsLayer");
                // The alpha starts as 1 minus the held value divided by 420dp in pixels, passed
                // with the bounds 0 and 1; at density 1 a held value of 210 gives 0.5.
                graphicsLayerScope.setAlpha(a_2.p(1.0f - (floatStateHolder.value.get() / density.toPx(420)), 0.0f, 1.0f));
                return Unit.INSTANCE;
            }
            case 2: {
                d2.i_2 navigationHost = (d2.i_2) this.first;
                MainViewModel mainViewModel = (MainViewModel) this.second;
                f7.p_2.checkParameterNotNull((y0_2) obj, "$this$KeyboardActions");
                // The host call runs first, and the import is then started and tagged as typed
                // input.
                d2.i_2.a(navigationHost);
                mainViewModel.startImport(ImportSource.TYPED);
                return Unit.INSTANCE;
            }
            case 3: {
                Object items = this.first;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.second;
                h_2 lazyListScope = (h_2) obj;
                f7.p_2.checkParameterNotNull(lazyListScope, "$this$LazyColumn");
                // Adds one interval sized to the list, built from an ItemKeyLambda, a
                // ListItemContent and a SelectableItemRow wrapped in a composable lambda; all
                // three receive the same list, so they index the same items.
                kotlinx.serialization.g_2 itemKeys = new kotlinx.serialization.g_2(3, (byte) 0);
                int size = ((List) items).size();
                ItemKeyLambda tunnelEventSink = new ItemKeyLambda(21, itemKeys, items);
                ListItemContent listItemContent = new ListItemContent(1, items);
                SelectableItemRow selectableItemRow = new SelectableItemRow((List) items, simpleDateFormat, (List) items);
                d_2 composableLambda = new d_2(-1091073711, true, selectableItemRow);
                lazyListScope.intervals.add(size, new ItemInterval(tunnelEventSink, listItemContent, composableLambda));
                return Unit.INSTANCE;
            }
            case 4: {
                MainViewModel mainViewModel2 = (MainViewModel) this.first;
                w0_2 mutableState = (w0_2) this.second;
                String str2 = (String) obj;
                f7.p_2.checkParameterNotNull(str2, "text");
                // Only the first scanned text is acted on: once the state holds a value, later
                // scans are ignored, so the event is logged and the job is launched at most once
                // until the state is cleared.
                if (((String) mutableState.getValue()) == null) {
                    mutableState.setValue(str2);
                    mainViewModel2.getClass();
                    mainViewModel2.logEvent("app", "app.qrFound", new i_2[0], null);
                    // Launches DelayedUpdateJob in the view model's scope with the scanned text.
                    a0_2.u(mainViewModel2.scope, null, null, new DelayedUpdateJob(mainViewModel2, str2, null, 0), 3);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                w0_2 mutableState2 = (w0_2) this.first;
                w0_2 mutableState3 = (w0_2) this.second;
                String str3 = (String) obj;
                f7.p_2.checkParameterNotNull(str3, "it");
                // Keeps at most the first 40 characters of the input, then sets the second state
                // to false.
                mutableState2.setValue(StringsKt.take(str3, 40));
                mutableState3.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                w1.t_2 floatMap = (w1.t_2) this.first;
                Subscription2 subscription2 = (Subscription2) this.second;
                v2.r_2 coordinates = (v2.r_2) obj;
                f7.p_2.checkParameterNotNull(coordinates, "it");
                String id = subscription2.id;
                v2.r_2 parent = coordinates.getParent();
                // Low 32 bits of the packed offset hold the y position
                floatMap.put(id, Float.intBitsToFloat((int) (0xffffffffL & (parent != null ? parent.localPositionOf(coordinates, 0L) : 0L))));
                return Unit.INSTANCE;
            }
            case 7: {
                SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat) this.first;
                MainViewModel mainViewModel3 = (MainViewModel) this.second;
                LogEntry logEntry = (LogEntry) obj;
                f7.p_2.checkParameterNotNull(logEntry, "it");
                String time = simpleDateFormat2.format(new Date(logEntry.timeMillis));
                char level = logEntry.level;
                String tag = logEntry.source;
                String source = mainViewModel3.getRedactor().redact(logEntry.text);
                return e_2.join(new StringBuilder().append(time).append(" ").append(level).append(" ").append(tag), " ", source);
            }
            case 8: {
                String str4 = (String) this.first;
                LogRedactor logRedactor = (LogRedactor) this.second;
                MatchResult matchResult = (MatchResult) obj;
                f7.p_2.checkParameterNotNull(matchResult, "match");
                // Group 1 is the token checked against the allow-lists; the start of the whole
                // match decides which host set applies.
                String str5 = (String) ((List) matchResult.getGroupValues()).get(1);
                int i12 = matchResult.getRange().getFirst();
                // When the two characters just before the match are '/', as after a URL scheme,
                // the allHosts set applies; otherwise only ipHosts. A match starting at index 0 or
                // 1 cannot have that prefix.
                Set set = ((i12 >= 2 && str4.charAt(i12 + (-1)) == '/' && str4.charAt(i12 + (-2)) == '/') ? logRedactor.allHosts : logRedactor.ipHosts);
                Set set2 = LogRedactor.fileExtensions;
                // The part after the last dot, lowercased with Locale.ROOT so the device locale
                // cannot change the letters.
                String lowerCase = n7.n_2.substringAfterLast('.', str5).toLowerCase(Locale.ROOT);
                f7.p_2.checkExpressionNotNull(lowerCase, "toLowerCase(...)");
                // Tokens with a known file extension or a listed host are kept as matched; any
                // other token is replaced by three bullets.
                return (set2.contains(lowerCase) || set.contains(SubscriptionUtils.normalizeHost(str5))) ? matchResult.getValue() : "•••";
            }
            case 9: {
                Subscription2 subscription22 = (Subscription2) this.first;
                String str6 = (String) this.second;
                StoreState storeState = (StoreState) obj;
                f7.p_2.checkParameterNotNull(storeState, "state");
                List list2 = storeState.subscriptions;
                // Linear search for the index of the stored subscription whose id equals str, or
                // -1 when none matches.
                Iterator it = list2.iterator();
                int i13 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i13 = -1;
                        break;
                    }
                    if (f7.p_2.areEqual(((Subscription2) it.next()).id, str6)) {
                        break;
                    }
                    i13++;
                }
                if (i13 >= 0) {
                    ArrayList mutable = l_2.toMutable(list2);
                    Subscription2 subscription23 = (Subscription2) mutable.get(i13);
                    int i14 = i13;
                    Subscription2 subscription24 = subscription22;
                    Subscription2 subscription25 = subscription23;
                    // The new entry is the incoming subscription, but it keeps customTitle, uaMode
                    // and customUa from the stored one, so these user settings survive the
                    // replacement.
                    Subscription2 copy = Subscription2.copy(subscription24, null, null, null, 0L, null, null, subscription25.customTitle, null, null, subscription25.uaMode, subscription25.customUa, null, 0L, null, 29631);
                    mutable.set(i14, copy);
                    ServerRef serverRef2 = storeState.selection;
                    // An existing selection is remapped from the old subscription to the new one;
                    // the failures are passed through w.pick with the id, and revision rises by
                    // one. An id not in the list returns the state unchanged.
                    return StoreState.copy(storeState, mutable, serverRef2 != null ? SubscriptionRepository.remapSelection(serverRef2, subscription25, copy) : serverRef, null, w.pick(str6, storeState.failures), null, null, null, 0, storeState.revision + 1, 244);
                }
                return storeState;
            }
            case 10: {
                String str7 = (String) this.first;
                String str8 = (String) this.second;
                StoreState storeState2 = (StoreState) obj;
                f7.p_2.checkParameterNotNull(storeState2, "state");
                // The title is trimmed, and nullIfEmpty turns a blank result into null, which goes
                // into the same copy slot that case 9 fills from customTitle.
                String strNullIfEmpty = str7 != null ? TextUtils2.nullIfEmpty(StringsKt.trim(str7).toString()) : null;
                Iterable iterable = storeState2.subscriptions;
                ArrayList arrayList = new ArrayList(m_2.collectionSizeOrDefault(iterable, 10));
                // Rebuilds the list and replaces each subscription whose id matches; revision
                // rises by one even when no id matched.
                for (Object obj2 : iterable) {
                    if (f7.p_2.areEqual(((Subscription2) obj2).id, str8)) {
                        obj2 = Subscription2.copy((Subscription2) obj2, null, null, null, 0L, null, null, strNullIfEmpty, null, null, null, null, null, 0L, null, 32703);
                    }
                    arrayList.add(obj2);
                }
                return StoreState.copy(storeState2, arrayList, null, null, null, null, null, null, 0, storeState2.revision + 1, 254);
            }
            case 11: {
                GeoFiles geoFiles = (GeoFiles) this.first;
                String str9 = (String) this.second;
                StoreState storeState3 = (StoreState) obj;
                f7.p_2.checkParameterNotNull(storeState3, "state");
                List list3 = storeState3.subscriptions;
                Iterator it2 = list3.iterator();
                int i15 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i15 = -1;
                        break;
                    }
                    if (f7.p_2.areEqual(((Subscription2) it2.next()).id, str9)) {
                        i11 = i15;
                        break;
                    }
                    i15++;
                }
                // Returns the same state object when the id is missing or the subscription already
                // has equal geo files.
                if (i11 >= 0 && !f7.p_2.areEqual(((Subscription2) list3.get(i11)).geo, geoFiles)) {
                    ArrayList mutable2 = l_2.toMutable(list3);
                    mutable2.set(i11, Subscription2.copy((Subscription2) mutable2.get(i11), null, null, null, 0L, null, null, null, null, null, null, null, null, 0L, geoFiles, 16383));
                    return StoreState.copy(storeState3, mutable2, null, null, null, null, null, null, 0, 0, 510);
                }
                return storeState3;
            }
            case 12: {
                SecuritySettings securitySettings = (SecuritySettings) this.first;
                List list4 = (List) this.second;
                FieldCollector fieldCollector = (FieldCollector) obj;
                f7.p_2.checkParameterNotNull(fieldCollector, "$this$jsonObject");
                // Here securitySettings must be a TlsSettings, or the cast throws.
                TlsSettings tlsSettings = (TlsSettings) securitySettings;
                fieldCollector.putValue(tlsSettings.serverName, "serverName");
                // alpn is written only for a non-empty list, so an empty list leaves the key out
                // entirely.
                if (!list4.isEmpty()) {
                    fieldCollector.putValue(list4, "alpn");
                }
                fieldCollector.putValue(tlsSettings.fingerprint, "fingerprint");
                fieldCollector.putValue(tlsSettings.pinnedPeerCertSha256, "pinnedPeerCertSha256");
                fieldCollector.putValue(tlsSettings.verifyPeerCertByName, "verifyPeerCertByName");
                return Unit.INSTANCE;
            }
            case 13: {
                JsonObject jsonObjectValue = (JsonObject) this.first;
                Integer num = (Integer) this.second;
                FieldCollector fieldCollector2 = (FieldCollector) obj;
                f7.p_2.checkParameterNotNull(fieldCollector2, "$this$jsonObject");
                // Builds a tun inbound with a fixed tag and protocol, and settings holding the
                // name utun, an MTU of 1500, and userLevel only when one is given.
                fieldCollector2.putValue("tun-in", "tag");
                fieldCollector2.putValue("tun", "protocol");
                FieldCollector fieldCollector3 = new FieldCollector();
                fieldCollector3.putValue("utun", "name");
                fieldCollector3.putValue(1500, "MTU");
                if (num != null) {
                    fieldCollector3.putValue(num, "userLevel");
                }
                fieldCollector2.putValue(new JsonObject(fieldCollector3.entries), "settings");
                // With no sniffing object supplied, a default is built that enables sniffing with
                // http, tls and quic as destOverride and routeOnly false.
                if (jsonObjectValue == null) {
                    FieldCollector fieldCollector4 = new FieldCollector();
                    fieldCollector4.putValue(Boolean.TRUE, "enabled");
                    fieldCollector4.putValue(AppUtils.listOfArgs(new String[]{"http", "tls", "quic"}), "destOverride");
                    fieldCollector4.putValue(Boolean.FALSE, "routeOnly");
                    jsonObjectValue = new JsonObject(fieldCollector4.entries);
                }
                fieldCollector2.putValue(jsonObjectValue, "sniffing");
                return Unit.INSTANCE;
            }
            case 14: {
                RoutingProfile routingProfile = (RoutingProfile) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                FieldCollector fieldCollector5 = (FieldCollector) obj;
                f7.p_2.checkParameterNotNull(fieldCollector5, "$this$jsonObject");
                // The strategy is trimmed and lowercased: no profile or "asis" gives AsIs,
                // "ipondemand" gives IPOnDemand, and any other value gives IPIfNonMatch. So "
                // IPOnDemand " becomes IPOnDemand, while "UseIP" becomes IPIfNonMatch.
                String domainStrategy = "AsIs";
                if (routingProfile != null) {
                    String lowerCase2 = StringsKt.trim(routingProfile.domainStrategy).toString().toLowerCase(Locale.ROOT);
                    f7.p_2.checkExpressionNotNull(lowerCase2, "toLowerCase(...)");
                    if (!lowerCase2.equals("asis")) {
                        domainStrategy = lowerCase2.equals("ipondemand") ? "IPOnDemand" : "IPIfNonMatch";
                    }
                }
                fieldCollector5.putValue(domainStrategy, "domainStrategy");
                fieldCollector5.putValue("hybrid", "domainMatcher");
                // The prepared rule elements are wrapped into a JsonArray in their given order.
                fieldCollector5.putValue(new JsonArray(arrayList2), "rules");
                return Unit.INSTANCE;
            }
            case 15: {
                JsonObject jsonObjectValue2 = (JsonObject) this.first;
                String str10 = (String) this.second;
                FieldCollector fieldCollector6 = (FieldCollector) obj;
                f7.p_2.checkParameterNotNull(fieldCollector6, "$this$jsonObject");
                // Falls back to "/" when the source object has no string path.
                String strAsString = JsonBuilders.asString((JsonElement) jsonObjectValue2.get("path"));
                fieldCollector6.putValue(strAsString != null ? strAsString : "/", "path");
                fieldCollector6.putValue("stream-one", "mode");
                fieldCollector6.putValue(str10, "host");
                return Unit.INSTANCE;
            }
            default: {
                // Whatever Throwable arrives, the handler only removes the delayed runnable from
                // its queue.
                android.os.Handler handler = (android.os.Handler) this.first;
                Runnable delayedRunnable = (Runnable) this.second;
                Throwable th = (Throwable) obj;
                handler.removeCallbacks(delayedRunnable);
                return Unit.INSTANCE;
            }
        }
    }
}
