// Stand-in for androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter (the name
// app/ui uses: TextInputSession): holds the text input modifier node attached to it, at most one.
package app.ui;

public class TextInputSession {
    public TextInputModifierNode modifierNode;

    /** unregisterModifier: forgets the node if it is the one attached. */
    public void detach(TextInputModifierNode node) {
        if (this.modifierNode == node) {
            this.modifierNode = null;
        }
    }
}
