/*
 * Filled once at class load. Each table is sized to its enum's value count and holds 1 to 4 for
 * the listed constants, leaving 0 for any other constant.
 */
package com.bellavan.app.ping;

import javax.net.ssl.SSLEngineResult;

/** Ordinal lookup tables for switches over the SSLEngineResult enums. */
public abstract class SslEngineResultMappings {
    public static final int[] $SwitchMap$javax$net$ssl$SSLEngineResult$HandshakeStatus;
    public static final int[] $SwitchMap$javax$net$ssl$SSLEngineResult$Status;

    static {
        // Example: the entry at NEED_WRAP.ordinal() is 1, while NEED_UNWRAP has no entry, reads 0
        // and falls to a switch's default branch.
        int[] handshakeStatusMap = new int[SSLEngineResult.HandshakeStatus.values().length];
        try {
            // Each catch lets loading continue when a constant is missing from the runtime enum,
            // leaving its slot at 0.
            handshakeStatusMap[SSLEngineResult.HandshakeStatus.NEED_WRAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            handshakeStatusMap[SSLEngineResult.HandshakeStatus.NEED_TASK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            handshakeStatusMap[SSLEngineResult.HandshakeStatus.FINISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            handshakeStatusMap[SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$javax$net$ssl$SSLEngineResult$HandshakeStatus = handshakeStatusMap;
        // All four Status constants get entries, numbered 1 to 4 in the order listed.
        int[] statusMap = new int[SSLEngineResult.Status.values().length];
        try {
            statusMap[SSLEngineResult.Status.BUFFER_OVERFLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SSLEngineResult.Status.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SSLEngineResult.Status.OK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SSLEngineResult.Status.BUFFER_UNDERFLOW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$javax$net$ssl$SSLEngineResult$Status = statusMap;
    }
}
