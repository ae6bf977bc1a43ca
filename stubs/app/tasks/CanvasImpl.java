// Stand-in for the registry entry that app/bootstrap/ServiceBootstrap registers (the name the code uses:
// app.tasks.CanvasImpl; kind as R8 gave it): wraps the factory that makes the registered service.
package app.tasks;

import factory.ServiceFactory;

public final class CanvasImpl {
    public final int kind;
    public final ServiceFactory factory;

    public CanvasImpl(int kind, ServiceFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }
}
