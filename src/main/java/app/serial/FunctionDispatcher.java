/*
 * Packs many one-argument callbacks into one class: the kind fixed at construction picks a branch
 * of invoke, and the payload is the object that branch casts and works on. Branches write
 * subscription store state into JSON objects through FieldCollector, build serialization
 * descriptors, draw and place UI content, start or protect the tunnel service, load licence text,
 * and format collection elements and map entries. The JSON branches nest by creating new
 * dispatchers: kind 19 writes the store and uses kind 16 per subscription, which uses kind 17 for
 * provider metadata, and kinds 16, 17 and 19 use kind 15 for routing profiles.
 */
package app.serial;

import android.content.Context;
import android.net.VpnService;

import com.bellavan.app.NovaApp;
import com.bellavan.app.tunnel.BellaVanService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import app.collect.AppUtils;
import kotlinx.serialization.KSerializer;
import app.io.CameraUtil;
import app.subscription.CatchAll;
import app.subscription.SubscriptionFormat;
import app.subscription.FieldCollector;
import app.subscription.GeoFiles;
import app.subscription.JsonBuilders;
import app.subscription.JsonUtil;
import app.subscription.ProfileSource;
import app.subscription.ProfileType;
import app.subscription.ProviderMetadata;
import app.subscription.Reality;
import app.subscription.RemoteSource;
import app.subscription.ResolvedProfile;
import app.subscription.RoutingOff;
import app.subscription.RoutingProfile;
import app.subscription.SecuritySettings;
import app.subscription.Server;
import app.subscription.ServerRef;
import app.subscription.SortOrder;
import app.subscription.StoreState;
import app.subscription.Subscription2;
import app.subscription.TrafficInfo;
import app.subscription.TransportConfig;
import app.subscription.XhttpSettings;
import app.subscription.XrayConfigKt;
import app.subscriptions.ImportState;
import app.forms.ImportForm;
import app.theme.ColorPalette;
import app.tunnel.core.TunnelRequest;
import h1.y0_2;
import code.CodeMatrix;
import completion.CompletionSource;
import completion.CompletionTarget;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialKind;
import layout.PlacementArea;
import q6.a_2;
import q6.k_2;
import java.util.Collections;
import kotlin.jvm.internal.StringCompanionObject;
import w1.t_2;

public final class FunctionDispatcher implements e7.c_2 {
    /**
     * Chooses the branch of invoke: 0 to 24 each have a case, and any other value, including the
     * 25 set by the second constructor, reaches the default branch that finishes a completion
     * target.
     */
    public final int kind;
    /**
     * Cast by the chosen branch to the type that branch expects; a payload of the wrong type for
     * its kind is only detected, as a ClassCastException, when invoke runs.
     */
    public final Object payload;

    public FunctionDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 25 sends every invoke to the default branch, which ignores the argument and finishes
     * this target with null.
     */
    public FunctionDispatcher(CompletionTarget completionTarget, CompletionSource completionSource) {
        this.kind = 25;
        this.payload = completionTarget;
    }

