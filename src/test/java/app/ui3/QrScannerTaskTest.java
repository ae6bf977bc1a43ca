/*
 * Drives the import form's QR scan through MainActivity under Robolectric. The first "QR code" tap
 * leads to a camera permission request, which the test answers as denied; after the permission is
 * granted, a second tap opens the scanner. frame builds synthetic camera frames, which are fed in
 * order: first a blank one, then one encoding LINK. The test then polls until the link appears as
 * the first active subscription and the scanner is gone.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import app.camera.PingMode;
import app.subscriptions.MainViewModel;
import app.ui.main.HomeScreenTest;
import app.ui.util.StatusLine;
import com.bellavan.app.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** QR scanning: the import form's "QR code" asks for the camera; denied says so, granted binds the camera and a scanned link is imported. */
@RunWith(RobolectricTestRunner.class)
public class QrScannerTaskTest {
    /**
     * The fragment after # becomes the imported server's name, which the final assertions check as
     * "Scanned".
     */
    static final String LINK = "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:443?security=tls#Scanned";

    /** A camera frame (Y plane) showing the text as a QR code, or a blank one. */
    static StatusLine frame(String text) throws Exception {
        // One byte per pixel, row-major, all white (255) at first; the dark QR modules are then
        // set to 0.
        byte[] luma = new byte[400 * 400];
        Arrays.fill(luma, (byte) 255);
        BitMatrix matrix = text == null ? new BitMatrix(400) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        // Pixel index i maps to column i % 400 and row i / 400, so i = 401 is (1, 1); a null text
        // leaves the empty BitMatrix, so every pixel stays white.
        for (int i = 0; i < luma.length; i++) if (matrix.get(i % 400, i / 400)) luma[i] = 0;
        return new StatusLine(400, 400, new PingMode(ByteBuffer.wrap(luma), 400, 1));
    }

    @Test
    public void scannedLinkIsImported() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel vm = activity.getAppModel();
        y2.f1_2 view = HomeScreenTest.view(activity);
        HomeScreenTest.tap(view, "Get started");
        HomeScreenTest.tap(view, "QR code");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The pending request is answered by hand with DENIED, so the view model's toast is the
        // result checked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("No camera permission", vm.getToast().text);

        // The second tap runs with CAMERA already granted, and the await below relies on that to
        // see the scanner appear.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        HomeScreenTest.tap(view, "QR code");
        HomeScreenTest.await(() -> view.root().find("Scan QR code") != null && !n0.d_2.g.getBoundUseCases().isEmpty());
        StatusLine blank = frame(null);
        n0.d_2.g.deliverFrame(blank);
        // A frame with no code must still be closed, or this await times out; only after that is
        // the frame with the link delivered.
        HomeScreenTest.await(blank::isClosed);
        n0.d_2.g.deliverFrame(frame(LINK));
        // The link is imported once and the scanner closes.
        HomeScreenTest.await(() -> vm.getRepository().getSnapshot().firstActiveSubscription() != null && view.root().find("Scan QR code") == null);
        assertEquals("Scanned", vm.getRepository().getSnapshot().firstActiveSubscription().servers.get(0).name);
        assertEquals(1, vm.getRepository().getSnapshot().firstActiveSubscription().servers.size());
    }
}
