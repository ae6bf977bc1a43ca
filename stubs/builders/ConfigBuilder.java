// Stand-in for a CameraX use-case builder as the code names it (builders.ConfigBuilder(kind); 6 = Preview,
// 4 = ImageAnalysis): the options being built.
package builders;

import app.tasks.MutableOptions;

public final class ConfigBuilder {

    public final int kind;
    public final MutableOptions options = new MutableOptions();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
