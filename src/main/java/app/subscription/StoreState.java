/*
 * Holds one snapshot of the subscription store in final fields: the subscription list, the chosen
 * server reference, refreshing and failure collections, a routing override with its fetched
 * profile and time, and two revision counters. copy builds a new snapshot from an old one, with a
 * bit mask picking which fields carry over. resolveSelection turns the stored selection into a
 * concrete subscription and server pair, falling back when the selection no longer matches.
 * selectionToServerSelection and toResolvedRouting both start from that pair, and the latter also
 * picks the routing profile from the override.
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import q6.i_2;

public final class StoreState {
  /**
   * Order matters: findSubscription, firstActiveSubscription and the fallbacks in resolveSelection
   * all take the first match in this order.
   */
  public final List<Subscription2> subscriptions;
  /**
   * May name a subscription or server that is gone or unusable; resolveSelection deals with that,
   * not the constructor.
   */
  public final ServerRef selection;
  public final Set refreshing;
  public final Map failures;
  /**
   * Decides in toResolvedRouting which routing profile a connection gets; null means the
   * subscription's own profile.
   */
  public final ProfileSource routingOverride;
  /**
   * Read by toResolvedRouting only when routingOverride is a RemoteSource, and then it wins over
   * the subscription's profile if non-null.
   */
  public final RoutingProfile routingOverrideProfile;
  public final Long routingFetchedAtUnix;
  /**
   * Start at 0 from the shorter constructor; copy takes them from i and i2 unless bits 128 and 256
   * keep the old values.
   */
  public final int routingRevision;
  public final int revision;
  /** The routing override under the name the home screen reads (the same value). */
  public final ProfileSource currentSource;

  public StoreState(List<Subscription2> subscriptions, ServerRef selection, Set refreshing,
      Map failures, ProfileSource routingOverride, RoutingProfile routingOverrideProfile,
      Long routingFetchedAtUnix, int routingRevision, int revision) {
    f7.p_2.e(subscriptions, "subscriptions");
    this.subscriptions = subscriptions;
    this.selection = selection;
    this.refreshing = refreshing;
    this.failures = failures;
    this.routingOverride = routingOverride;
    this.routingOverrideProfile = routingOverrideProfile;
    this.routingFetchedAtUnix = routingFetchedAtUnix;
    this.routingRevision = routingRevision;
    this.revision = revision;
    this.currentSource = routingOverride;
  }

  // Each set bit of i makes the matching argument take its default value.
  public StoreState(ArrayList list, ServerRef serverRef, ProfileSource profileSource,
      RoutingProfile routingProfile, Long l, int i) {
    // Bits 4 and 8 are not read: refreshing and failures always start as r6.u_2.H and r6.t_2.H,
    // and both revisions as 0. For example i = 96 (32 + 64) clears routingProfile and l but keeps
    // list, serverRef and profileSource.
    this(
        (i & 1) != 0 ? r6.s_2.H : list,
        (i & 2) != 0 ? null : serverRef,
        r6.u_2.H,
        r6.t_2.H,
        (i & 16) != 0 ? null : profileSource,
        (i & 32) != 0 ? null : routingProfile,
        (i & 64) != 0 ? null : l,
        0,
        0);
  }

  // Each set bit of i3 keeps the matching value of storeState instead of the argument.
  public static StoreState copy(StoreState storeState, ArrayList list, ServerRef serverRef, LinkedHashSet set, Map map,
      ProfileSource profileSource, RoutingProfile routingProfile, Long l, int i, int i2, int i3) {
    // Mask bits run 1 subscriptions, 2 selection, 4 refreshing, 8 failures, 16 routingOverride, 32
    // routingOverrideProfile, 64 routingFetchedAtUnix, 128 routingRevision, 256 revision. For
    // example i3 = 255 keeps every field but revision, which then comes from i2.
    List subscriptions = (i3 & 1) != 0 ? storeState.subscriptions : list;
    ServerRef selection = (i3 & 2) != 0 ? storeState.selection : serverRef;
    Set refreshing = (i3 & 4) != 0 ? storeState.refreshing : set;
    Map failures = (i3 & 8) != 0 ? storeState.failures : map;
    ProfileSource routingOverride = (i3 & 16) != 0 ? storeState.routingOverride : profileSource;
    RoutingProfile routingOverrideProfile = (i3 & 32) != 0 ? storeState.routingOverrideProfile : routingProfile;
    Long routingFetchedAtUnix = (i3 & 64) != 0 ? storeState.routingFetchedAtUnix : l;
    int routingRevision = (i3 & 128) != 0 ? storeState.routingRevision : i;
    int revision = (i3 & 256) != 0 ? storeState.revision : i2;
    // Throws NullPointerException for a null storeState even when i3 has no bits set and nothing
    // above read it.
    storeState.getClass();
    f7.p_2.e(subscriptions, "subscriptions");
    f7.p_2.e(refreshing, "refreshing");
    f7.p_2.e(failures, "failures");
    return new StoreState(subscriptions, selection, refreshing, failures, routingOverride, routingOverrideProfile,
        routingFetchedAtUnix, routingRevision, revision);
  }

  /**
   * Builds a fresh list, passing each subscription's servers in list order to r6.q_2.i0 along with
   * that list.
   */
  public final ArrayList<Server> allServers() {
    ArrayList arrayList = new ArrayList();
    Iterator<Subscription2> it = this.subscriptions.iterator();
    while (it.hasNext()) {
      r6.q_2.i0(it.next().servers, arrayList);
    }
    return arrayList;
  }

  /**
   * Picks the first subscription whose isLocal() is true, in list order, or null when none is.
   */
  public final Subscription2 firstActiveSubscription() {
    Object obj = null;
    for (Subscription2 subscription : this.subscriptions) {
      if (subscription.isLocal()) {
        obj = subscription;
        break;
      }
    }
    return (Subscription2) obj;
  }

  /**
   * The complement of that test: every non-local subscription in list order, in a new list that is
   * empty when all are local.
   */
  public final ArrayList inactiveSubscriptions() {
    ArrayList arrayList = new ArrayList();
    for (Subscription2 subscription : this.subscriptions) {
      if (!subscription.isLocal()) {
        arrayList.add(subscription);
      }
    }
    return arrayList;
  }

  /**
   * Tries in order: the server in the selected subscription whose id matches and that passes
   * isServer(); for an "xj:" id, a server matched by name; that subscription's first isServer()
   * server; then the first isServer() server of any subscription in list order. Gives null only
   * when no subscription holds such a server.
   */
  public final i_2<Subscription2, Server> resolveSelection() {
    String str;
    Object obj;
    ServerRef serverRef = this.selection;
    i_2 pair = null;
    if (serverRef != null) {
      String str2 = serverRef.serverId;
      Subscription2 findSubscription = findSubscription(serverRef.subscriptionId);
      if (findSubscription != null) {
        Iterator it = findSubscription.servers.iterator();
        while (true) {
          obj = null;
          if (!it.hasNext()) {
            break;
          }
          Object next = it.next();
          Server server = (Server) next;
          // An id match alone is not enough; an entry with that id failing isServer() falls
          // through to the name and first-server steps.
          if (f7.p_2.a(server.id, str2) && server.isServer()) {
            obj = next;
            break;
          }
        }
        Server server2 = (Server) obj;
        if (server2 != null) {
          return new i_2(findSubscription, server2);
        }
        // Otherwise an "xj:" selection may still match a server by its trimmed name.
        String str3 = n7.n_2.H0(n7.n_2.C0('#', n7.n_2.s0(str2, "xj:"))).toString();
        // str stays null, skipping the name search, when n7.u_2.Z rejects str2 or the derived name
        // str3 is empty.
        if (!n7.u_2.Z(str2, "xj:", false) || str3.length() <= 0) {
          str = null;
        } else {
          str = str3;
        }
        if (str != null) {
          Iterator it2 = findSubscription.servers.iterator();
          while (true) {
            if (!it2.hasNext()) {
              obj = null;
              break;
            }
            Object next2 = it2.next();
            Server server3 = (Server) next2;
            // A server matches on the n7.n_2.H0 form of its name, the same call that produced
            // str3, and must also pass isServer().
            if (server3.isServer() && f7.p_2.a(n7.n_2.H0(server3.name).toString(), str)) {
              obj = next2;
              break;
            }
          }
          Server server4 = (Server) obj;
          if (server4 != null) {
            return new i_2(findSubscription, server4);
          }
        }
        // Example: if subscription a lists a group failing isServer() and then servers s1 and s2,
        // and neither the id nor the name matched, the result is (a, s1).
        Iterator it3 = findSubscription.servers.iterator();
        while (true) {
          if (!it3.hasNext()) {
            obj = null;
            break;
          }
          Object next3 = it3.next();
          if (((Server) next3).isServer()) {
            obj = next3;
            break;
          }
        }
        Server server5 = (Server) obj;
        if (server5 != null) {
          pair = new i_2(findSubscription, server5);
        }
        if (pair != null) {
          return pair;
        }
      }
    }
    // Reached when selection is null, names a missing subscription, or that subscription has no
    // isServer() server; the first subscription in list order holding one wins.
    for (Subscription2 subscription : this.subscriptions) {
      Iterator it4 = subscription.servers.iterator();
      while (true) {
        if (!it4.hasNext()) {
          obj = null;
          break;
        }
        obj = it4.next();
        if (((Server) obj).isServer()) {
          break;
        }
      }
      Server server6 = (Server) obj;
      if (server6 != null) {
        return new i_2(subscription, server6);
      }
    }
    // pair is null here, since any non-null pair was returned above.
    return pair;
  }

  /**
   * Compares all nine stored fields in declaration order and stops at the first difference;
   * currentSource is left out as it always equals routingOverride.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StoreState)) {
      return false;
    }
    StoreState storeState = (StoreState) obj;
    if (!f7.p_2.a(this.subscriptions, storeState.subscriptions)) {
      return false;
    }
    if (!f7.p_2.a(this.selection, storeState.selection)) {
      return false;
    }
    if (!f7.p_2.a(this.refreshing, storeState.refreshing)) {
      return false;
    }
    if (!f7.p_2.a(this.failures, storeState.failures)) {
      return false;
    }
    if (!f7.p_2.a(this.routingOverride, storeState.routingOverride)) {
      return false;
    }
    if (!f7.p_2.a(this.routingOverrideProfile, storeState.routingOverrideProfile)) {
      return false;
    }
    if (!f7.p_2.a(this.routingFetchedAtUnix, storeState.routingFetchedAtUnix)) {
      return false;
    }
    if (this.routingRevision != storeState.routingRevision) {
      return false;
    }
    return this.revision == storeState.revision;
  }

  /**
   * Rebuilds the reference from resolveSelection's pair, so a stale or null selection becomes the
   * ids of the server actually chosen; null when nothing resolves.
   */
  public final ServerRef selectionToServerSelection() {
    i_2 resolveSelection = resolveSelection();
    if (resolveSelection != null) {
      return new ServerRef(((Subscription2) resolveSelection.H).id, ((Server) resolveSelection.L).id);
    }
    return null;
  }

  /**
   * Null when nothing resolves. The profile follows routingOverride: a ResolvedProfile gives its
   * own profile; a RemoteSource gives routingOverrideProfile, or the subscription's routingProfile
   * when that is null; RoutingOff.INSTANCE leaves it null; null gives the subscription's profile;
   * any other value throws d3.e_2.
   */
  public final ConnectionTarget toResolvedRouting() {
    i_2 resolveSelection = resolveSelection();
    RoutingProfile routingProfile = null;
    if (resolveSelection == null) {
      return null;
    }
    Server server = (Server) resolveSelection.L;
    Subscription2 subscription = (Subscription2) resolveSelection.H;
    f7.p_2.e(server, "server");
    f7.p_2.e(subscription, "subscription");
    RoutingProfile routingProfile2 = subscription.routingProfile;
    ServerRef serverRef = new ServerRef(subscription.id, server.id);
    ProfileSource profileSource = this.routingOverride;
    if (profileSource instanceof ResolvedProfile) {
      routingProfile = ((ResolvedProfile) profileSource).profile;
    } else if (profileSource instanceof RemoteSource) {
      RoutingProfile routingProfile3 = this.routingOverrideProfile;
      if (routingProfile3 != null) {
        routingProfile2 = routingProfile3;
      }
      routingProfile = routingProfile2;
    } else if (!(f7.p_2.a(profileSource, RoutingOff.INSTANCE))) {
      if (profileSource != null) {
        throw new d3.e_2();
      }
      routingProfile = routingProfile2;
    }
    return new ConnectionTarget(serverRef, server, routingProfile);
  }

  /** The subscription with this id (findSubscription), null if none. */
  public final Subscription2 get(String id) {
    return findSubscription(id);
  }

  /** The local subscription ("My servers"), null if there is none (firstActiveSubscription). */
  public final Subscription2 getSubscription() {
    return firstActiveSubscription();
  }

  public final ServerRef getSelection() {
    return selection;
  }

  /**
   * Linear search compared with f7.p_2.a; with duplicate ids the first in list order wins, and
   * null means no match.
   */
  public final Subscription2 findSubscription(String str) {
    Object obj;
    f7.p_2.e(str, "id");
    Iterator it = this.subscriptions.iterator();
    while (true) {
      obj = null;
      if (!it.hasNext()) {
        break;
      }
      Object next = it.next();
      if (f7.p_2.a(((Subscription2) next).id, str)) {
        obj = next;
        break;
      }
    }
    return (Subscription2) obj;
  }

  /**
   * Folds the same nine fields as equals with factor 31 in declaration order, counting null fields
   * as 0; currentSource is again left out.
   */
  @Override
  public int hashCode() {
    int iHashCode = this.subscriptions.hashCode() * 31;
    ServerRef serverRef = this.selection;
    int iHashCode2 = (iHashCode + (serverRef == null ? 0 : serverRef.hashCode())) * 31;
    Set set = this.refreshing;
    int iHashCode3 = set.hashCode();
    Map map = this.failures;
    int iHashCode4 = (map.hashCode() + ((iHashCode3 + iHashCode2) * 31)) * 31;
    ProfileSource profileSource = this.routingOverride;
    int iHashCode5 = (iHashCode4 + (profileSource == null ? 0 : profileSource.hashCode())) * 31;
    RoutingProfile routingProfile = this.routingOverrideProfile;
    int iHashCode6 = (iHashCode5 + (routingProfile == null ? 0 : routingProfile.hashCode())) * 31;
    Long l = this.routingFetchedAtUnix;
    return Integer.hashCode(this.revision) + e_2.c(this.routingRevision, (iHashCode6 + (l != null ? l.hashCode() : 0)) * 31, 31);
  }

  @Override
  public String toString() {
    return "StoreState(subscriptions=" + this.subscriptions + ", selection=" + this.selection
        + ", refreshing=" + this.refreshing + ", failures=" + this.failures
        + ", routingOverride=" + this.routingOverride + ", routingOverrideProfile=" + this.routingOverrideProfile
        + ", routingFetchedAtUnix=" + this.routingFetchedAtUnix
        + ", routingRevision=" + this.routingRevision + ", revision=" + this.revision + ")";
  }
}
