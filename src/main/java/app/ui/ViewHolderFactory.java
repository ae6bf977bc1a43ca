/*
 * Function object that turns a View into a kind-0 MultiPurposeHolder, shared as one instance. Its
 * metadata names the holder's View constructor.
 */
package app.ui;

import android.view.View;

import f7.m_2;

/** Function reference to the {@link MultiPurposeHolder#MultiPurposeHolder(View)} constructor. */
public final class ViewHolderFactory extends m_2 implements e7.c_2 {
    /**
     * Arity 1, with the JVM descriptor of the single-View constructor and flags 0.
     */
    public static final ViewHolderFactory HOLDER_CONSTRUCTOR = new ViewHolderFactory(1, MultiPurposeHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object h(Object obj) {
        // A non-View argument fails this cast with ClassCastException.
        View view = (View) obj;
        return new MultiPurposeHolder(view);
    }
}
