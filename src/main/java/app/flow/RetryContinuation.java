/*
 * Resume state for TaskRunner.j: o saves the result, sets the sign bit of label, and re-enters j
 * with this continuation.
 */
package app.flow;

public final class RetryContinuation extends w6.c_2 {
   public Object result;
   public int label;
   public final TaskRunner owner;

   public RetryContinuation(TaskRunner owner, u6.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.owner.j(null, this);
   }
}
