// Stand-in for androidx.room.RoomSQLiteQuery (named room.BoundQuery where it is used): a query's SQL and its
// bound arguments (1-based), run on android.database.sqlite by binding them to the compiled query.
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

public final class BoundQuery {

    public final String sql;
    private final Object[] arguments;

    private BoundQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount + 1];
    }

    /**
     * Each call makes a new query here, unlike Room, whose acquire reuses a pooled query of at
     * least that size.
     */
    public static BoundQuery acquire(String sql, int argumentCount) {
        return new BoundQuery(sql, argumentCount);
    }

    public void bindStringAt(String value, int index) {
        arguments[index] = value;
    }

    public void bindLong(int index, long value) {
        arguments[index] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int index = 1; index < arguments.length; index++) {
            Object value = arguments[index];
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Long) {
                program.bindLong(index, (Long) value);
            } else {
                program.bindString(index, (String) value);
            }
        }
    }

    public Cursor run(SQLiteDatabase database) {
        return database.rawQueryWithFactory((db, driver, editTable, query) -> {
            bindTo(query);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, new String[0], null);
    }

    /**
     * Only clears the arguments here, whereas Room's release also returns the query to its shared
     * pool.
     */
    public void release() {
        java.util.Arrays.fill(arguments, null);
    }
}
