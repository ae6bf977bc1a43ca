package app.subscription;

/** Plain TCP, the transport of a server whose link names no other. */
public final class TcpTransport implements TransportConfig {
    public static final TcpTransport INSTANCE = new TcpTransport();

    private TcpTransport() {
    }

    @Override
    public String toString() {
        return "Tcp";
    }
}
