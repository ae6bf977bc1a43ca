// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput (obfuscated t1_2, named under app.work where it
// is called): a = the field state, c = its value, d = editable, f = the selection state, g = the offset mapping,
// h = the undo manager, i = the dead-key combiner, j = the key mapping, k = onValueChange. a(commands) applies
// typed-text commands to the value and hands the new value to onValueChange.
package app.work;

import java.util.List;

public final class t1_2 {
   /** KeyMapping: a = the command for a key event, or null. */
   public interface KeyMapping {
      t0_2 a(android.view.KeyEvent event);
   }

   public final h1.b1_2 a;
   public n3.u_2 c;
   public final boolean d;
   public final l1.u0_2 f;
   public final k3.d_2 g;
   public final o2_2 h;
   public final o0_2 i = new o0_2();
   public final KeyMapping j;
   public final e7.c_2 k;

   public t1_2(h1.b1_2 state, n3.u_2 value, boolean editable, l1.u0_2 selectionState, k3.d_2 offsetMapping, o2_2 undoManager,
         KeyMapping keyMapping, e7.c_2 onValueChange) {
      this.a = state;
      this.c = value;
      this.d = editable;
      this.f = selectionState;
      this.g = offsetMapping;
      this.h = undoManager;
      this.j = keyMapping;
      this.k = onValueChange;
   }

   /** Applies CommitTextCommands: the text replaces the selection and the cursor goes after it. */
   @SuppressWarnings("unchecked")
   public void a(List<?> commands) {
      n3.u_2 value = c;
      for (Object command : commands) {
         if (!(command instanceof n3.a_2)) continue;
         String text = value.a.L;
         String inserted = ((n3.a_2) command).a.L;
         int start = i3.j0_2.e(value.b);
         int end = i3.j0_2.d(value.b);
         String next = text.substring(0, start) + inserted + text.substring(end);
         int cursor = start + inserted.length();
         value = new n3.u_2(new i3.g_2(next), i3.j0_2.pack(cursor, cursor), null);
      }
      c = value;
      k.h(value);
   }
}
