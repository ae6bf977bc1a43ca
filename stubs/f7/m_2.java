// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated f7.m_2); L = the bound receiver.
package f7;

public abstract class m_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
   public final Object L;

   public m_2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
      this.L = NO_RECEIVER;
   }

   public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
      this.L = receiver;
   }

   public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
      this(arity, receiver, owner, name, signature, flags);
   }
}
