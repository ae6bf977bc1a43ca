// Stand-in for Compose's InputMethodManager wrapper (InputMethodManagerImpl): the view it serves, the lazily
// fetched InputMethodManager, and the keyboard controller that shows or hides the soft keyboard.
package shared;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import keyboard.KeyboardController;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ImeController {

    public final View view;
    public final Lazy<InputMethodManager> inputMethodManager;
    public final KeyboardController keyboard;

    public ImeController(View view) {
        this.view = view;
        this.inputMethodManager = LazyKt.lazy(() -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.keyboard = new KeyboardController(new KeyboardController(view));
    }
}
