// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspending block of pointerInput.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
   Object invoke(r2.v_2 scope, u6.c_2 continuation);
}
