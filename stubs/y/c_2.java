// Stand-in for R8-merged statics (obfuscated y.c_2): y = a WorkSpec's generational id, n = pack a
// text range (start in the high 32 bits, end in the low 32).
package y;

import app.net.WorkGenerationalId;
import app.net.WorkSpec;

public final class c_2 {

    private c_2() {
    }

    public static WorkGenerationalId y(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }

    public static long n(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
