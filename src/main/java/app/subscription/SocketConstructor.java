/*
 * Zero-argument function object whose a() returns a new, unconnected java.net.Socket on each call.
 * The shared INSTANCE describes Socket's no-argument constructor to the superclass by owner, name
 * and signature.
 */
package app.subscription;

import java.net.Socket;

public final class SocketConstructor extends f7.m_2 implements e7.a_2 {
    public static final SocketConstructor INSTANCE = new SocketConstructor(0, Socket.class, "<init>", "<init>()V", 0);

    public SocketConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return new Socket();
    }
}