    /** e7.c_2's name for invoke. */
    @Override
    public final Object h(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Nothing is cached between calls, so invoking the same dispatcher twice repeats the
        // branch's work and its side effects.
        Object obj2 = this.payload;
        switch (this.kind) {
            case 0:
                // Builds a three-element class descriptor whose elements first, second and third
                // take the descriptors of the serializers held in the payload's fields of the same
                // names; no element is marked optional and none carries annotations.
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) obj;
                f7.p_2.e(descriptorBuilder, "$this$buildClassSerialDescriptor");
                descriptorBuilder.element("first", ((KSerializer) ((q6.o_2) obj2).first).getDescriptor(), Collections.emptyList(), false);
                descriptorBuilder.element("second", ((KSerializer) ((q6.o_2) obj2).second).getDescriptor(), Collections.emptyList(), false);
                descriptorBuilder.element("third", ((KSerializer) ((q6.o_2) obj2).third).getDescriptor(), Collections.emptyList(), false);
                return q6.c0_2.a;
            case 1:
                TunnelRequest tunnelRequest = (TunnelRequest) obj;
                int i = NovaApp.INITIAL_STATE;
                NovaApp novaApp = (NovaApp) obj2;
                f7.p_2.e(tunnelRequest, "request");
                // VpnService.prepare returns null once the user has granted VPN consent; only then
                // is the service started with the request, otherwise the request is dropped
                // without any error.
                if (VpnService.prepare(novaApp) == null) {
                    List list = BellaVanService.staleChannelIds;
                    BellaVanService.start(novaApp, tunnelRequest);
                }
                return q6.c0_2.a;
            case 2:
                int intValue = ((Integer) obj).intValue();
                List list2 = BellaVanService.staleChannelIds;
                // Unboxing makes a null argument throw NullPointerException; the boolean the
                // service's protect call returns for that number is boxed as the result.
                return Boolean.valueOf(((BellaVanService) obj2).protect(intValue));
            case 3:
                h2.d_2 drawScope = (h2.d_2) obj;
                f7.p_2.e(drawScope, "$this$drawBehind");
                f2.r_2 colorValue = (f2.r_2) obj2;
                // A null colour payload draws nothing.
                if (colorValue != null) {
                    h2.d_2.n0(drawScope, colorValue.a, 0.0f, 0L, null, 126);
                }
                return q6.c0_2.a;
            case 4:
                ClassSerialDescriptorBuilder descriptorBuilder2 = (ClassSerialDescriptorBuilder) obj;
                f7.p_2.e(descriptorBuilder2, "$this$buildSerialDescriptor");
                // Describes a polymorphic value as a string type element followed by a contextual
                // value element named after the base class, so base class Server gives
                // kotlinx.serialization.Polymorphic<Server>.
                descriptorBuilder2.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
                descriptorBuilder2.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((PolymorphicSerializer) obj2).getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE), Collections.emptyList(), false);
                return q6.c0_2.a;
            case 5:
                String str = (String) obj;
                f7.p_2.e(str, "it");
                ImportForm importViewModel = (ImportForm) obj2;
                importViewModel.getClass();
                // While the state is CHECKING or DONE the call returns without storing the text.
                if (importViewModel.state() != ImportState.CHECKING && importViewModel.state() != ImportState.DONE) {
                    importViewModel.setInput(str);
                    // State is read again after setInput; an ERROR or PASTED state goes back to
                    // IDLE with its message cleared, so typing after a failed import removes the
                    // error, while any other state is kept.
                    if (importViewModel.state() == ImportState.ERROR || importViewModel.state() == ImportState.PASTED) {
                        importViewModel.setState(ImportState.IDLE);
                        importViewModel.setMessage(null);
                    }
                }
                return q6.c0_2.a;
            case 6:
                PlacementArea placementArea = (PlacementArea) obj;
                f7.p_2.e(placementArea, "$this$layout");
                // Places the payload at the layout origin with no offset.
                PlacementArea.place(placementArea, (app.layout.Placeable) obj2, 0, 0);
                return q6.c0_2.a;
            case 7:
                x2.i0_2 contentLayer = (x2.i0_2) obj;
                f7.p_2.e(contentLayer, "$this$drawWithContent");
                // Draws the content before completing the payload, so the payload is completed
                // only after a draw has run; each later draw calls complete again.
                contentLayer.a();
                ((q7.p_2) obj2).complete(q6.c0_2.a);
                return q6.c0_2.a;
            case 8:
                f7.p_2.e((Context) obj, "it");
                // The context argument is only null-checked; the same view payload is returned on
                // every call.
                return (android.view.View) obj2;
            case 9:
                // Reads a bundled licence text; any failure yields an empty string.
                String str2 = (String) obj;
                f7.p_2.e(str2, "file");
                Context context = (Context) obj2;
                Object licenseText;
                try {
                    // The argument names a file in the licenses assets folder, so apache.txt opens
                    // licenses/apache.txt.
                    InputStream open = context.getAssets().open("licenses/".concat(str2));
                    try {
                        f7.p_2.b(open);
                        licenseText = new String(AppUtils.readAllBytes(open), n7.a_2.a);
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } catch (Throwable th4) {
                            // On a read or decode failure the stream is closed with that failure
                            // attached, and the original error goes on to the outer catch.
                            CameraUtil.closeWithCause(open, th3);
                            throw th4;
                        }
                    }
                    // Reached only after a successful read; an exception from close is also caught
                    // by the outer handler.
                    open.close();
                } catch (Throwable th5) {
                    // Catches Throwable, so errors as well as IO exceptions, including a file
                    // missing from assets, end up here.
                    licenseText = a_2.failure(th5);
                }
                if (licenseText instanceof k_2) {
                    licenseText = "";
                }
                return (CharSequence) licenseText;
            case 10:
                f7.p_2.e((y0_2) obj, "$this$KeyboardActions");
                d2.i_2.a((d2.i_2) obj2);
                return q6.c0_2.a;
            // Unboxes the argument first, so null throws NullPointerException before the payload's
            // value is set to that Boolean.
            case 11:
                ((Boolean) obj).booleanValue();
                ((m1.w0_2) obj2).setValue((Boolean) obj);
                return q6.c0_2.a;
            case 12:
                // Each set cell is drawn as a square, leaving a two-cell margin on every side.
                h2.d_2 drawScope2 = (h2.d_2) obj;
                f7.p_2.e(drawScope2, "$this$Canvas");
                CodeMatrix codeMatrix = (CodeMatrix) obj2;
                int i2 = codeMatrix.size;
                // The high 32 bits of c() are read as a float and split into size + 4 cells, two
                // for each margin: a high half of 250.0 with a 21-cell matrix gives cells of 250 /
                // 25 = 10.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope2.c() >> 32)) / ((float) (i2 + 4));
                // i3 walks rows and i4 columns; codeMatrix.get takes the column first.
                for (int i3 = 0; i3 < i2; i3++) {
                    int i4 = 0;
                    while (i4 < i2) {
                        if (codeMatrix.get(i4, i3) == 1) {
                            // Offset and size are each two floats packed as raw bits, first in the
                            // high 32 bits and second in the low 32, masked so a negative int
                            // cannot sign-extend into the high half; at cell size 10, cell (0, 0)
                            // sits at (20, 20) with side 10.5.
                            h2.d_2.p(drawScope2, ColorPalette.swatch04, (((long) Float.floatToRawIntBits(((float) (i4 + 2)) * intBitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(((float) (i3 + 2)) * intBitsToFloat)) & 4294967295L), (((long) Float.floatToRawIntBits(intBitsToFloat + 0.5f)) << 32) | (((long) Float.floatToRawIntBits(intBitsToFloat + 0.5f)) & 4294967295L), 120);
                        }
                        i4++;
                    }
                }
                return q6.c0_2.a;
            case 13:
                t_2 stateMap = (t_2) obj2;
                v2.r_2 layoutHandle = (v2.r_2) obj;
                f7.p_2.e(layoutHandle, "it");
                v2.r_2 parentHandle = layoutHandle.getParent();
                // Takes the low 32 bits of the position relative to the parent as a float and
                // stores it under local; with no parent the packed value is 0, so 0.0 is stored.
                stateMap.put("local", Float.intBitsToFloat((int) ((parentHandle != null ? parentHandle.localPositionOf(layoutHandle, 0L) : 0L) & 4294967295L)));
                return q6.c0_2.a;
            case 14:
                Server server = (Server) obj;
                f7.p_2.e(server, "it");
                // Looks the server up by display name; a name absent from the map yields null.
                return (String) ((HashMap) obj2).get(server.displayName());
            case 15:
                FieldCollector fieldCollector = (FieldCollector) obj;
                f7.p_2.e(fieldCollector, "$this$jsonObject");
                RoutingProfile routingProfile = (RoutingProfile) obj2;
                // Writes each routing-profile field under a key equal to its field name, in a
                // fixed order.
                fieldCollector.putValue(routingProfile.name, "name");
                fieldCollector.putValue(routingProfile.globalProxy, "globalProxy");
                fieldCollector.putValue(routingProfile.remoteDns, "remoteDns");
                fieldCollector.putValue(routingProfile.remoteDnsDomain, "remoteDnsDomain");
                fieldCollector.putValue(routingProfile.domesticDns, "domesticDns");
                fieldCollector.putValue(routingProfile.domesticDnsDomain, "domesticDnsDomain");
                fieldCollector.putValue(routingProfile.geoipUrl, "geoipUrl");
                fieldCollector.putValue(routingProfile.geositeUrl, "geositeUrl");
                fieldCollector.putValue(routingProfile.dnsHosts, "dnsHosts");
                fieldCollector.putValue(routingProfile.routeOrder, "routeOrder");
                fieldCollector.putValue(routingProfile.directSites, "directSites");
                fieldCollector.putValue(routingProfile.directIp, "directIp");
                fieldCollector.putValue(routingProfile.proxySites, "proxySites");
                fieldCollector.putValue(routingProfile.proxyIp, "proxyIp");
                fieldCollector.putValue(routingProfile.blockSites, "blockSites");
                fieldCollector.putValue(routingProfile.blockIp, "blockIp");
                fieldCollector.putValue(routingProfile.domainStrategy, "domainStrategy");
                fieldCollector.putValue(routingProfile.fakeDns, "fakeDns");
                return q6.c0_2.a;
            case 16:
                FieldCollector fieldCollector2 = (FieldCollector) obj;
                f7.p_2.e(fieldCollector2, "$this$jsonObject");
                Subscription2 subscription2 = (Subscription2) obj2;
                // id and sourceUrl come first, then nested metadata, servers and the rest;
                // optional fields below are passed on as they are, nulls included, except uaMode
                // and linksSinceUnix, which can be left out entirely.
                fieldCollector2.putValue(subscription2.id, "id");
                fieldCollector2.putValue(subscription2.sourceUrl, "sourceUrl");
                ProviderMetadata providerMetadata = subscription2.metadata;
                f7.p_2.e(providerMetadata, "metadata");
                // Metadata goes through a new kind 17 dispatcher, so its layout is defined once
                // and shared by every subscription.
                fieldCollector2.putValue(JsonBuilders.jsonObject(new FunctionDispatcher(17, providerMetadata)), "metadata");
                Iterable<Server> iterable = subscription2.servers;
                // Each server becomes a four-key object built directly here rather than through a
                // dispatcher.
                ArrayList arrayList = new ArrayList(r6.m_2.g0(iterable, 10));
                for (Server server2 : iterable) {
                    f7.p_2.e(server2, "server");
                    String str3 = server2.id;
                    String str4 = server2.rawXrayJson;
                    // A raw Xray config replaces the share link, so "uri" is only written without one.
                    String uri = null;
                    // Without raw JSON, uri copies the id and rawXrayJson is written as null; the
                    // id key is written in both cases.
                    if (str4 == null) {
                        uri = str3;
                    }
                    String str5 = server2.name;
                    f7.p_2.e(str3, "id");
                    f7.p_2.e(str5, "name");
                    FieldCollector fieldCollector3 = new FieldCollector();
                    fieldCollector3.putValue(str3, "id");
                    fieldCollector3.putValue(uri, "uri");
                    fieldCollector3.putValue(str4, "rawXrayJson");
                    fieldCollector3.putValue(str5, "name");
                    arrayList.add(new JsonObject(fieldCollector3.entries));
                }
                fieldCollector2.putValue(arrayList, "servers");
                fieldCollector2.putValue(subscription2.fetchedAtUnix, "fetchedAtUnix");
                RoutingProfile routingProfile2 = subscription2.routingProfile;
                // A missing routing profile is written as null, not left out.
                fieldCollector2.putValue(routingProfile2 != null ? JsonBuilders.jsonObject(new FunctionDispatcher(15, routingProfile2)) : null, "routingProfile");
                fieldCollector2.putValue(subscription2.customTitle, "customTitle");
                fieldCollector2.putValue(subscription2.fallbackUrls, "fallbackUrls");
                SubscriptionFormat configFormat = subscription2.format;
                // The format is stored as its key() text, or null when unset.
                fieldCollector2.putValue(configFormat != null ? configFormat.key() : null, "format");
                fieldCollector2.putValue(subscription2.userAgent, "userAgent");
                ProfileType profileType = subscription2.uaMode;
                // AUTO is not written, so a missing uaMode corresponds to AUTO.
                if (profileType != ProfileType.AUTO) {
                    fieldCollector2.putValue(profileType.key(), "uaMode");
                }
                fieldCollector2.putValue(subscription2.customUa, "customUa");
                fieldCollector2.putValue(subscription2.providerUa, "providerUa");
                long j = subscription2.linksSinceUnix;
                // Zero or negative values are left out rather than written.
                if (j > 0) {
                    fieldCollector2.putValue(j, "linksSinceUnix");
                }
                GeoFiles geoFiles = subscription2.geo;
                JsonObject geoObject;
                if (geoFiles != null) {
                    FieldCollector geoCollector = new FieldCollector();
                    geoCollector.putValue(geoFiles.geosite, "geosite");
                    geoCollector.putValue(geoFiles.geoip, "geoip");
                    // checkedAtUnix is written under the shorter key checkedAt, unlike
                    // fetchedAtUnix and linksSinceUnix, which keep their suffix.
                    geoCollector.putValue(geoFiles.checkedAtUnix, "checkedAt");
                    geoCollector.putValue(geoFiles.geositeSha256, "geositeSha256");
                    geoCollector.putValue(geoFiles.geoipSha256, "geoipSha256");
                    geoObject = new JsonObject(geoCollector.entries);
                } else {
                    geoObject = null;
                }
                fieldCollector2.putValue(geoObject, "geo");
                return q6.c0_2.a;
            case 17:
                ProviderMetadata providerMetadata2 = (ProviderMetadata) obj2;
                FieldCollector fieldCollector4 = (FieldCollector) obj;
                f7.p_2.e(fieldCollector4, "$this$jsonObject");
                // Called from kind 16 with a subscription's metadata as payload; the extras map is
                // read up front and only written at the end.
                String str6 = providerMetadata2.title;
                Map map = providerMetadata2.extras;
                fieldCollector4.putValue(str6, "title");
                fieldCollector4.putValue(providerMetadata2.profileDescription, "profileDescription");
                TrafficInfo trafficInfo = providerMetadata2.traffic;
                JsonObject trafficObject;
                // Traffic counts become a nested object of upload, download and total bytes, or
                // null when absent.
                if (trafficInfo != null) {
                    FieldCollector trafficCollector = new FieldCollector();
                    trafficCollector.putValue(trafficInfo.uploadBytes, "uploadBytes");
                    trafficCollector.putValue(trafficInfo.downloadBytes, "downloadBytes");
                    trafficCollector.putValue(trafficInfo.totalBytes, "totalBytes");
                    trafficObject = new JsonObject(trafficCollector.entries);
                } else {
                    trafficObject = null;
                }
                fieldCollector4.putValue(trafficObject, "traffic");
                fieldCollector4.putValue(providerMetadata2.expiresAtUnix, "expiresAtUnix");
                fieldCollector4.putValue(providerMetadata2.updateIntervalHours, "updateIntervalHours");
                fieldCollector4.putValue(providerMetadata2.announce, "announce");
                fieldCollector4.putValue(providerMetadata2.announceUrl, "announceUrl");
                fieldCollector4.putValue(providerMetadata2.supportUrl, "supportUrl");
                fieldCollector4.putValue(providerMetadata2.webPageUrl, "webPageUrl");
                fieldCollector4.putValue(providerMetadata2.supportEmail, "supportEmail");
                fieldCollector4.putValue(providerMetadata2.hideUrl, "hideUrl");
                SortOrder sortOrder = providerMetadata2.sortOrder;
                // Sort order is written as its key(), null when unset.
                fieldCollector4.putValue(sortOrder != null ? sortOrder.key() : null, "sortOrder");
                fieldCollector4.putValue(providerMetadata2.newUrl, "newUrl");
                fieldCollector4.putValue(providerMetadata2.newDomain, "newDomain");
                ProfileSource profileSource = providerMetadata2.routing;
                JsonObject routingObject;
                // Routing is tagged by a type key: profile carries the nested routing profile from
                // kind 15, remote carries url and autoUpdate, off carries nothing else; kind 19
                // writes routingOverride in the same shape.
                if (profileSource != null) {
                    if (profileSource instanceof ResolvedProfile) {
                        FieldCollector routingCollector = new FieldCollector();
                        routingCollector.putValue("profile", "type");
                        RoutingProfile routingProfile3 = ((ResolvedProfile) profileSource).profile;
                        routingCollector.putValue(JsonBuilders.jsonObject(new FunctionDispatcher(15, routingProfile3)), "profile");
                        routingObject = new JsonObject(routingCollector.entries);
                    } else if (profileSource instanceof RemoteSource) {
                        FieldCollector routingCollector = new FieldCollector();
                        routingCollector.putValue("remote", "type");
                        RemoteSource remoteSource = (RemoteSource) profileSource;
                        routingCollector.putValue(remoteSource.url, "url");
                        routingCollector.putValue(remoteSource.autoUpdate, "autoUpdate");
                        routingObject = new JsonObject(routingCollector.entries);
                    } else {
                        // Any ProfileSource other than these three throws
                        // NoWhenBranchMatchedException, and kind 19 repeats the same check, so a
                        // new variant needs a branch in both places.
                        if (!profileSource.equals(RoutingOff.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        FieldCollector routingCollector = new FieldCollector();
                        routingCollector.putValue("off", "type");
                        routingObject = new JsonObject(routingCollector.entries);
                    }
                } else {
                    routingObject = null;
                }
                fieldCollector4.putValue(routingObject, "routing");
                // Empty extras are left out; a non-empty map is written as it is.
                if (!map.isEmpty()) {
                    fieldCollector4.putValue(map, "extras");
                }
                return q6.c0_2.a;
            case 18:
                ServerRef serverRef = (ServerRef) obj2;
                StoreState storeState = (StoreState) obj;
                f7.p_2.e(storeState, "it");
                // Returns a new state from StoreState.copy with the payload reference as its
                // second argument and null or zero in the other value positions.
                return StoreState.copy(storeState, null, serverRef, null, null, null, null, null, 0, 0, 509);
            case 19:
                StoreState storeState2 = (StoreState) obj2;
                FieldCollector fieldCollector5 = (FieldCollector) obj;
                f7.p_2.e(fieldCollector5, "$this$jsonObject");
                // Every store written here is tagged version 1.
                fieldCollector5.putValue(1, "version");
                Iterable<Subscription2> subscriptions = storeState2.subscriptions;
                ArrayList arrayList2 = new ArrayList(r6.m_2.g0(subscriptions, 10));
                for (Subscription2 subscription : subscriptions) {
                    f7.p_2.e(subscription, "subscription");
                    // Each subscription is written by a fresh kind 16 dispatcher, in iteration
                    // order.
                    arrayList2.add(JsonBuilders.jsonObject(new FunctionDispatcher(16, subscription)));
                }
                fieldCollector5.putValue(arrayList2, "subscriptions");
                ServerRef selection = storeState2.selection;
                JsonObject selectionObject;
                // The selection becomes subscriptionId and serverId, or null when nothing is
                // selected.
                if (selection != null) {
                    FieldCollector selectionCollector = new FieldCollector();
                    selectionCollector.putValue(selection.subscriptionId, "subscriptionId");
                    selectionCollector.putValue(selection.serverId, "serverId");
                    selectionObject = new JsonObject(selectionCollector.entries);
                } else {
                    selectionObject = null;
                }
                fieldCollector5.putValue(selectionObject, "selection");
                ProfileSource routingOverride = storeState2.routingOverride;
                JsonObject overrideObject;
                // Same tagged shape as the routing that kind 17 writes.
                if (routingOverride != null) {
                    if (routingOverride instanceof ResolvedProfile) {
                        FieldCollector overrideCollector = new FieldCollector();
                        overrideCollector.putValue("profile", "type");
                        RoutingProfile routingProfile4 = ((ResolvedProfile) routingOverride).profile;
                        overrideCollector.putValue(JsonBuilders.jsonObject(new FunctionDispatcher(15, routingProfile4)), "profile");
                        overrideObject = new JsonObject(overrideCollector.entries);
                    } else if (routingOverride instanceof RemoteSource) {
                        FieldCollector overrideCollector = new FieldCollector();
                        overrideCollector.putValue("remote", "type");
                        RemoteSource remoteSource2 = (RemoteSource) routingOverride;
                        overrideCollector.putValue(remoteSource2.url, "url");
                        overrideCollector.putValue(remoteSource2.autoUpdate, "autoUpdate");
                        overrideObject = new JsonObject(overrideCollector.entries);
                    } else {
                        if (!routingOverride.equals(RoutingOff.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        FieldCollector overrideCollector = new FieldCollector();
                        overrideCollector.putValue("off", "type");
                        overrideObject = new JsonObject(overrideCollector.entries);
                    }
                } else {
                    overrideObject = null;
                }
                fieldCollector5.putValue(overrideObject, "routingOverride");
                RoutingProfile overrideProfile = storeState2.routingOverrideProfile;
                // The override profile, if any, is also written through kind 15, otherwise null.
                fieldCollector5.putValue(overrideProfile != null ? JsonBuilders.jsonObject(new FunctionDispatcher(15, overrideProfile)) : null, "routingOverrideProfile");
                fieldCollector5.putValue(storeState2.routingFetchedAtUnix, "routingFetchedAtUnix");
                return q6.c0_2.a;
            case 20:
                SecuritySettings securitySettings = (SecuritySettings) obj2;
                FieldCollector fieldCollector6 = (FieldCollector) obj;
                f7.p_2.e(fieldCollector6, "$this$jsonObject");
                // Casts to Reality, so any other SecuritySettings subtype throws
                // ClassCastException.
                Reality reality = (Reality) securitySettings;
                // The sni field is written under the key serverName.
                fieldCollector6.putValue(reality.sni, "serverName");
                fieldCollector6.putValue(reality.publicKey, "publicKey");
                fieldCollector6.putValue(reality.fingerprint, "fingerprint");
                fieldCollector6.putValue(reality.shortId, "shortId");
                fieldCollector6.putValue(reality.spiderX, "spiderX");
                fieldCollector6.putValue(reality.mldsa65Verify, "mldsa65Verify");
                return q6.c0_2.a;
            case 21:
                TransportConfig transportConfig = (TransportConfig) obj2;
                FieldCollector fieldCollector8 = (FieldCollector) obj;
                f7.p_2.e(fieldCollector8, "$this$jsonObject");
                // Casts to XhttpSettings, so any other transport type throws ClassCastException
                // here.
                XhttpSettings xhttpSettings = (XhttpSettings) transportConfig;
                fieldCollector8.putValue(xhttpSettings.path, "path");
                fieldCollector8.putValue(xhttpSettings.mode, "mode");
                fieldCollector8.putValue(xhttpSettings.host, "host");
                String str7 = xhttpSettings.extra;
                if (str7 != null) {
                    // The extra string is parsed as JSON and written only when the parse returns
                    // an object; null or unparsable text leaves the key out entirely.
                    JsonObject extra = JsonUtil.parseJsonObjectOrNull(str7);
                    if (extra != null) {
                        fieldCollector8.putValue(extra, "extra");
                    }
                }
                return q6.c0_2.a;
            case 22:
                CatchAll catchAll = (CatchAll) obj2;
                FieldCollector fieldCollector9 = (FieldCollector) obj;
                f7.p_2.e(fieldCollector9, "$this$jsonObject");
                // Writes one fixed field rule that matches TCP to port 443 on the bootstrap DNS
                // address arriving on inbound tun-in, with a fixed rule tag.
                fieldCollector9.putValue("field", "type");
                fieldCollector9.putValue("nova-probe", "ruleTag");
                fieldCollector9.putValue(AppUtils.singletonListOf("tun-in"), "inboundTag");
                fieldCollector9.putValue(XrayConfigKt.bootstrapDns, "ip");
                fieldCollector9.putValue("443", "port");
                fieldCollector9.putValue("tcp", "network");
                // The target key depends on balancer: a catch-all with balancer true and tag x
                // writes balancerTag x, otherwise outboundTag x.
                fieldCollector9.putValue(catchAll.tag, catchAll.balancer ? "balancerTag" : "outboundTag");
                return q6.c0_2.a;
            case 23:
                // Identity comparison puts a placeholder in for the collection itself, so a
                // collection that contains itself prints without recursing; other elements, null
                // included, go through String.valueOf.
                return obj == ((kotlin.collections.AbstractCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
            case 24:
                kotlin.collections.AbstractMap mapBase = (kotlin.collections.AbstractMap) obj2;
                Map.Entry entry = (Map.Entry) obj;
                f7.p_2.e(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each compared with the map by identity; an entry ("a", 1)
                // prints a=1, and a value that is the map itself prints as (this Map).
                if (key == mapBase) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == mapBase) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            default:
                CompletionTarget completionTarget = (CompletionTarget) obj2;
                // Finishes the completion target with null and ignores the argument; any kind
                // without its own case lands here, not only 25.
                completionTarget.finish(null);
                return q6.c0_2.a;
        }
    }
}
