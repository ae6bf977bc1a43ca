/*
 * Holds the seven notification strings carried by a tunnel request: two channel names and the
 * texts for connecting, connected, blocked, disconnect and reconnecting. equals compares all seven
 * with null-tolerant checks, and hashCode is computed from calls that take the same seven fields.
 */
package app.tunnel.core;

import a0.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTexts {
    public final String blockedText;
    public final String channelName;
    public final String channelQuietName;
    public final String connectedText;
    public final String connectingText;
    public final String disconnectText;
    /**
     * May be empty; ConfigUpdate then falls back to connectingText while reconnecting.
     */
    public final String reconnectingText;

    public NotificationTexts(String channel, String channelQuiet, String connecting, String connected, String blocked, String disconnect, String reconnecting) {
        this.channelName = channel;
        this.channelQuietName = channelQuiet;
        this.connectingText = connecting;
        this.connectedText = connected;
        this.blockedText = blocked;
        this.disconnectText = disconnect;
        this.reconnectingText = reconnecting;
    }

    @Override
    public String toString() {
        return "NotificationTexts(channel=" + this.channelName + ", channelQuiet=" + this.channelQuietName + ", connecting=" + this.connectingText + ", connected=" + this.connectedText + ", blocked=" + this.blockedText + ", disconnect=" + this.disconnectText + ", reconnecting=" + this.reconnectingText + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, instanceof matches the exact class, which keeps equals
        // symmetric.
        if (!(obj instanceof NotificationTexts)) {
            return false;
        }
        NotificationTexts notificationTexts = (NotificationTexts) obj;
        return Intrinsics.areEqual(this.channelName, notificationTexts.channelName) &&
                Intrinsics.areEqual(this.channelQuietName, notificationTexts.channelQuietName) &&
                Intrinsics.areEqual(this.connectingText, notificationTexts.connectingText) &&
                Intrinsics.areEqual(this.connectedText, notificationTexts.connectedText) &&
                Intrinsics.areEqual(this.blockedText, notificationTexts.blockedText) &&
                Intrinsics.areEqual(this.disconnectText, notificationTexts.disconnectText) &&
                Intrinsics.areEqual(this.reconnectingText, notificationTexts.reconnectingText);
    }

    @Override
    public int hashCode() {
        // channelName and reconnectingText are dereferenced directly, so both must be non-null for
        // hashing; ConfigUpdate also calls reconnectingText.length().
        return this.reconnectingText.hashCode() + e_2.combine(e_2.combine(e_2.combine(e_2.combine(e_2.combine(this.channelName.hashCode() * 31, 31, this.channelQuietName), 31, this.connectingText), 31, this.connectedText), 31, this.blockedText), 31, this.disconnectText);
    }
}
