/*
 * Builds the JSON for a direct outbound, as a Function1 applied to a FieldCollector, with index
 * choosing the part to write. Index 0 writes tag "direct", protocol "freedom" and a streamSettings
 * object that a second instance with index 1 fills with a sockopt whose domainStrategy comes from
 * the IpStrategy.
 */
package app.subscription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;

public final class DirectOutboundConfig implements Function1 {
    public final int index;
    public final IpStrategy settings;

    public DirectOutboundConfig(IpStrategy routingSettings, int i) {
        index = i;
        settings = routingSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = index;
        FieldCollector collector = (FieldCollector) obj;
        switch (i) {
            case 0:
                // Direct "freedom" outbound
                Intrinsics.checkNotNullParameter(collector, "$this$jsonObject");
                collector.put("direct", "tag");
                collector.put("freedom", "protocol");
                // put takes the value first and the key second; the nested object comes from a new
                // instance with index 1 that shares the same settings.
                collector.put(JsonAccessors.buildJsonObject(new DirectOutboundConfig(settings, 1)), "streamSettings");
                break;
            // Any index other than 0 lands here, not only 1.
            default: {
                // Stream settings carrying the socket domain strategy
                Intrinsics.checkNotNullParameter(collector, "$this$jsonObject");
                FieldCollector sockopt = new FieldCollector();
                sockopt.put(settings.getXrayStrategy(), "domainStrategy");
                collector.put(new JsonObject(sockopt.content), "sockopt");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
