/*
 * Releases a SurfaceTexture and its Surface when a SurfaceResult arrives, then lowers the
 * routing's open-surface count and lets the routing release itself if idle. The result value
 * itself is never read.
 */
package video.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import camerastate.SurfaceResult;

public final class SurfaceReleaser implements k4.a_2 {
    public final ResolvedRouting routing;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public SurfaceReleaser(ResolvedRouting resolvedRouting, SurfaceTexture surfaceTexture, Surface surface) {
        this.routing = resolvedRouting;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceResult result = (SurfaceResult) obj;
        ResolvedRouting resolvedRouting = this.routing;
        resolvedRouting.getClass();
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        this.surface.release();
        // The count drops before releaseIfIdle runs, so that check already treats this surface as
        // closed.
        resolvedRouting.openSurfaceCount--;
        resolvedRouting.releaseIfIdle();
    }
}
