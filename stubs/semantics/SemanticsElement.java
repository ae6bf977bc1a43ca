// Stand-in for androidx.compose.ui.semantics.SemanticsNode: its id, its (unmerged) configuration and its
// children.
package semantics;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsElement {

    public final int id;
    public final SemanticsConfig config = new SemanticsConfig();
    public final List<SemanticsElement> children = new ArrayList<>();

    public SemanticsElement(int id) {
        this.id = id;
    }
}
