/*
 * Content lambda for a selectable option chip, applied to an enum value, a selected flag, a
 * composer and change bits. Kind 0 labels a LogFilter and every other kind an IpStrategy. Both
 * paths fold argument checks into the change bits and look up a localized label by key. They then
 * pass that label with the flag to OptionChip, or call N when K returns false.
 */
package app.ui3;

import app.localization.Localizer;
import app.subscription.IpStrategy;
import app.subscriptions.LogFilter;

public final class OptionChipContent implements e7.g_2 {
    /**
     * Picks the branch: 0 for LogFilter, any other value for IpStrategy. The casts in a branch
     * throw ClassCastException when the arguments belong to the other enum.
     */
    public final int kind;
    public final Localizer strings;

    public OptionChipContent(Localizer localizer, int i) {
        this.kind = i;
        this.strings = localizer;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        int ordinalBit;
        switch (this.kind) {
            case 0:
                LogFilter filter = (LogFilter) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                m1.o_2 composer = (m1.o_2) obj3;
                int changed = ((Integer) obj4).intValue();
                f7.p_2.e(filter, "filter");
                // Bits 6 hold the caller's state for the enum argument, and only when both are
                // clear does the ordinal check add 4 (true) or 2 (false). Bits 48 work the same
                // way for the flag, adding 32 or 16.
                if ((changed & 6) == 0) {
                    if (composer.e(filter.ordinal())) {
                        ordinalBit = 4;
                    } else {
                        ordinalBit = 2;
                    }
                    dirty = changed | ordinalBit;
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.h(booleanValue) ? 32 : 16;
                }
                // 147 keeps bits 1, 2, 16 and 128. Example: with changed 0, a true ordinal check
                // and a false flag check, dirty is 4 | 16 = 20. Then 20 & 147 = 16, which is not
                // 146, so the second argument is true.
                if (composer.K(dirty & 1, (dirty & 147) != 146)) {
                    String key;
                    switch (filter) {
                        case ALL:
                            key = "android.logs.filter.all";
                            break;
                        case CORE:
                            key = "android.logs.filter.core";
                            break;
                        case APP:
                            key = "android.logs.filter.app";
                            break;
                        // An enum constant without a key here throws, so a new LogFilter value
                        // needs its own case.
                        default:
                            throw new d3.e_2();
                    }
                    q6.i_2[] pairs = new q6.i_2[0];
                    // dirty & 112 passes on only bits 16, 32 and 64, which include the flag's 16
                    // or 32.
                    app.ui2.PaymentComposablesKt.OptionChip(this.strings.format2(key, pairs), booleanValue, composer, dirty & 112);
                } else {
                    composer.N();
                }
                return q6.c0_2.a;
            // Same bit handling and lookup as kind 0 but with IpStrategy keys, and an unlisted
            // strategy throws in the same way.
            default:
                IpStrategy mode = (IpStrategy) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                m1.o_2 composer2 = (m1.o_2) obj3;
                int changed2 = ((Integer) obj4).intValue();
                f7.p_2.e(mode, "mode");
                if ((changed2 & 6) == 0) {
                    if (composer2.e(mode.ordinal())) {
                        ordinalBit = 4;
                    } else {
                        ordinalBit = 2;
                    }
                    dirty = changed2 | ordinalBit;
                } else {
                    dirty = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty |= composer2.h(booleanValue2) ? 32 : 16;
                }
                if (composer2.K(dirty & 1, (dirty & 147) != 146)) {
                    String key2;
                    switch (mode) {
                        case IPV4:
                            key2 = "settings.ipType.ipv4";
                            break;
                        case IPV6:
                            key2 = "settings.ipType.ipv6";
                            break;
                        case HYBRID:
                            key2 = "settings.ipType.hybrid";
                            break;
                        default:
                            throw new d3.e_2();
                    }
                    q6.i_2[] pairs2 = new q6.i_2[0];
                    app.ui2.PaymentComposablesKt.OptionChip(this.strings.format2(key2, pairs2), booleanValue2, composer2, dirty & 112);
                } else {
                    composer2.N();
                }
                return q6.c0_2.a;
        }
    }
}
