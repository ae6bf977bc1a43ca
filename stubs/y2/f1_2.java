// Stand-in for androidx.compose.ui.platform.ComposeView (obfuscated y2.f1_2): an android View that composes its
// content when attached to a window and again when a state it read changes. Nothing is measured or drawn: the
// composition builds a tree of x2.Node, whose text (screen()) is what the view shows; a run taps a node by
// calling its onClick.
package y2;

import android.content.Context;
import android.content.ContextWrapper;

public class f1_2 extends android.widget.FrameLayout {
   private kotlin.jvm.functions.Function2<Object, Object, Object> content;
   private m1.o_2 composition;

   public f1_2(Context context) {
      super(context);
   }

   public f1_2(Context context, android.util.AttributeSet attrs) {
      super(context, attrs);
   }

   /** The parent composition context; the stand-in has one composition per view, so it is not used. */
   public void setParentCompositionContext(Object parent) {
   }

   /** Sets the composable content (a composable lambda taking composer and changed flags). */
   @SuppressWarnings("unchecked")
   public void setContent(kotlin.jvm.functions.Function2 content) {
      this.content = content;
      if (isAttachedToWindow()) compose();
   }

   @Override
   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      compose();
   }

   @Override
   protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      disposeComposition();
   }

   private void compose() {
      if (content == null) return;
      if (composition == null) composition = new m1.o_2(new x2.Node(), locals());
      composition.setContent(content);
   }

   /** Leaves the composition: effects are disposed, coroutines cancelled. */
   public void disposeComposition() {
      if (composition != null) composition.dispose();
      composition = null;
   }

   private m1.i1_2 locals() {
      Context context = getContext();
      float density = context.getResources().getDisplayMetrics().density;
      float fontScale = context.getResources().getConfiguration().fontScale;
      u3.c_2 unit = new u3.c_2() {
         @Override
         public float b() {
            return density;
         }

         @Override
         public float fontScale() {
            return fontScale;
         }
      };
      d2.i_2 focus = force -> clearFocus();
      Object owner = null;
      for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
         if (c instanceof androidx.lifecycle.t_2) {
            owner = c;
            break;
         }
      }
      return m1.o_2.rootLocals(
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b.a(context),
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f.a(this),
            androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalLifecycleOwner.a(owner),
            g1_2.h.a(unit),
            g1_2.i.a(focus));
   }

   /** The root of the node tree (null before composing). */
   public x2.Node root() {
      return composition == null ? null : composition.root;
   }

   /** The screen as text: one line a node that shows or does something. */
   public String screen() {
      return composition == null ? "" : composition.root.dump();
   }
}
