/*
 * Builds the JSON object for a proxy core config when invoked with a FieldCollector as receiver.
 * The constructor only stores six pieces, and invoke writes them in a fixed order: a constant log
 * section, the stored dns object, the inbound list, four outbounds and a routing section. Nothing
 * is returned; all output goes into the receiver's entries.
 */
package app.subscription;

import app.collect.AppUtils;

import app.config2.ProxyLinkMapper;

import app.ui2.ConfigActionLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;

import kotlinx.serialization.json.JsonObject;

/**
 * Function1 form, so the builder can be passed where a receiver lambda for jsonObject is expected;
 * the field names do not match the types they hold, for example log is an IpStrategy.
 */
public final class ConfigBuilder implements Function1 {
    public final JsonObject dns;
    public final ArrayList inbounds;
    public final IpStrategy log;
    public final RoutingProfile routing;
    public final ArrayList routingRules;
    public final Server streamSettings;

    public ConfigBuilder(JsonObject jsonObjectValue, ArrayList arrayList, Server server, IpStrategy ipStrategy, RoutingProfile routingProfile, ArrayList arrayList2) {
        this.dns = jsonObjectValue;
        this.inbounds = arrayList;
        this.streamSettings = server;
        this.log = ipStrategy;
        this.routing = routingProfile;
        this.routingRules = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        FieldCollector fieldCollector = (FieldCollector) obj;
        // The receiver must be non-null; a null argument throws before anything is written.
        Intrinsics.checkNotNullParameter(fieldCollector, "$this$jsonObject");
        List logLevels = XrayConfigKt.LOG_LEVELS;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The log section is constant: warning level, access log set to none and DNS logging off,
        // regardless of the stored settings.
        linkedHashMap.put("loglevel", JsonBuilders.jsonPrimitive("warning"));
        linkedHashMap.put("access", JsonBuilders.jsonPrimitive("none"));
        linkedHashMap.put("dnsLog", JsonBuilders.jsonPrimitive(Boolean.FALSE));
        fieldCollector.putValue(new JsonObject(linkedHashMap), "log");
        fieldCollector.putValue(this.dns, "dns");
        fieldCollector.putValue(new JsonArray(this.inbounds), "inbounds");
        // Outbound order is fixed: the Server-based outbound, the one built from the IpStrategy
        // stored in log, a dns-out DNS outbound and a block blackhole outbound.
        JsonObject[] jsonObjectValueArr = new JsonObject[4];
        jsonObjectValueArr[0] = JsonBuilders.buildJsonObject(new OutboundConfigBuilder(this.streamSettings, 4));
        jsonObjectValueArr[1] = JsonBuilders.buildJsonObject(new DirectOutboundConfig(this.log, 0));
        // The dns-out and block outbounds are assembled inline with FieldCollector, and their
        // entries are wrapped as JsonObject.
        FieldCollector fieldCollector2 = new FieldCollector();
        fieldCollector2.putValue("dns-out", "tag");
        fieldCollector2.putValue("dns", "protocol");
        fieldCollector2.putValue(JsonBuilders.buildJsonObject(new ProxyLinkMapper(16)), "streamSettings");
        jsonObjectValueArr[2] = new JsonObject(fieldCollector2.entries);
        FieldCollector fieldCollector3 = new FieldCollector();
        fieldCollector3.putValue("block", "tag");
        fieldCollector3.putValue("blackhole", "protocol");
        jsonObjectValueArr[3] = new JsonObject(fieldCollector3.entries);
        fieldCollector.putValue(new JsonArray(AppUtils.listOfArgs(jsonObjectValueArr)), "outbounds");
        // The routing section is built from the stored profile and extra rules by
        // ConfigActionLambda variant 14.
        fieldCollector.putValue(JsonBuilders.buildJsonObject(new ConfigActionLambda(14, this.routing, this.routingRules)), "routing");
        // Unit is returned because the result lives in the receiver, not in the return value.
        return Unit.INSTANCE;
    }
}
