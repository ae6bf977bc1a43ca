// Stand-in for an R8 lambda group of androidx.work (obfuscated k5.b0_2): kind 0 = the worker's
// ForegroundInfo.
package k5;

import androidx.work.Worker;

public final class b0_2 implements e7.a_2 {

    public final Object target;
    public final int kind;

    public b0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return ((Worker) target).getForegroundInfo();
    }
}
