/*
 * Zero-argument action with three behaviours, picked by the constructor used. Id 0 sets the
 * window's system bar appearance from a dark-theme flag. Id 1 pastes the clipboard's first item
 * into the import form and reports success or an empty-clipboard error. Id 2 calls a one-argument
 * function with the negated flag. The flag and target are fixed at construction, so each instance
 * always performs the same action.
 */
package app.flow;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.subscriptions.ImportState;
import app.subscriptions.MainViewModel;
import app.subscriptions.MessageLevel;
import app.forms.ImportForm;

import kotlin.Unit;

import com.bellavan.app.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import insets.InsetsControllerApi30;
import insets.LegacyInsetsController;
import insets.StatusLine;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

public final class WindowAndClipboardAction implements Function0 {
    public final int id;
    public final boolean flag;
    public final Object target;

    /**
     * Branch 2: each invoke passes !z2 to unaryAction, so an instance built with true always sends
     * false.
     */
    public WindowAndClipboardAction(Function1 unaryAction, boolean z2) {
        this.id = 2;
        this.target = unaryAction;
        this.flag = z2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                Window window = mainActivity.getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new StatusLine(window) : sdkInt >= 30 ? new InsetsControllerApi30(window) : new LegacyInsetsController(window)).setLightBars(!this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                MainViewModel mainViewModel = (MainViewModel) this.target;
                // A true flag makes this branch do nothing.
                if (!this.flag) {
                    ImportForm importState = mainViewModel.importForm;
                    Context context = mainViewModel.activity;
                    String string = null;
                    // A null context, no clip, zero items, a null first item or null text each
                    // leave string null and lead to the error branch.
                    if (context != null) {
                        ClipData primaryClip = ((ClipboardManager) context.getSystemService(ClipboardManager.class)).getPrimaryClip();
                        if (primaryClip != null) {
                            if (primaryClip.getItemCount() <= 0) {
                                primaryClip = null;
                            }
                            if (primaryClip != null) {
                                ClipData.Item itemAt = primaryClip.getItemAt(0);
                                if (itemAt != null) {
                                    CharSequence charSequenceCoerceToText = itemAt.coerceToText(context);
                                    if (charSequenceCoerceToText != null) {
                                        string = charSequenceCoerceToText.toString();
                                    }
                                }
                            }
                        }
                    }
                    String trimmed = null;
                    if (string != null) {
                        trimmed = StringsKt.trim(string).toString();
                    }
                    // Whitespace-only text trims to empty and is treated like an empty clipboard.
                    if (trimmed != null && trimmed.length() != 0) {
                        importState.setText(trimmed);
                        importState.setStatus(ImportState.PASTED);
                        importState.setTone(MessageLevel.INFO);
                        importState.setError(mainViewModel.localizer().format2("import.pasted"));
                    } else {
                        importState.setStatus(ImportState.ERROR);
                        MutableState errorCount = importState.errorCounter;
                        importState.setTone(MessageLevel.ERROR);
                        importState.setError(mainViewModel.localizer().format2("android.clipboard.empty"));
                        // The counter rises on every failure, so repeated empty pastes still
                        // change state even though the status and message stay the same.
                        errorCount.setValue(((Number) errorCount.getValue()).intValue() + 1);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.target).invoke(!this.flag);
                return Unit.INSTANCE;
        }
    }

    /**
     * Branch 0; z2 is the dark-theme flag that decides the bar appearance.
     */
    public WindowAndClipboardAction(MainActivity mainActivity, View view, boolean z2) {
        this.id = 0;
        this.target = mainActivity;
        this.flag = z2;
    }

    public WindowAndClipboardAction(MainViewModel mainViewModel, boolean z2) {
        this.id = 1;
        this.flag = z2;
        this.target = mainViewModel;
    }
}
