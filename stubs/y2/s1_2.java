// Stand-in for an androidx.compose.ui.platform value collected from a shared flow (obfuscated y2.s1_2); passed on.
package y2;

public class s1_2 {
}
