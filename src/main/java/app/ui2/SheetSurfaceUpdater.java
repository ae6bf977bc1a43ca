/*
 * Holds the arguments of one OverlayKt.SheetSurface call and replays that call against whatever
 * composer the recomposition passes in.
 */
package app.ui2;

/**
 * Recomposes OverlayKt.SheetSurface with the same arguments when its scope is invalidated.
 */
public final class SheetSurfaceUpdater implements e7.e_2 {
    public final FloatStateHolder dragState;
    public final e7.a_2 onDismiss;
    public final u1.d_2 content;
    public final int changed;

    public SheetSurfaceUpdater(FloatStateHolder dragState, e7.a_2 onDismiss, u1.d_2 content, int changed) {
        this.dragState = dragState;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object force) {
        // The force argument is ignored; bit 0 of the stored changed is set before m1.b_2.v, so 6
        // becomes 7.
        OverlayKt.SheetSurface(dragState, onDismiss, content, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
