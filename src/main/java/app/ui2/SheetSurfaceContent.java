/*
 * A three-argument content lambda that runs $content with its receiver, $state and the composer,
 * calling composer.N() instead when composer.K says to skip.
 */
package app.ui2;

public final class SheetSurfaceContent implements e7.f_2 {
    public final u1.d_2 $content;
    public final int $mask0;
    public final Object $state;

    public SheetSurfaceContent(u1.d_2 content, Object obj, int i) {
        this.$content = content;
        this.$state = obj;
        this.$mask0 = i;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        b1.w SheetSurface = (b1.w) obj;
        m1.o_2 composer = (m1.o_2) obj2;
        int iIntValue = (Integer) obj3;
        f7.p_2.e(SheetSurface, "$this$SheetSurface");
        // When the caller supplied no receiver bits (bits 6 clear), they are filled in as 4 if
        // composer.g reports a change, 2 otherwise.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.g(SheetSurface) ? 4 : 2;
        }
        if (composer.K(iIntValue & 1, (iIntValue & 19) != 18)) {
            // Keeps the receiver bits and shifts bit 8 of $mask0 up three places, so $mask0 8 adds
            // 64.
            Integer changed = iIntValue & 0xe | (this.$mask0 & 8) << 3;
            this.$content.i(SheetSurface, this.$state, composer, changed);
        } else {
            composer.N();
        }
        return q6.c0_2.a;
    }
}
