// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt (obfuscated h1.n_2): BasicTextField. Emits a leaf
// node holding the value, onValueChange and enabled, which is how a run types into it.
package h1;

public final class n_2 {
   private n_2() {
   }

   /**
    * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
    * singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
    * decorationBox, composer, changed, defaults).
    */
   public static void a(String value, e7.c_2 onValueChange, y1.p_2 modifier, boolean enabled, boolean readOnly,
         i3.k0_2 textStyle, a1_2 keyboardOptions, z0_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
         Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
         Object decorationBox, m1.o_2 composer, int changed, int defaults) {
      // defaults bits 3 and 4: enabled and readOnly were left out (true and false).
      if ((defaults & 8) != 0) enabled = true;
      if ((defaults & 16) != 0) readOnly = false;
      x2.Node node = composer.emitLeaf(modifier == null ? y1.m_2.a : modifier);
      node.value = value;
      node.onValueChange = readOnly ? null : onValueChange;
      node.enabled = enabled;
   }
}
