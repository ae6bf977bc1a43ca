package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import m1.k2_2;

public final class CircularProgressCanvas implements Function1 {
    public final long color;
    public final boolean indeterminate;
    public final k2_2 progress;

    public CircularProgressCanvas(long color, boolean indeterminate, v0.c0_2 animatedState) {
        this.color = color;
        this.indeterminate = indeterminate;
        this.progress = animatedState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Draws a faint full ring and then an arc on top of it: a rotating 90 degree arc when
        // indeterminate, otherwise an arc from the top sweeping the progress value.
        h2.d_2 drawScope = (h2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float strokeDp = 2;
        float px = drawScope.x(strokeDp);
        // The arc is inset by half the stroke on each side, and the size shrinks by a whole
        // stroke. Example: a 48 by 48 canvas with a 4 px stroke gives origin (2, 2) and size 44 by
        // 44.
        float f = px / strokeDp;
        float width = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - px;
        float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) - px;
        // Width and height packed into one long as the arc size
        long h = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        long j = this.color;
        drawScope.Q(f2.r_2.b(0.35F, j), 0.0F, 360.0F,
                (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL, h,
                new h2.g_2(px, 0.0F, 0, 0, 30));
        // -90 moves the start to the top. In indeterminate mode the progress value rotates the
        // arc; otherwise the arc starts at the top and sweeps the progress value.
        float value = ((Number) this.progress.getValue()).floatValue();
        float startAngle = (this.indeterminate ? value : 0.0F) - 90.0F;
        float sweepAngle = this.indeterminate ? 90.0F : value;
        drawScope.Q(j, startAngle, sweepAngle, (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL, h,
                new h2.g_2(px, 0.0F, 1, 0, 26));
        return Unit.INSTANCE;
    }
}
