/*
 * Builds two int tables indexed by enum ordinal that turn RouteAction and Protocol constants into
 * case numbers starting at 1, for switch statements over those enums. Constants without an entry
 * stay 0.
 */
package app.subscription;

/** Ordinal lookup tables for switches over {@link RouteAction} and {@link Protocol}. */
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$subscription$RouteAction;
    public static final int[] $SwitchMap$app$subscription$Protocol;

    static {
        // Sized from values() so every ordinal has a slot, even for any constant not listed here,
        // which keeps 0 and reaches a default branch.
        int[] actions = new int[RouteAction.values().length];
        try {
            // NoSuchFieldError is swallowed so a constant missing at run time just leaves its slot
            // 0 instead of failing the class setup.
            actions[RouteAction.BLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actions[RouteAction.PROXY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            actions[RouteAction.DIRECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$subscription$RouteAction = actions;
        int[] protocols = new int[Protocol.values().length];
        try {
            protocols[Protocol.VLESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocols[Protocol.VMESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocols[Protocol.TROJAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocols[Protocol.SHADOWSOCKS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocols[Protocol.SOCKS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            protocols[Protocol.HYSTERIA2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$subscription$Protocol = protocols;
    }
}
