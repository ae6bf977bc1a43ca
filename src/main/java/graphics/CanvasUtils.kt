/*
 * Keeps one shared Android canvas and unwraps a Compose canvas to its Android canvas.
 */
package graphics

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas

object CanvasUtils {
    // Shared canvas instance
    val sharedCanvas = android.graphics.Canvas()

    fun Canvas.toCanvas(): android.graphics.Canvas {
        // Throws ClassCastException for non-AndroidCanvas receivers.
        return (this as AndroidCanvas).internalCanvas
    }
}
