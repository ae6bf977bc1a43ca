package app.state;

import app.subscriptions.Dialog;
import app.subscriptions.MainViewModel;

/**
 * A settings page shown in the dialog layer (sheets.BottomSheets.DialogContent): it composes its own body,
 * its texts and its buttons.
 */
public interface Page extends Dialog {
    void Content(MainViewModel model, m1.o_2 composer);
}
