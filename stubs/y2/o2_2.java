// Stand-in for androidx.compose.ui.platform.ViewConfiguration (obfuscated y2.o2_2): f() = touchSlop.
package y2;

public interface o2_2 {
   float f();
}
