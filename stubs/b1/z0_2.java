// Stand-in for an R8 lambda group placed in b1 (obfuscated b1.z0_2): three captured values and a kind.
// Kind 4 is BackHandler's DisposableEffect: it adds the callback to the dispatcher for the lifecycle owner and
// removes it on dispose. Kind 11 runs a hardware-key text command on the field's selection; hardware keys are
// not delivered in this stand-in, so it changes nothing.
package b1;

public final class z0_2 implements e7.c_2 {
   public final Object a;
   public final Object b;
   public final Object c;
   public final int kind;

   public z0_2(Object a, Object b, Object c, int kind) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.kind = kind;
   }

   @Override
   public Object h(Object argument) {
      if (kind == 4) {
         b.b0_2 dispatcher = (b.b0_2) a;
         androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) c;
         dispatcher.addCallback((androidx.lifecycle.t_2) b, callback);
         return new m1.d0_2() {
            @Override
            public void a() {
               dispatcher.removeCallback(callback);
            }
         };
      }
      return kotlin.Unit.INSTANCE;
   }
}
