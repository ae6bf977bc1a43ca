// Stand-in for androidx.compose.ui.layout.MeasureScope (the name the code uses: app.layout.MeasureScope).
// Nothing is measured: layout blocks are kept, not run, so no scope is ever made.
package app.layout;

public interface MeasureScope extends u3.c_2 {
   /** layout(width, height, alignmentLines, placementBlock): the measure result. */
   Object layout(int width, int height, java.util.Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1 placementBlock);
}
