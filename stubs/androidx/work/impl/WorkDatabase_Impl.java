// Stand-in for androidx.work.impl.WorkDatabase_Impl: the WorkDatabase made (in memory).
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {

    private final t5.s_2 tagDao = new t5.s_2(this);

    @Override
    public t5.s_2 v() {
        return tagDao;
    }
}
