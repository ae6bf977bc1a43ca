// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (obfuscated e5.i_2): a prepared
// statement of the in-memory WorkDatabase; t = bind a string, c = executeUpdateDelete (runs the
// statement's action on the bound arguments).
package e5;

import java.util.function.Consumer;

public final class i_2 {

    final Object[] args = new Object[8];
    private final Consumer<Object[]> action;

    public i_2(Consumer<Object[]> action) {
        this.action = action;
    }

    public void t(String value, int index) {
        args[index] = value;
    }

    public void bind(int index, Object value) {
        args[index] = value;
    }

    public int c() {
        action.accept(args.clone());
        return 1;
    }

    void clear() {
        java.util.Arrays.fill(args, null);
    }

    /** Clears the bindings of a released statement. */
    public static void clearBindings(i_2 statement) {
        statement.clear();
    }
}
