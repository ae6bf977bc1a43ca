// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (obfuscated e5.b_2): wraps a platform
// SQLiteDatabase (H).
package e5;

import android.database.sqlite.SQLiteDatabase;

public final class b_2 {

    public final SQLiteDatabase H;

    public b_2(SQLiteDatabase database) {
        this.H = database;
    }
}
