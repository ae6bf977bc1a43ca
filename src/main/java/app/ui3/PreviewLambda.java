/*
 * Preview content lambda that, for every kind, places content in PaddedContainer with a null first
 * argument, 1.0f and flags from m1.b_2.v(7). The four branches make identical calls, so kind does
 * not change the result.
 */
package app.ui3;

public final class PreviewLambda implements e7.e_2 {
    public final int kind;
    public final u1.d_2 content;

    public PreviewLambda(u1.d_2 content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        m1.o_2 composer = (m1.o_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int changed = m1.b_2.v(7);
                ComposablesKt.PaddedContainer(null, 1.0f, this.content, composer, changed, 0);
                break;
            case 1:
                int changed2 = m1.b_2.v(7);
                ComposablesKt.PaddedContainer(null, 1.0f, this.content, composer, changed2, 0);
                break;
            case 2:
                int changed3 = m1.b_2.v(7);
                ComposablesKt.PaddedContainer(null, 1.0f, this.content, composer, changed3, 0);
                break;
            default:
                int changed4 = m1.b_2.v(7);
                ComposablesKt.PaddedContainer(null, 1.0f, this.content, composer, changed4, 0);
                break;
        }
        return q6.c0_2.a;
    }
}
