// Stand-in for a CameraX step waiting to be completed: completer is set once, then cleared.
package pipeline;

import futures.Completer;

public class PendingCompletion {

    public Completer completer;
}
