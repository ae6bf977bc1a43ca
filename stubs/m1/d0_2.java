// Stand-in for androidx.compose.runtime.DisposableEffectResult (obfuscated m1.d0_2; also app.state.DisposableResult):
// a() = dispose(). An implementation overrides one of the two.
package m1;

public interface d0_2 {
   default void a() {
      dispose();
   }

   default void dispose() {
      a();
   }
}
