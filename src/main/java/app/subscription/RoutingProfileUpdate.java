/*
 * Applied to a StoreState, returns a new state carrying a fetched routing profile only when
 * routingOverride is a RemoteSource with autoUpdate on and a url equal to profileName; any other
 * state comes back unchanged. Every state that passes this gate goes through StoreState.copy with
 * updatedAt, and scope.log records what happened.
 */
package app.subscription;

import app.io.CameraUtil;
import f7.p_2;

public final class RoutingProfileUpdate implements e7.c_2 {
    public final String profileName;
    public final RoutingProfile routingProfile;
    public final SubscriptionRepository scope;
    public final long updatedAt;

    public RoutingProfileUpdate(String profileName, RoutingProfile routingProfile, SubscriptionRepository scope, long updatedAt) {
        this.profileName = profileName;
        this.routingProfile = routingProfile;
        this.scope = scope;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object h(Object o) {
        kotlin.jvm.functions.Function1 log = this.scope.log;
        StoreState state = (StoreState) o;
        RoutingProfile oldRoute = state.routingOverrideProfile;
        ProfileSource override = state.routingOverride;
        RemoteSource source;
        if (override instanceof RemoteSource) {
            source = (RemoteSource) override;
        } else {
            source = null;
        }

        // A profileName that differs from the override's url means the fetched profile belongs to
        // another source, so it is ignored.
        boolean sourceMatches = source != null && source.url.equals(this.profileName) && source.autoUpdate;
        if (!sourceMatches) {
            return state;
        }

        RoutingProfile newRoute = this.routingProfile;
        long updatedAt = this.updatedAt;
        if (oldRoute != null
                && !p_2.a(CameraUtil.normalizeProfile(newRoute).a(), CameraUtil.normalizeProfile(oldRoute).a())) {
            // Reject route profiles that would silently alter traffic outside the VPN tunnel.
            log.invoke("routing profile update changes traffic outside VPN or DNS: kept the previous one");
            // Passes null in the slot where the accepted path passes newRoute and logs the
            // rejection; updatedAt is still passed.
            return StoreState.copy(state, null, null, null, null, null, null, updatedAt, 0, 0, 447);
        }
        if (!newRoute.equals(oldRoute)) {
            log.invoke("routing profile updated");
        }

        return StoreState.copy(state, null, null, null, null, null, newRoute, updatedAt, 0, 0, 415);
    }
}
