// Stand-in for kotlin.Unit (obfuscated q6.c0_2): a (and INSTANCE) is Kotlin's own Unit instance, so
// one Unit crosses between the Java files, the Kotlin files and kotlinx.coroutines.
package q6;

public final class c0_2 {
   public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
   public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

   private c0_2() {
   }
}
