// Stand-in for Compose's TextInputServiceAndroid as its command task uses it: the view, the IME wrapper,
// the queued commands, and the posted frame callback (pendingFrame) that applies them.
package textinput;

import android.view.View;

import shared.ImeController;
import vector.ObjectVector;

public class TextInputController {

    public final View view;
    public final ImeController imeController;
    public final ObjectVector commands = new ObjectVector();
    public Runnable pendingFrame;

    public TextInputController(View view, ImeController imeController) {
        this.view = view;
        this.imeController = imeController;
    }
}
