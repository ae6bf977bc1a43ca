/*
 * Immutable snapshot of tunnel state: phase, server name, error text, xrayVersion, sinceMillis,
 * blocking and reconnecting flags, failure reason and the request id it belongs to. Instances are
 * built directly or through the mask constructor that supplies defaults. They can also come from
 * copy, which changes phase, error and blocking while keeping every other field.
 */
package app.tunnel.core;

import a0.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelStatus {
    public final boolean blocking;
    public final TunnelFailure failure;
    public final String error;
    public final TunnelPhase phase;
    public final long requestId;
    public final long sinceMillis;
    public final String serverName;
    public final boolean reconnecting;
    public final String xrayVersion;
    /**
     * phase, serverName, xrayVersion and failure must be non-null; error may be null.
     */
    public TunnelStatus(TunnelPhase phase, String serverName, String error, String xrayVersion, long sinceMillis, boolean blocking, TunnelFailure failure, long requestId, boolean reconnecting) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        Intrinsics.checkNotNullParameter(xrayVersion, "xrayVersion");
        Intrinsics.checkNotNullParameter(failure, "failure");
        this.phase = phase;
        this.serverName = serverName;
        this.error = error;
        this.xrayVersion = xrayVersion;
        this.sinceMillis = sinceMillis;
        this.blocking = blocking;
        this.failure = failure;
        this.requestId = requestId;
        this.reconnecting = reconnecting;
    }

    /** Установленные биты mask подставляют значения по умолчанию вместо аргументов. */
    public TunnelStatus(TunnelPhase phase, String serverName, String error, String xrayVersion, long sinceMillis, TunnelFailure failure, long requestId, int mask) {
        // blocking and reconnecting have no parameter: each is true when its bit, 0x20 or 0x100,
        // is clear. Example: mask 0x1FF gives DISCONNECTED, empty names, null error, time 0, NONE,
        // requestId 0 and both flags false; mask 0 takes every argument and sets both flags true.
        this((mask & 1) != 0 ? TunnelPhase.DISCONNECTED : phase, (mask & 2) != 0 ? "" : serverName,
                (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? "" : xrayVersion,
                (mask & 0x10) != 0 ? 0L : sinceMillis, (mask & 0x20) == 0,
                (mask & 0x40) != 0 ? TunnelFailure.NONE : failure, (mask & 0x80) == 0 ? requestId : 0L,
                (mask & 0x100) == 0);
    }

    /**
     * Копия статуса. Биты mask 1 и 4 сохраняют прежние фазу и ошибку,
     * бит 0x20 — прежний blocking, без него blocking сбрасывается.
     */
    public static TunnelStatus copy(TunnelStatus status, TunnelPhase phase, String error, int mask) {
        // Every other field, including failure, requestId and reconnecting, comes from status, and
        // mask bits other than 1, 4 and 0x20 are ignored. Example: mask 0x24 takes the new phase
        // from the argument but keeps status's error and blocking.
        TunnelPhase newPhase = (mask & 1) != 0 ? status.phase : phase;
        String newError = (mask & 4) != 0 ? status.error : error;
        boolean blocking = (mask & 0x20) != 0 ? status.blocking : false;
        return new TunnelStatus(newPhase, status.serverName, newError, status.xrayVersion, status.sinceMillis, blocking,
                status.failure, status.requestId, status.reconnecting);
    }

    /**
     * Compares all nine fields; phase and failure are compared by identity, and a null error
     * equals only another null error.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelStatus)) {
            return false;
        }
        TunnelStatus tunnelStatus = (TunnelStatus) obj;
        if (this.phase != tunnelStatus.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, tunnelStatus.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, tunnelStatus.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xrayVersion, tunnelStatus.xrayVersion)) {
            return false;
        }
        if (this.sinceMillis != tunnelStatus.sinceMillis) {
            return false;
        }
        if (this.blocking != tunnelStatus.blocking) {
            return false;
        }
        if (this.failure != tunnelStatus.failure) {
            return false;
        }
        if (this.requestId != tunnelStatus.requestId) {
            return false;
        }
        if (this.reconnecting != tunnelStatus.reconnecting) {
            return false;
        }
        return true;
    }
    /**
     * Folds the same nine fields as equals in a fixed order, with a null error contributing 0, so
     * equal statuses hash alike.
     */
    public final int hashCode() {
        int combineString = e_2.combineString(this.phase.hashCode() * 31, 31, this.serverName);
        String errorText = this.error;
        return Boolean.hashCode(this.reconnecting) + e_2.combineLong((this.failure.hashCode() + e_2.combineBoolean(e_2.combineLong(e_2.combineString((combineString + (errorText == null ? 0 : errorText.hashCode())) * 31, 31, this.xrayVersion), 31, this.sinceMillis), 31, this.blocking)) * 31, 31, this.requestId);
    }
    /**
     * Lists the nine fields in the main constructor's parameter order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TunnelStatus(phase=");
        sb.append(this.phase);
        sb.append(", serverName=");
        sb.append(this.serverName);
        sb.append(", error=");
        e_2.appendFields(sb, this.error, ", xrayVersion=", this.xrayVersion, ", sinceMillis=");
        sb.append(this.sinceMillis);
        sb.append(", blocking=");
        sb.append(this.blocking);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", reconnecting=");
        sb.append(this.reconnecting);
        sb.append(")");
        return sb.toString();
    }
}
