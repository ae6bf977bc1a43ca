// Stand-in for an androidx.compose.foundation object (obfuscated f1.g_2) handed to c0.j_2.G by a coroutine body.
package f1;

public class g_2 {
}
