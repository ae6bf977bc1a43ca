// Stand-in for kotlin.jvm.internal.Lambda (obfuscated f7.q_2), the base of lambda classes.
package f7;

public abstract class q_2<R> extends kotlin.jvm.internal.Lambda<R> {
   public q_2(int arity) {
      super(arity);
   }
}
