// Stand-in for androidx.room.SharedSQLiteStatement (obfuscated k5.z_2): one reusable statement;
// a = acquire, f = release.
package k5;

import java.util.function.Consumer;

public class z_2 {

    private final e5.i_2 statement;

    public z_2(Consumer<Object[]> action) {
        this.statement = new e5.i_2(action);
    }

    public e5.i_2 a() {
        return statement;
    }

    public void f(e5.i_2 released) {
        e5.i_2.clearBindings(released);
    }
}
