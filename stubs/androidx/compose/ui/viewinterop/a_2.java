// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (obfuscated
// androidx.compose.ui.viewinterop.a_2): b(factory, modifier, update) = AndroidView. The view is made once by the
// factory from the composition's context and kept across recompositions; update runs on it at each
// composition. It emits a node for the view (nothing is laid out or drawn).
package androidx.compose.ui.viewinterop;

public final class a_2 {
   private a_2() {
   }

   public static void b(kotlin.jvm.functions.Function1 factory, y1.p_2 modifier, kotlin.jvm.functions.Function1 update,
         m1.o_2 composer, int changed) {
      Object view = composer.H();
      if (view == m1.k_2.a) {
         view = factory.invoke(composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
         composer.c0(view);
      }
      composer.emitLeaf(modifier);
      if (update != null) update.invoke(view);
   }
}
