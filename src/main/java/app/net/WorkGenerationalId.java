/*
 * Identifies a work spec at one generation; getSystemIdInfo uses both fields as its query keys.
 */
package app.net;

import a0.e_2;

import f7.p_2;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        p_2.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (!p_2.areEqual(this.workSpecId, workGenerationalId.workSpecId) || this.generation != workGenerationalId.generation) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as equals does, so equal ids hash alike; for example, a spec id
        // hashing to 10 at generation 2 gives 312.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return e_2.finishWith(sb, this.generation, ')');
    }
}
