// Stand-in for Compose's software-keyboard controller: a controller hands on to its delegate (the platform
// one); the platform one shows or hides the soft keyboard for its view through InputMethodManager.
package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardController {

    public final Object delegate;
    private final View view;

    public KeyboardController(Object delegate) {
        this.delegate = delegate;
        this.view = null;
    }

    public KeyboardController(View view) {
        this.delegate = this;
        this.view = view;
    }

    public void show() {
        if (view != null) {
            imm().showSoftInput(view, 0);
        } else if (delegate instanceof KeyboardController) {
            ((KeyboardController) delegate).show();
        }
    }

    public void hide() {
        if (view != null) {
            imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else if (delegate instanceof KeyboardController) {
            ((KeyboardController) delegate).hide();
        }
    }

    private InputMethodManager imm() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
