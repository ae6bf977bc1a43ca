// Stand-in for androidx.compose.ui.text.input's running input session (obfuscated n3.a0_2(service, source)).
package n3;

public final class a0_2 {
   public final Object service;
   public final Object source;

   public a0_2(Object service, Object source) {
      this.service = service;
      this.source = source;
   }
}
