// Stand-in for androidx.work.impl.utils.IdGenerator (obfuscated u5.e_2): hands out alarm and job ids
// kept in the database (a).
package u5;

import androidx.work.impl.WorkDatabase;

public final class e_2 {

    public final WorkDatabase a;

    public e_2(WorkDatabase database) {
        this.a = database;
    }
}
