// Stand-in for androidx.compose.runtime.State (obfuscated m1.k2_2).
package m1;

public interface k2_2 {
   Object getValue();
}
