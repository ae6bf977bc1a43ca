// Stand-in for Compose's DrawContext as R8 placed it (obfuscated t5.m_2; returned by DrawScope h2.d_2.B()):
// r = size, E = set size, l = the canvas, L = the DrawTransform (an a0.u1_2 whose L is this context again).
package t5;

public class m_2 {

    public Object L;
    private long size;
    private final androidx.compose.ui.graphics.Canvas canvas;

    public m_2(androidx.compose.ui.graphics.Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long r() {
        return size;
    }

    public void E(long size) {
        this.size = size;
    }

    public androidx.compose.ui.graphics.Canvas l() {
        return canvas;
    }
}
