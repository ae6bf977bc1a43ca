// Stand-in for a CameraX owner of closeable session resources: resources = the map released as a whole
// (null until the first one is added).
package app.tasks;

import capture.ResourceMap;

public class ResourceOwner {

    public ResourceMap resources;
}
