// Stand-in for androidx.work.impl.model.WorkTagDao_Impl (obfuscated t5.s_2): the tags of the in-memory
// WorkDatabase. L = the database, N = delete a spec's tags, h = insert tags for a spec.
package t5;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.LinkedHashSet;
import java.util.Set;

public final class s_2 {

    public final WorkDatabase_Impl L;
    public final h_2 N;

    public s_2(WorkDatabase_Impl database) {
        this.L = database;
        this.N = new h_2(args -> database.tags.remove((String) args[1]));
    }

    public void h(String id, Set tags) {
        L.tags.computeIfAbsent(id, key -> new LinkedHashSet<>()).addAll(tags);
    }
}
