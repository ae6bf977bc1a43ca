// Stand-in for androidx.work.impl.WorkDatabase_Impl: the WorkDatabase made (in memory).
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {

    private final t5.s_2 tagDao = new t5.s_2(this);

    @Override
    public t5.s_2 v() {
        return tagDao;
    }

    private android.database.sqlite.SQLiteDatabase sqlite;

    /** The SQLite part of the store (in memory): the tables the tree's DAOs query through Room. */
    public synchronized android.database.sqlite.SQLiteDatabase openDatabase() {
        if (sqlite == null) {
            sqlite = android.database.sqlite.SQLiteDatabase.create(null);
            sqlite.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, "
                    + "`generation` INTEGER NOT NULL DEFAULT 0, `system_id` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`work_spec_id`, `generation`))");
        }
        return sqlite;
    }

    /** RoomDatabase.query(SupportSQLiteQuery): runs the query with its bound arguments. */
    public android.database.Cursor query(room.BoundQuery query) {
        return query.run(openDatabase());
    }
}
