/*
 * Bundles eight unrelated callbacks behind one h method, picked by kind, each reading the three
 * captured objects as its own types. Kind 0 applies a drag delta to an animatable, kind 1 updates
 * a graphics layer from two states, and kinds 2 and 3 handle text input. Kinds 4, 5 and 6 are
 * StoreState reducers that add servers, insert or merge a subscription, and set the routing
 * source. Any other kind fills a DNS JSON object. The reducers build their results through
 * StoreState.copy and increment a revision counter whenever they return a changed state.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.coroutines.ColorAnimationBlock;
import app.subscription.ChangeKind;
import app.subscription.FieldCollector;
import app.subscription.IpStrategy;
import app.subscription.PingSettings;
import app.subscription.ProfileSource;
import app.subscription.RemoteSource;
import app.subscription.RoutingProfile;
import app.subscription.Server;
import app.subscription.ServerRef;
import app.subscription.StoreState;
import app.subscription.Subscription2;
import app.subscription.SubscriptionRepository;
import app.subscriptions.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.json.JsonArray;

public final class DnsStateReducer implements e7.c_2 {
    /**
     * Selects the branch in h: 0 to 6 each have their own case, and any other value takes the DNS
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DnsStateReducer(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        Long l = null;
        Unit unit = Unit.INSTANCE;
        final Object obj3 = this.third;
        final Object obj4 = this.second;
        final Object obj5 = this.first;
        switch (i) {
            case 0:
                v0.c_2 animatable = (v0.c_2) obj5;
                q7.y_2 coroutineScope = (q7.y_2) obj4;
                FloatStateHolder floatStateHolder = (FloatStateHolder) obj3;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Number) animatable.d()).floatValue();
                float f = floatValue2 + floatValue;
                // Past the top the drag is damped instead of applied in full
                if (f < 0.0f) {
                    // Example: a current value of 10 and a delta of -40 give -30, so f becomes 10
                    // + (-40/6) ≈ 3.33; a current value of 0 and a delta of -12 still give -2.
                    f = (floatValue / 6.0f) + floatValue2;
                }
                q7.a0_2.u(coroutineScope, null, null, new ColorAnimationBlock(animatable, f, null), 3);
                // The holder never receives a negative value: -2 is stored as 0, while the
                // animation launched above keeps the unclamped target.
                floatStateHolder.value.i(!(f < 0.0f) ? f : 0.0f);
                return unit;
            case 1:
                u3.c_2 density = (u3.c_2) obj5;
                m1.k2_2 animatedState = (m1.k2_2) obj4;
                m1.k2_2 animatedState2 = (m1.k2_2) obj3;
                f2.g0_2 graphicsLayerScope = (f2.g0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.a(((Number) animatedState.getValue()).floatValue());
                float progress = ((Number) animatedState2.getValue()).floatValue();
                // The second state's value scales density.x(10): 0 gives 0 and 1 gives the full
                // converted 10.
                graphicsLayerScope.s(density.x(10) * progress);
                return unit;
            case 2:
                MainViewModel mainViewModel = (MainViewModel) obj5;
                m1.w0_2 mutableState = (m1.w0_2) obj4;
                m1.w0_2 mutableState2 = (m1.w0_2) obj3;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The raw text is stored first, whatever the validation result.
                mutableState.setValue(str);
                boolean invalid;
                // When n0 reports true the text is never marked invalid; otherwise the flag is the
                // negation of isValidUrl.
                if (!n7.n_2.n0(str)) {
                    List defaults = PingSettings.PING_TARGETS;
                    invalid = !app.util.Checks.isValidUrl(str);
                } else {
                    invalid = false;
                }
                mutableState2.setValue(Boolean.valueOf(invalid));
                // The view model receives the text regardless of the invalid flag.
                mainViewModel.setPingUrl(str);
                return unit;
            case 3:
                m1.w0_2 mutableState3 = (m1.w0_2) obj5;
                m1.w0_2 mutableState4 = (m1.w0_2) obj4;
                m1.w0_2 mutableState5 = (m1.w0_2) obj3;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState3.setValue(str2);
                r6.s_2 emptyList = r6.s_2.H;
                // Any text change resets both lists to the same r6.s_2.H value.
                mutableState4.setValue(emptyList);
                mutableState5.setValue(emptyList);
                return unit;
            case 4:
                // Adds the servers that the local subscription does not have yet
                Iterable iterable = (List) obj5;
                Ref.IntRef mutableCounter = (Ref.IntRef) obj4;
                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) obj3;
                StoreState storeState = (StoreState) obj;
                Intrinsics.checkNotNullParameter(storeState, "state");
                Subscription2 firstManual = storeState.firstActiveSubscription();
                // When firstActiveSubscription returns null, a blank Subscription2 with r6.s_2.H
                // as its servers is used as the base.
                if (firstManual == null) {
                    firstManual = new Subscription2("", null, r6.s_2.H, 0L, null, null, null, 32730);
                }
                List grouping2 = firstManual.servers;
                ArrayList arrayList = new ArrayList(r6.m_2.g0(grouping2, 10));
                Iterator it = grouping2.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Server) it.next()).id);
                }
                // The set is seeded with the existing ids, and add returns false for a known id,
                // so existing servers and repeats within the input are skipped. Example: existing
                // ids {a, b} and input [b, c, c] keep only the first c, and the counter becomes 1.
                Set set = new LinkedHashSet(arrayList);
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    Object singleton = it2.next();
                    if (set.add(((Server) singleton).id)) {
                        arrayList2.add(singleton);
                    }
                }
                // Written even when the count is 0, so the holder of the IntRef always sees the
                // count.
                mutableCounter.element = arrayList2.size();
                if (!arrayList2.isEmpty()) {
                    // The base subscription's servers and the new ones go through r6.l_2.x0, and
                    // the timestamp comes from the repository clock.
                    Subscription2 subscriptionCopy = Subscription2.copy(firstManual, null, null, r6.l_2.x0(grouping2, arrayList2), ((Number) subscriptionRepository.clock.invoke()).longValue(), null, null, null, null, null, null, null, null, 0L, null, 32755);
                    ArrayList arrayList3 = r6.l_2.G0(storeState.subscriptions);
                    int i2 = 0;
                    Iterator it3 = arrayList3.iterator();
                    // Finds the first local subscription; it is replaced by the updated copy, or
                    // the copy is appended when no subscription is local.
                    while (true) {
                        if (!it3.hasNext()) {
                            i2 = -1;
                            break;
                        } else if (((Subscription2) it3.next()).isLocal()) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    if (i2 >= 0) {
                        arrayList3.set(i2, subscriptionCopy);
                    } else {
                        arrayList3.add(subscriptionCopy);
                    }
                    // revision is incremented only on this path; when nothing is new, the input
                    // state is returned unchanged below.
                    StoreState nextState = StoreState.copy(storeState, arrayList3, null, null, null, null, null, null, 0, storeState.revision + 1, 254);
                    // When isSelectionValid reports true, the selection is set to the updated
                    // subscription and to the server that r6.l_2.n0 picks from the new list.
                    if (SubscriptionRepository.isSelectionValid(nextState)) {
                        nextState = StoreState.copy(nextState, null, new ServerRef(subscriptionCopy.id, ((Server) r6.l_2.n0(arrayList2)).id), null, null, null, null, null, 0, 0, 509);
                    }
                    return nextState;
                }
                return storeState;
            case 5:
                // Inserts a new subscription or merges it into the matching existing one
                Ref.ObjectRef objectRef = (Ref.ObjectRef) obj5;
                Subscription2 subscription2 = (Subscription2) obj4;
                SubscriptionRepository subscriptionRepository2 = (SubscriptionRepository) obj3;
                StoreState storeState2 = (StoreState) obj;
                Intrinsics.checkNotNullParameter(storeState2, "state");
                StoreState nextState2 = storeState2;
                int next3 = nextState2.revision;
                Map failuresWithoutNew = nextState2.failures;
                ArrayList subs = r6.l_2.G0(nextState2.subscriptions);
                Iterator it4 = subs.iterator();
                int i3 = 0;
                while (true) {
                    if (!it4.hasNext()) {
                        i3 = -1;
                        break;
                    }
                    Object indexOf = it4.next();
                    Subscription2 subscription3 = (Subscription2) indexOf;
                    // A match is a non-local subscription with the same id or the same sourceUrl;
                    // local entries are never merged into.
                    if (!subscription3.isLocal() && (Intrinsics.areEqual(subscription3.id, subscription2.id) || Intrinsics.areEqual(subscription3.sourceUrl, subscription2.sourceUrl))) {
                        break;
                    }
                    i3++;
                }
                // With no match, the new subscription goes just before the first local one, so
                // [r1, local] becomes [r1, new, local]; it goes at the end when no subscription is
                // local.
                if (i3 < 0) {
                    int i4 = 0;
                    Iterator it5 = subs.iterator();
                    while (true) {
                        if (!it5.hasNext()) {
                            i4 = -1;
                            break;
                        }
                        Object indexOf2 = it5.next();
                        if (((Subscription2) indexOf2).isLocal()) {
                            break;
                        }
                        i4++;
                    }
                    if (i4 >= 0) {
                        subs.add(i4, subscription2);
                    } else {
                        subs.add(subscription2);
                    }
                    // The insert path also bumps revision and passes the new id and the failures
                    // map through r6.w.T.
                    StoreState nextState3 = StoreState.copy(nextState2, subs, null, null, r6.w.T(subscription2.id, failuresWithoutNew), null, null, null, 0, next3 + 1, 246);
                    StoreState nextState4 = nextState3;
                    // When the selection check holds, the first server whose isServer() is true is
                    // selected; with no such server, nextState3 is returned as built above.
                    if (SubscriptionRepository.isSelectionValid(nextState4)) {
                        Iterator it6 = subscription2.servers.iterator();
                        Object obj6 = null;
                        while (true) {
                            if (!it6.hasNext()) {
                                break;
                            }
                            Object index = it6.next();
                            if (((Server) index).isServer()) {
                                obj6 = index;
                                break;
                            }
                        }
                        if (((Server) obj6) != null) {
                            return StoreState.copy(nextState4, null, new ServerRef(subscription2.id, ((Server) obj6).id), null, null, null, null, null, 0, 0, 509);
                        }
                        return nextState3;
                    }
                    return nextState3;
                }
                // Only the merge path writes objectRef; the insert path leaves its prior value.
                objectRef.element = ChangeKind.UPDATED;
                Map failuresWoNew2 = r6.w.T(subscription2.id, failuresWithoutNew);
                // Both the incoming id and the matched entry's id go through r6.w.T, because the
                // two can differ when the match was by sourceUrl.
                Map failuresUpdated = r6.w.T(((Subscription2) subs.get(i3)).id, failuresWoNew2);
                Subscription2 existing = (Subscription2) subs.get(i3);
                subs.set(i3, existing.mergeWith(subscription2));
                ServerRef selection = nextState2.selection;
                ServerRef serverRef = null;
                // A null selection stays null; otherwise it is remapped from the old entry to the
                // merged one.
                if (selection != null) {
                    Subscription2 subscription4 = (Subscription2) subs.get(i3);
                    serverRef = SubscriptionRepository.remapSelection(selection, existing, subscription4);
                }
                StoreState newState = StoreState.copy(nextState2, subs, serverRef, null, failuresUpdated, null, null, null, 0, next3 + 1, 244);
                return newState;
            case 6:
                ProfileSource profileSource = (ProfileSource) obj5;
                RoutingProfile routingProfile = (RoutingProfile) obj4;
                SubscriptionRepository subscriptionRepository3 = (SubscriptionRepository) obj3;
                StoreState storeState3 = (StoreState) obj;
                Intrinsics.checkNotNullParameter(storeState3, "state");
                // Only a RemoteSource keeps the routing profile; other sources store null.
                boolean isRemote = profileSource instanceof RemoteSource;
                RoutingProfile remoteProfile = isRemote ? routingProfile : null;
                // The timestamp is taken only when the source is remote and a profile is present;
                // otherwise l stays null.
                if (isRemote && routingProfile != null) {
                    l = (Long) subscriptionRepository3.clock.invoke();
                }
                // routingRevision is incremented on every call, whatever the source.
                return StoreState.copy(storeState3, null, null, null, null, profileSource, remoteProfile, l, storeState3.routingRevision + 1, 0, 271);
            default:
                IpStrategy ipStrategy = (IpStrategy) obj5;
                Ref.ObjectRef objectRef2 = (Ref.ObjectRef) obj4;
                ArrayList arrayList4 = (ArrayList) obj3;
                FieldCollector fieldCollector = (FieldCollector) obj;
                Intrinsics.checkNotNullParameter(fieldCollector, "$this$jsonObject");
                // putValue takes the value first and the key second; hosts is added only when the
                // map is non-empty.
                fieldCollector.putValue("nova-dns", "tag");
                fieldCollector.putValue(ipStrategy.getXrayStrategy(), "queryStrategy");
                if (!((Map) objectRef2.element).isEmpty()) {
                    fieldCollector.putValue(objectRef2.element, "hosts");
                }
                fieldCollector.putValue(new JsonArray(arrayList4), "servers");
                return unit;
        }
    }
}
