// Stand-in for androidx.compose.runtime.MutableFloatState (obfuscated m1.a1_2).
package m1;

public class a1_2 extends e1_2 {
   public a1_2(float value) {
      super(value);
   }

   /** getFloatValue. */
   public float get() {
      return (Float) getValue();
   }

   /** setFloatValue. */
   public void i(float value) {
      setValue(value);
   }
}
