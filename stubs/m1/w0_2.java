// Stand-in for androidx.compose.runtime.MutableState (obfuscated m1.w0_2).
package m1;

public interface w0_2 extends k2_2 {
   void setValue(Object value);
}
