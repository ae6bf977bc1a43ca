// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (obfuscated m1.l2_2), built from a default
// factory; a(value) = provides(value), the value a CompositionLocalProvider hands down.
package m1;

public class l2_2 {
   private final kotlin.jvm.functions.Function0<?> defaultFactory;
   private Object defaultValue;
   private boolean defaultMade;

   public l2_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
      this.defaultFactory = defaultFactory;
   }

   /** provides(value). */
   public ProvidedValue a(Object value) {
      return new ProvidedValue(this, value);
   }

   /** The value used where no provider gave one. */
   public Object defaultValue() {
      if (!defaultMade) {
         defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
         defaultMade = true;
      }
      return defaultValue;
   }
}
