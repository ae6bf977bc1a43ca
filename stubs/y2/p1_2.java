// Stand-in for androidx.compose.ui.platform's platform text-input session scope (obfuscated y2.p1_2).
package y2;

public interface p1_2 {
}
