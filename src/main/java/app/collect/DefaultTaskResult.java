package app.collect;

/**
 * result holding a new k5.m_2, made fresh for each instance
 */
public final class DefaultTaskResult extends TaskResultBase {
    public final k5.p_2 result;

    public DefaultTaskResult() {
        this.result = new k5.m_2();
    }
}
