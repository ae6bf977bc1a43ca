// Stand-in for a CameraX holder of closeable session resources: resources = the map released as a whole
// (null until the first one is added).
package shared;

import capture.ResourceMap;

public class ResourceHolder {

    public ResourceMap resources;
}
