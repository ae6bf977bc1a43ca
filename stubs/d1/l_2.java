// Stand-in for an androidx.compose.foundation.lazy object (obfuscated d1.l_2) handed to c0.j_2.G by a coroutine body.
package d1;

public class l_2 {
}
