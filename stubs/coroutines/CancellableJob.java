// Stand-in for a cancellable job (kotlinx.coroutines Job.cancel(cause) as the tasks call it).
package coroutines;

import java.util.concurrent.CancellationException;

public interface CancellableJob {

    void cancel(CancellationException cause);
}
