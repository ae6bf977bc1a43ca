package app.ui3;

import app.subscription.IpStrategy;
import app.subscription.PingMode;

public abstract class NetworkEnumMappings {
    /**
     * The field names say IpMode and PingMethod, but the tables are indexed by IpStrategy and
     * PingMode ordinals.
     */
    public static final int[] $SwitchMap$app$subscription$IpMode;
    public static final int[] $SwitchMap$app$subscription$PingMethod;

    static {
        int[] iArr = new int[IpStrategy.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught so its slot stays
        // 0 and the remaining entries still get filled.
        try {
            iArr[IpStrategy.IPV4.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[IpStrategy.IPV6.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[IpStrategy.HYBRID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscription$IpMode = iArr;
        int[] iArr2 = new int[PingMode.values().length];
        try {
            iArr2[PingMode.OVVY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[PingMode.TCP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[PingMode.GET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[PingMode.HEAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[PingMode.ICMP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$subscription$PingMethod = iArr2;
    }
}
