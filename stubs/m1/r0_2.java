// Stand-in for the type of androidx.compose.runtime.Composer.Empty (obfuscated m1.r0_2): the marker a slot holds
// before anything was remembered in it. Also known to callers as runtime/composition/app.compose
// ComposerEmptyMarker, EmptyComposerValue and EmptyValue, whose INSTANCE/EMPTY/VALUE is the same marker.
package m1;

public final class r0_2 {
   public static final r0_2 INSTANCE = new r0_2();
   public static final r0_2 EMPTY = INSTANCE;
   public static final r0_2 VALUE = INSTANCE;

   private r0_2() {
   }

   @Override
   public String toString() {
      return "Empty";
   }
}
