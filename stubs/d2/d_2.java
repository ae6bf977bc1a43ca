// Stand-in for androidx.compose.ui.focus.FocusDirection boxed (obfuscated d2.d_2): a = the direction
// (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
package d2;

public final class d_2 {
   public final int a;

   public d_2(int direction) {
      this.a = direction;
   }
}
