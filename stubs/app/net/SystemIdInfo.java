// Stand-in for androidx.work.impl.model.SystemIdInfo (app.net.SystemIdInfo where it is used): the system id
// (JobScheduler job id / alarm id) given to one generation of a work spec.
package app.net;

public final class SystemIdInfo {

    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(int generation, int systemId, String workSpecId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }
}
