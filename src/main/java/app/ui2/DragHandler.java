package app.ui2;

/**
 * onDragStopped of a sheet: dragged down further than DISMISS_DP the sheet closes through onDrag;
 * otherwise it springs back to 0. Both the animatable and the shared holder end at 0.
 */
public final class DragHandler implements kotlin.jvm.functions.Function3 {
    public static final float DISMISS_DP = 120.0F;

    public final v0.c_2 animatable;
    public final u3.c_2 density;
    public final kotlin.jvm.functions.Function0 onDrag;
    public final FloatStateHolder sheet;

    public DragHandler(v0.c_2 animatable, u3.c_2 density, kotlin.jvm.functions.Function0 onDrag, FloatStateHolder sheet,
            u6.c_2 continuation) {
        this.animatable = animatable;
        this.density = density;
        this.onDrag = onDrag;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object velocity, Object continuation) {
        float offset = ((Number) animatable.d()).floatValue();
        if (offset > density.x(DISMISS_DP)) {
            onDrag.invoke();
        }
        animatable.e(0.0F);
        sheet.value.i(0.0F);
        return q6.c0_2.a;
    }
}
