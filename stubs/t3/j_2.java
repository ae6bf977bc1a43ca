// Stand-in for androidx.compose.ui.text.style.ResolvedTextDirection (obfuscated t3.j_2).
package t3;

public enum j_2 {
   Ltr,
   Rtl
}
