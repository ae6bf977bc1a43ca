/*
 * Packs seven Function1 bodies into one class, choosing by caseId and sharing the single captured
 * string text. Cases 0 to 2 each write text into a semantics scope through q_2.d. Cases 3 and 4
 * are reducers over StoreState that build new lists and return a copy with revision incremented,
 * even when nothing matched. Case 3 removes servers with id text from local subscriptions. Case 4
 * removes the subscription with id text, together with its failure entry and any selection inside
 * it. Case 5 and the default fill a JSON builder with an Xray routing rule for UDP port 443 from
 * the tun-in inbound to the outbound tagged text, matching by an IP list or by a domain list.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import r6.w;
import app.subscription.FieldCollector;
import app.subscription.Server;
import app.subscription.ServerRef;
import app.subscription.StoreState;
import app.subscription.Subscription2;
import app.subscription.XrayConfigKt;
import app.collect.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import f7.p_2;
import f3.i_2;
import f3.q_2;

public final class RuleEditor implements Function1 {
    /**
     * Values 0 to 5 select their cases; any other value runs the domain-rule default.
     */
    public final int caseId;

    /**
     * Its meaning depends on caseId: semantics text, a server id, a subscription id, or an
     * outbound tag.
     */
    public final String text;

    /**
     * The string comes first and the case number second, the reverse of the field order.
     */
    public RuleEditor(String str, int i5) {
        this.caseId = i5;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                i_2 scope = (i_2) obj;
                p_2.checkParameter(scope, "$this$semantics");
                // Cases 1 and 2 repeat this body exactly, so the three ids give the same result.
                q_2.d(scope, this.text);
                return Unit.INSTANCE;
            case 1:
                i_2 scope2 = (i_2) obj;
                p_2.checkParameter(scope2, "$this$semantics");
                q_2.d(scope2, this.text);
                return Unit.INSTANCE;
            case 2:
                i_2 scope3 = (i_2) obj;
                p_2.checkParameter(scope3, "$this$semantics");
                q_2.d(scope3, this.text);
                return Unit.INSTANCE;
            case 3:
                // Removes the server with this id from local subscriptions; a local subscription left empty is dropped.
                StoreState storeState = (StoreState) obj;
                p_2.checkParameter(storeState, "state");
                List<Subscription2> subscription2List = storeState.subscriptions;
                ArrayList<Subscription2> subscription2List2 = new ArrayList<>();
                for (Subscription2 subscription2 : subscription2List) {
                    Subscription2 subscription2Copy = subscription2;
                    // Non-local subscriptions pass through untouched, even if they hold a server
                    // with this id.
                    if (subscription2Copy.isLocal()) {
                        List<Server> serverList = subscription2Copy.servers;
                        List<Server> serverList2 = new ArrayList<>();
                        for (Server server : serverList) {
                            // Every server whose id equals text is removed, not just the first,
                            // and areEqual also compares null ids without throwing.
                            if (!p_2.areEqual(server.id, this.text)) {
                                serverList2.add(server);
                            }
                        }
                        // Null marks the subscription to be dropped: a local subscription whose
                        // only server has this id disappears, while one with three servers keeps
                        // two. Mask 32763 clears only bit 2, so copy replaces just the server
                        // list.
                        subscription2Copy = serverList2.isEmpty() ? null : Subscription2.copy(subscription2Copy, null, null, serverList2, 0L, null, null, null, null, null, null, null, null, 0L, null, 32763);
                    }
                    if (subscription2Copy != null) {
                        subscription2List2.add(subscription2Copy);
                    }
                }
                // Mask 254 clears bits 0 and 8, so only the subscription list and the revision are
                // replaced, and revision rises by one even if nothing was removed.
                return StoreState.copy(storeState, subscription2List2, null, null, null, null, null, null, 0, storeState.revision + 1, 254);
            case 4:
                // Removes the subscription with this id, its failure entry and a selection pointing into it.
                StoreState storeState2 = (StoreState) obj;
                p_2.checkParameter(storeState2, "state");
                List<Subscription2> subscription2List3 = storeState2.subscriptions;
                ArrayList<Subscription2> subscription2List4 = new ArrayList<>();
                for (Subscription2 subscription : subscription2List3) {
                    // Every subscription with a matching id is dropped; if none matches, the new
                    // list holds the same entries.
                    if (!p_2.areEqual(subscription.id, this.text)) {
                        subscription2List4.add(subscription);
                    }
                }
                Map map1 = w.withoutKey(this.text, storeState2.failures);

                ServerRef selection = storeState2.selection;
                ServerRef keptSelection;
                // The selection is kept only when it points at a different subscription; a null
                // selection stays null.
                if (selection != null && !p_2.areEqual(selection.subscriptionId, this.text)) {
                    keptSelection = selection;
                } else {
                    keptSelection = null;
                }
                // Mask 244 clears bits 0, 1, 3 and 8, so the subscriptions, selection, failures
                // and revision are replaced and every other field is kept.
                return StoreState.copy(storeState2, subscription2List4, keptSelection, null, map1, null, null, null, 0, storeState2.revision + 1, 244);
            case 5:
                FieldCollector builder = (FieldCollector) obj;
                p_2.checkParameter(builder, "$this$jsonObject");
                // put takes the value first and the key second, so this line writes type = field.
                builder.put("field", "type");
                builder.put("nova-doh3-ip", "ruleTag");
                builder.put(AppUtils.singleton("tun-in"), "inboundTag");
                builder.put(XrayConfigKt.dohHosts, "ip");
                builder.put("443", "port");
                builder.put("udp", "network");
                // outboundTag is the only entry that varies between instances, and it comes from
                // text.
                builder.put(this.text, "outboundTag");
                return Unit.INSTANCE;
            default:
                FieldCollector builder2 = (FieldCollector) obj;
                p_2.checkParameter(builder2, "$this$jsonObject");
                builder2.put("field", "type");
                // Same rule shape as case 5, but tagged nova-doh3-domain and matching the known
                // DoH domain list instead of the IP list.
                builder2.put("nova-doh3-domain", "ruleTag");
                builder2.put(AppUtils.singleton("tun-in"), "inboundTag");
                builder2.put(XrayConfigKt.knownDohDomains, "domain");
                builder2.put("443", "port");
                builder2.put("udp", "network");
                builder2.put(this.text, "outboundTag");
                return Unit.INSTANCE;
        }
    }
}
