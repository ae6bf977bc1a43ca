// Stand-in for androidx.compose.ui.graphics.Brush (the name the code uses: graphics.Brush).
package graphics;

public abstract class Brush {
}
