// Stand-in for androidx.camera.core.processing.DefaultSurfaceProcessor's release bookkeeping (the name
// video/surface uses: ResolvedRouting): the processor is released once a release was asked for and no input
// surface is still open.
package video.surface;

public final class ResolvedRouting {
    public int openSurfaceCount;
    public boolean releaseRequested;
    public boolean released;

    /** release(): asks for the release; it happens now or when the last input surface closes. */
    public void release() {
        releaseRequested = true;
        releaseIfIdle();
    }

    /** checkReadyToRelease(). */
    public void releaseIfIdle() {
        if (releaseRequested && openSurfaceCount == 0) {
            released = true;
        }
    }
}
