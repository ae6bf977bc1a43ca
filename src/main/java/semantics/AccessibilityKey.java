/*
 * Identifies a semantics property by a debug name and carries the function that merges its values,
 * plus a mergeDescendants flag. applyTo stores a value under this key on a receiver.
 */
package semantics;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {

    public final String debugName;
    public final Function2 mergePolicy;
    public boolean mergeDescendants;

    public AccessibilityKey(String str, Function2 biFunctionAction) {
        this.debugName = str;
        this.mergePolicy = biFunctionAction;
    }

    /**
     * Defaults the merge policy to MergePolicies.DEFAULT.
     */
    public AccessibilityKey(String str) {
        this(str, MergePolicies.DEFAULT);
    }

    public final void applyTo(SemanticsPropertyReceiver semanticsPropertyReceiver, Object obj) {
        semanticsPropertyReceiver.set(this, obj);
    }

    public AccessibilityKey(String str, boolean z, Function2 biFunctionAction) {
        this(str, biFunctionAction);
        this.mergeDescendants = z;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + debugName;
    }
}
