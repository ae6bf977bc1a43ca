// Stand-in for androidx.compose.foundation.gestures.DraggableState (DefaultDraggableState, obfuscated y0.j_2):
// a = onDelta (invoked with a drag delta in pixels). Nothing drags here; dispatchRawDelta hands a delta on.
package y0;

public final class j_2 {
   public final e7.c_2 a;
   /** The drag scope the drag blocks run in (this state: dragBy = b(delta)). */
   public final j_2 b = this;
   /** The mutex that lets one drag run at a time. */
   public final kotlinx.coroutines.sync.Mutex c = kotlinx.coroutines.sync.MutexKt.Mutex(false);

   public j_2(e7.c_2 onDelta) {
      this.a = onDelta;
   }

   /** dispatchRawDelta. */
   @SuppressWarnings("unchecked")
   public void b(float delta) {
      a.h(delta);
   }
}
