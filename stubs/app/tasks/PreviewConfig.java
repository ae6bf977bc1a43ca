// Stand-in for androidx.camera.core.impl.PreviewConfig as the code names it: a preview use case's options.
package app.tasks;

public final class PreviewConfig {

    public final OptionsSnapshot options;

    public PreviewConfig(OptionsSnapshot options) {
        this.options = options;
    }
}
