package code;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/**
 * The modules of a QR code, square, without the quiet zone: get(x, y) is 1 for a dark module, 0
 * for a light one. Built from ZXing's encoder output (Encoder.encode(text, level).getMatrix()).
 */
public final class CodeMatrix {
    public final int size;
    private final ByteMatrix modules;

    public CodeMatrix(ByteMatrix modules) {
        this.modules = modules;
        this.size = modules.getWidth();
    }

    public int get(int x, int y) {
        return modules.get(x, y) == 1 ? 1 : 0;
    }
}
