// Stand-in for androidx.compose.foundation.gestures.BringIntoViewSpec (obfuscated y0.c_2), how a bring-into-view
// scroll moves; nothing animates here.
package y0;

public class c_2 {
}
