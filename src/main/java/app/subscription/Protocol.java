package app.subscription;

/** The proxy protocol of a server; getId is the protocol name Xray uses in an outbound. */
public enum Protocol {
    VLESS("vless"),
    VMESS("vmess"),
    TROJAN("trojan"),
    SHADOWSOCKS("shadowsocks"),
    SOCKS("socks"),
    HYSTERIA2("hysteria2");

    private final String id;

    Protocol(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
