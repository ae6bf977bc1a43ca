/*
 * Identifies one server inside one subscription by the pair of subscriptionId and serverId. Both
 * are required and non-null, and two refs are equal only when both ids match. Callers can
 * therefore use instances as map keys or set members.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class ServerRef {
    public final String subscriptionId;
    public final String serverId;

    public ServerRef(String subscriptionId, String serverId) {
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        this.subscriptionId = subscriptionId;
        this.serverId = serverId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerRef)) {
            return false;
        }
        ServerRef that = (ServerRef) other;
        return Intrinsics.areEqual(this.subscriptionId, that.subscriptionId) && Intrinsics.areEqual(this.serverId, that.serverId);
    }

    @Override
    public final int hashCode() {
        int result = this.subscriptionId.hashCode();
        // Because the fields are combined in order, swapping the two id values usually gives a
        // different hash.
        return (result * 31) + this.serverId.hashCode();
    }

    @Override
    public final String toString() {
        return "ServerRef(subscriptionId=" + this.subscriptionId + ", serverId=" + this.serverId + ")";
    }
}
