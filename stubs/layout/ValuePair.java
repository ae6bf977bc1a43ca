// Stand-in for a two-value holder of the library code (named layout.ValuePair where it is used): left and
// right, copied from a base pair when an entry is made.
package layout;

public final class ValuePair {

    public Object left;
    public Object right;
}
