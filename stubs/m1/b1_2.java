// Stand-in for androidx.compose.runtime.MutableIntState (obfuscated m1.b1_2): h() = getIntValue, i(v) = setIntValue.
package m1;

public class b1_2 extends e1_2 {
   public b1_2(int value) {
      super(value);
   }

   public int h() {
      return (Integer) getValue();
   }

   public void i(int value) {
      setValue(value);
   }
}
