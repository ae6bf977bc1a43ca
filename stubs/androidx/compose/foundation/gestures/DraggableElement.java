// Stand-in for androidx.compose.foundation.gestures.DraggableElement: Modifier.draggable(state, orientation,
// onDragStopped). Kept on the node; nothing is dragged.
package androidx.compose.foundation.gestures;

public final class DraggableElement implements y1.p_2 {
   public final y0.j_2 state;
   public final y0.f0_2 orientation;
   public final Object onDragStopped;

   public DraggableElement(y0.j_2 state, y0.f0_2 orientation, Object onDragStopped) {
      this.state = state;
      this.orientation = orientation;
      this.onDragStopped = onDragStopped;
   }
}
