// Stand-in for the merge-policy lambdas of androidx.compose.ui.semantics.SemanticsPropertyKey: DEFAULT keeps
// the parent's value when it has one, else the child's; REPLACE takes the child's value.
package semantics;

import kotlin.jvm.functions.Function2;

public final class MergePolicies {
    public static final Function2 DEFAULT = (parentValue, childValue) -> parentValue != null ? parentValue : childValue;

    public static final Function2 REPLACE = (parentValue, childValue) -> childValue;

    private MergePolicies() {
    }
}
