// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (obfuscated b1.c_2), kept as a value.
package b1;

public interface c_2 {
}
