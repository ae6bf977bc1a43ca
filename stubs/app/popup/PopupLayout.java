// Stand-in for androidx.compose.ui.window.PopupLayout (the name the code uses: app.popup.PopupLayout): the view a
// Popup adds to the window manager, with the composition of its content.
package app.popup;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.platform.Composition;

public class PopupLayout extends FrameLayout {
    public Composition composition;
    public final WindowManager windowManager;

    public PopupLayout(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }
}
