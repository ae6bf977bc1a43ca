// Stand-in for a periodic poll (run about every 500 ms by a polling task until its thread is interrupted).
package monitor;

public interface Poller {

    void poll();
}
