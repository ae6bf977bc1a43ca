// Stand-in for an R8-merged group of pointer-input blocks (obfuscated i1.b_2(kind, capture)). The only kind the
// code makes is 2: a text selection handle's drag gestures, reported to its drag observer (h1.o1_2). Nothing is
// placed in the stand-in, so no pointer events reach a handle: the block has nothing to wait for and ends.
package i1;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class b_2 implements PointerInputEventHandler {

    public final int kind;
    public final Object capture;

    public b_2(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke(r2.v_2 scope, u6.c_2 continuation) {
        return q6.c0_2.a;
    }
}
