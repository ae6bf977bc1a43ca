// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (renamed app.serial.NameIndex): a
// descriptor's element slots filled one by one (count = last filled slot, -1 when none), each with its name, its
// optional flag and its annotations (values), and the name-to-slot map built once all slots are filled.
package app.serial;

import java.util.Collections;
import java.util.Map;

public class NameIndex {
    public final String serialName;
    public final int capacity;
    public int count = -1;
    public final String[] names;
    public final boolean[] flags;
    public final Object[] values;
    public Map<String, Integer> indexMap = Collections.emptyMap();

    public NameIndex(String serialName, int capacity) {
        this.serialName = serialName;
        this.capacity = capacity;
        this.names = new String[capacity];
        this.flags = new boolean[capacity];
        this.values = new Object[capacity];
    }

    @Override
    public String toString() {
        return serialName;
    }
}
