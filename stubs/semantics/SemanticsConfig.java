// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: props = its properties by PropertyKey.
package semantics;

import collection.ObjectTable;

public final class SemanticsConfig {

    public final ObjectTable props = new ObjectTable();
}
