/*
 * Tests that the QR analyzer delivers the first decoded text once. A blank frame and then two
 * frames carrying the same code are analyzed in that order. The main looper is then drained so
 * that posted work runs. The callback must have received the text exactly once, and the analyzed
 * frames must be closed.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.camera.PingMode;
import app.ui.util.StatusLine;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import qrcode.QrReader;

/** QR scanning: the first decoded text of a camera frame reaches the callback once; a frame without a code gives nothing. */
@RunWith(RobolectricTestRunner.class)
public class ImageTextAnalyzerTest {
    private static final int SIZE = 400;

    /**
     * Builds a square luma-only frame. Every byte starts white (255), and each dark module of the
     * encoded code is set to 0 at index y * SIZE + x. With null text the frame stays blank.
     */
    private static StatusLine frame(String text) throws Exception {
        byte[] luma = new byte[SIZE * SIZE];
        java.util.Arrays.fill(luma, (byte) 255);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    if (matrix.get(x, y)) luma[y * SIZE + x] = 0;
                }
            }
        }
        return new StatusLine(SIZE, SIZE, new PingMode(ByteBuffer.wrap(luma), SIZE, 1));
    }

    @Test
    public void firstDecodedTextIsDeliveredOnce() throws Exception {
        String link = "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:443?security=tls#Home";
        List<Object> delivered = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Object> callback = text -> {
            delivered.add(text);
            return kotlin.Unit.INSTANCE;
        };
        ImageTextAnalyzer analyzer = new ImageTextAnalyzer(new AtomicBoolean(), new QrReader(),
                Map.of(DecodeHintType.TRY_HARDER, Boolean.TRUE), RuntimeEnvironment.getApplication(), callback);

        StatusLine blank = frame(null);
        analyzer.analyze(blank);
        StatusLine first = frame(link);
        analyzer.analyze(first);
        analyzer.analyze(frame(link));
        // Runs whatever the analyzer posted to the main looper, so that delivery has happened
        // before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The third frame decodes to the same text but must add no second entry, and the blank
        // frame must add none.
        assertEquals(List.of(link), delivered);
        // Both the frame without a code and the decoded frame must be closed after analysis.
        assertTrue(blank.isClosed() && first.isClosed());
    }
}
