/*
 * Links a text input session to the layout tree. Attaching registers the node as the session's
 * modifierNode. Each layout result replaces the observable state that CursorAnchorUpdater reads to
 * build its window transform. Detaching passes this node to the session's detach.
 */
package app.ui;

import app.checks.Checks;
import app.field.TextFieldState;
import app.modifier.ModifierNodeBase;
import app.node.ComposeNode;
import app.node.DrawNode;
import app.node.LayoutResultHolder;
import app.node.ObserverNode;
import m1.b_2;
import m1.w0_2;
import app.visual.VisualTransform;

/**
 * Modifier node that registers itself with its {@link TextInputSession} while attached
 * and keeps the latest layout result in observable state.
 */
public final class TextInputModifierNode extends ModifierNodeBase implements ComposeNode, DrawNode, ObserverNode {

    public TextInputSession session;
    public TextFieldState state;
    public VisualTransform visualTransform;
    /**
     * Starts null, so a reader sees no layout until the first result arrives.
     */
    public final w0_2 layoutResultState = b_2.createState(null);

    public TextInputModifierNode(TextInputSession textInputSession, TextFieldState textFieldState, VisualTransform visualTransform) {
        this.session = textInputSession;
        this.state = textFieldState;
        this.visualTransform = visualTransform;
    }

    @Override
    public final void onAttach() {
        TextInputSession textInputSession = this.session;
        // Only one node per session is expected, so an already registered node triggers
        // Checks.require before it is replaced.
        if (textInputSession.modifierNode != null) {
            Checks.require("Expected textInputModifierNode to be null");
        }
        textInputSession.modifierNode = this;
    }

    @Override
    public final void onLayoutResult(LayoutResultHolder layoutResultHolder) {
        // Each result replaces the previous one, and readers of the state observe the change.
        this.layoutResultState.setValue(layoutResultHolder);
    }

    @Override
    public final void onDetach() {
        this.session.detach(this);
    }

}
