// Stand-in for Room's EntityInsertionAdapter subclasses of WorkManager's DAOs (R8-merged, app.net.InsertAdapter
// where it is used; kind = which DAO made it): insert writes one entity through a compiled SQLite statement.
package app.net;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase_Impl;

public final class InsertAdapter {

    public final WorkDatabase_Impl database;
    public final int kind;

    public InsertAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public InsertAdapter(WorkDatabase_Impl database) {
        this(database, 0);
    }

    public void insert(Object entity) {
        SystemIdInfo info = (SystemIdInfo) entity;
        SQLiteStatement statement = database.openDatabase().compileStatement(
                "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)");
        try {
            statement.bindString(1, info.workSpecId);
            statement.bindLong(2, info.generation);
            statement.bindLong(3, info.systemId);
            statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
