package app.subscription;

import e7.Function1;
import f7.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import q6.Unit;

/**
 * Index 0 builds the "direct" freedom outbound. Any other index builds its streamSettings, whose
 * sockopt carries the routing domain strategy.
 */
public final class DirectOutboundConfig implements Function1 {
    public final int index;
    public final RoutingSettings settings;

    public DirectOutboundConfig(RoutingSettings routingSettings, int i) {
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
                // The nested streamSettings comes from index 1 of this class, using the same
                // routing settings.
                collector.put(JsonAccessors.buildJsonObject(new DirectOutboundConfig(settings, 1)), "streamSettings");
                break;
            default: {
                // Stream settings carrying the socket domain strategy
                Intrinsics.checkNotNullParameter(collector, "$this$jsonObject");
                FieldCollector sockopt = new FieldCollector();
                sockopt.put(settings.domainStrategy(), "domainStrategy");
                collector.put(new JsonObject(sockopt.content), "sockopt");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
