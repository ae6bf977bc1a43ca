// Stand-in for androidx.camera.core.impl.CaptureConfig (app.tasks.CaptureConfig): what one capture request
// writes to (surfaces), with which options, template, callbacks and tags.
package app.tasks;

import java.util.List;

public final class CaptureConfig {

    /** The option used when none is set: no template (-1). */
    public static final Object defaultOption = -1;

    public final List surfaces;
    public final OptionsSnapshot options;
    public final int template;
    public final List callbacks;
    public final boolean useRepeatingSurface;
    public final TagBundle tags;
    public final Object cameraCaptureResult;

    public CaptureConfig(List surfaces, OptionsSnapshot options, int template, List callbacks,
            boolean useRepeatingSurface, TagBundle tags, Object cameraCaptureResult) {
        this.surfaces = surfaces;
        this.options = options;
        this.template = template;
        this.callbacks = callbacks;
        this.useRepeatingSurface = useRepeatingSurface;
        this.tags = tags;
        this.cameraCaptureResult = cameraCaptureResult;
    }
}
