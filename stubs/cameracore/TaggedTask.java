// Stand-in for a CameraX R8 lambda group of Runnables (named cameracore.TaggedTask where it is used). Kind 23 =
// Camera2CameraImpl.postSurfaceClosedError's task: tells the error listener its session config needs a reset.
package cameracore;

public final class TaggedTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((ErrorListener) first).onError(second, ErrorListener.SESSION_ERROR_SURFACE_NEEDS_RESET);
            return;
        }
        throw new UnsupportedOperationException("cameracore.TaggedTask kind " + kind);
    }
}
