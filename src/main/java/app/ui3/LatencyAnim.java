package app.ui3;

import java.util.List;

/**
 * The draw block of a latency badge's bars: while loading, three bars pulse (their heights are the pulses'
 * values); once loaded, as many bars as the latency level lit in barColor. Drawing is not modelled: the block
 * is kept, not run.
 */
public final class LatencyAnim implements e7.c_2 {
    public final boolean loading;
    public final List pulses;
    public final int level;
    public final long barColor;

    public LatencyAnim(boolean loading, List pulses, int level, long barColor) {
        this.loading = loading;
        this.pulses = pulses;
        this.level = level;
        this.barColor = barColor;
    }

    @Override
    public Object h(Object drawScope) {
        return q6.c0_2.a;
    }
}
