// Stand-in for an R8-merged group of no-argument lambdas (obfuscated g6.h_2(kind, capture)). The only kind
// the code makes is 8: a text field's clear button, which hands the field's onValueChange an empty text.
package g6;

public final class h_2 implements e7.a_2 {

    public final int kind;
    public final Object capture;

    public h_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object a() {
        ((e7.c_2) capture).h("");
        return q6.c0_2.a;
    }
}
