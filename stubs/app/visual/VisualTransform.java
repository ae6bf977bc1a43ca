// Stand-in for androidx.compose.ui.text.input.VisualTransformation (the name the code uses:
// app.visual.VisualTransform): how a text field shows its text.
package app.visual;

public interface VisualTransform {
}
