/*
 * Builds the body of a batch ping request. Each instance captures a list of PingBatchItem values,
 * a timeout and a URL at construction. When applied to a FieldCollector receiver, it writes a
 * configs array with one JSON object per item, then timeout, then url.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class PingBatchRequest implements e7.c_2 {
    public final List items;
    public final int timeout;
    public final String url;

    public PingBatchRequest(List items, int timeout, String url) {
        this.items = items;
        this.timeout = timeout;
        this.url = url;
    }

    @Override
    public final Object h(Object receiver) {
        FieldCollector builder = (FieldCollector) receiver;
        // A null collector fails here, before any key is written.
        Intrinsics.checkNotNullParameter(builder, "$this$jsonObject");
        List<PingBatchItem> list = this.items;
        ArrayList jsonArrayBuilder = new ArrayList(r6.m_2.g0(list, 10));
        for (PingBatchItem pingBatchItem : list) {
            // Each item gets a fresh collector whose entries back its own JsonObject, so no two
            // array elements share state.
            FieldCollector jsonBuilder = new FieldCollector();
            jsonBuilder.putValue(pingBatchItem.xrayJson, "xrayJson");
            jsonBuilder.putValue(pingBatchItem.outboundTag, "outboundTag");
            jsonArrayBuilder.add(new JsonObject(jsonBuilder.entries));
        }
        // Keys go in the order configs, timeout, url, with the timeout boxed as an Integer.
        builder.putValue(jsonArrayBuilder, "configs");
        builder.putValue(Integer.valueOf(this.timeout), "timeout");
        builder.putValue(this.url, "url");
        // The result carries no data; the only effect is on the receiver collector.
        return Unit.INSTANCE;
    }
}
