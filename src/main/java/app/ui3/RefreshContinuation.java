/*
 * o records its argument in result, sets the sign bit of label and calls SequenceJob.runPhase
 * again with a null LocationState, 0L and this object, returning whatever runPhase returns.
 */
package app.ui3;

public final class RefreshContinuation extends w6.c_2 {
    public LocationState owner;
    public int label;
    public long delayMillis;
    public Object result;

    public RefreshContinuation(u6.c_2 concurrentLinkedQueue) {
        super(concurrentLinkedQueue);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SequenceJob.runPhase((LocationState) null, 0L, this);
    }
}
