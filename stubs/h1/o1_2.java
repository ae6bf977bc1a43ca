// Stand-in for androidx.compose.foundation.text.TextDragObserver (obfuscated h1.o1_2).
package h1;

public interface o1_2 {
}
