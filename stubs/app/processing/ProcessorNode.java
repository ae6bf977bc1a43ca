// Stand-in for CameraX's DualSurfaceProcessorNode output config as the code names it (app.processing.ProcessorNode):
// targetId = the use-case target flags (1 preview, 2 video capture, 4 image capture).
package app.processing;

public class ProcessorNode {
    public final int targetId;

    public ProcessorNode(int targetId) {
        this.targetId = targetId;
    }
}
