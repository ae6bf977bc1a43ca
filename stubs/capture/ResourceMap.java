// Stand-in for the CameraX map of session resources, released entry by entry in insertion order.
package capture;

import java.util.LinkedHashMap;

public class ResourceMap extends LinkedHashMap<Object, ResourceEntry> {
}
