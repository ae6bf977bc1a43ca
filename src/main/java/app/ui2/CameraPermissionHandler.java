/*
 * A two-argument callback holding a kind, a flag and two objects. Kinds 0 to 2 re-invoke
 * TitleText, Scrim or artItem with the stored values. Any other kind, set to 3 by the MainActivity
 * constructor, reacts to a camera permission result passed in as two Booleans.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;

import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.subscriptions.ToastType;
import app.ui3.LocationState;
import app.ui3.OnboardingKt;
import com.bellavan.app.MainActivity;

public final class CameraPermissionHandler implements e7.e_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public CameraPermissionHandler(MainViewModel mainViewModel, boolean z, MainActivity mainActivity) {
        this.kind = 3;
        this.first = mainViewModel;
        this.flag = z;
        this.second = mainActivity;
    }

    /**
     * Takes kind from the last argument, so the caller must pair it with matching types in first
     * and second: a String for 0, and LocationState with Localizer for 2.
     */
    public CameraPermissionHandler(Object obj, boolean z, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    /**
     * Fixes kind 1, storing the holder in first and the action in second, as Scrim expects.
     */
    public CameraPermissionHandler(boolean z, FloatStateHolder holder, e7.a_2 action, int i) {
        this.kind = 1;
        this.flag = z;
        this.first = holder;
        this.second = action;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.first;
                Object palette = this.second;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                WidgetsKt.TitleText(title, this.flag, palette, composer, m1.b_2.v(1));
                return q6.c0_2.a;
            }
            case 1: {
                FloatStateHolder holder = (FloatStateHolder) this.first;
                e7.a_2 action = (e7.a_2) this.second;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                OverlayKt.Scrim(this.flag, holder, action, composer, m1.b_2.v(48 | 1));
                return q6.c0_2.a;
            }
            case 2: {
                LocationState config = (LocationState) this.first;
                Localizer localizer = (Localizer) this.second;
                m1.o_2 composer = (m1.o_2) obj;
                ((Integer) obj2).intValue();
                OnboardingKt.artItem(config, this.flag, localizer, composer, m1.b_2.v(8 | 1));
                return q6.c0_2.a;
            }
            default: {
                MainViewModel viewModel = (MainViewModel) this.first;
                boolean granted = ((Boolean) obj).booleanValue();
                boolean failed = ((Boolean) obj2).booleanValue();
                // A grant logs app.qrOpened and sets loading. A refusal opens the app's system
                // settings page only when both the second Boolean and flag are true; otherwise it
                // shows the localized android.camera.denied toast.
                if (!granted) {
                    if (!failed || !this.flag) {
                        viewModel.showToast(viewModel.getStrings().get("android.camera.denied"), ToastType.ERROR);
                    } else {
                        MainActivity mainActivity = (MainActivity) this.second;
                        mainActivity.getClass();
                        try {
                            // The package: URI built from this app's package name makes the
                            // standard APPLICATION_DETAILS_SETTINGS action open this app's
                            // settings entry. Any Throwable is caught and handed to q6.a_2.b.
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", mainActivity.getPackageName(), (String) null));
                            mainActivity.startActivity(intent);
                        } catch (Throwable e) {
                            q6.a_2.b(e);
                        }
                    }
                } else {
                    viewModel.logEvent("app", "app.qrOpened", new q6.i_2[0], null);
                    viewModel.setLoading(true);
                }
                // Reached after each branch that completes normally, so ui.cameraAsked is stored
                // as true after a grant, a toast or a settings redirect alike.
                viewModel.settings.prefs.edit().putBoolean("ui.cameraAsked", true).apply();
                return q6.c0_2.a;
            }
        }
    }
}
