/*
 * Reads the provider's float through d(). Kind 0 passes it through h7.a_2.P and packs the result
 * into a u3.j_2; any other kind passes it to scope.s.
 */
package app.ui2;

public final class OffsetLayerBlock implements e7.c_2 {
    public final int kind;
    public final v0.c_2 provider;

    public OffsetLayerBlock(v0.c_2 state, int i) {
        this.kind = i;
        this.provider = state;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                int roundToInt = h7.a_2.P(((Number) this.provider.d()).floatValue());
                long x = (long) 0 << 32;
                // Masking keeps a negative result in the low 32 bits only, so -5 becomes
                // 0xFFFFFFFB with 0 in the high half.
                long y = roundToInt & 0xffffffffL;
                return new u3.j_2(x | y);
            }
            default: {
                f2.g0_2 scope = (f2.g0_2) obj;
                scope.s(((Number) this.provider.d()).floatValue());
                return q6.c0_2.a;
            }
        }
    }
}
