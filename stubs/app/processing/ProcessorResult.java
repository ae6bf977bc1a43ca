// Stand-in for CameraX's SurfaceOutput result of a processor node as the code names it
// (app.processing.ProcessorResult). No member of it is called here.
package app.processing;

public interface ProcessorResult {
}
