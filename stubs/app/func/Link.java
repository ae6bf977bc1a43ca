// Stand-in for an R8 lambda group of Compose as the code names it (app.func.Link). The code builds it with kind 9
// only: the lazy initializer of a view's input method manager (the target is the kind-0 holder of the view).
package app.func;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.MultiPurposeHolder;

public final class Link implements e7.a_2 {
    public final int kind;
    public final Object target;

    public Link(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        View view = (View) ((MultiPurposeHolder) this.target).value;
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
