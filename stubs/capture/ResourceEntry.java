// Stand-in for one CameraX session resource in a ResourceMap: release frees it.
package capture;

public interface ResourceEntry {

    void release();
}
