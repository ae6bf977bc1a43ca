// Stand-in for a scroll-capture class of androidx.compose.ui.scrollcapture (obfuscated e3.b_2) that the code
// only hands on.
package e3;

public final class b_2 {
}
