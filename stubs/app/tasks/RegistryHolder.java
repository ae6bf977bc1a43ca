// Stand-in for the shared library registry that app/bootstrap/ServiceBootstrap fills (the name the code uses:
// app.tasks.RegistryHolder): INSTANCE.registry maps each key to its registered entry.
package app.tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import keys.ServiceKey;

public final class RegistryHolder {
    public static final RegistryHolder INSTANCE = new RegistryHolder();

    public final Registry registry = new Registry();

    private RegistryHolder() {
    }

    public static final class Registry {
        private final Map<ServiceKey, CanvasImpl> entries = new ConcurrentHashMap<>();

        public void register(ServiceKey key, CanvasImpl entry) {
            entries.put(key, entry);
        }
    }
}
