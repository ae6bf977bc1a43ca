// Stand-in for a keyed de-duplication policy as the code names it (app.layout.StatusLine): how many elements of a
// set may share one key, and whether two elements share their key.
package app.layout;

import app.counts.MutableSetView;

public interface StatusLine {

    /** Drops from the set the elements beyond the allowed count per key. */
    void countElements(MutableSetView set);

    /** Whether the two elements have the same key. */
    boolean sameKey(Object first, Object second);
}
