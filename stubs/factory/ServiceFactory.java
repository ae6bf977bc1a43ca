// Stand-in for the library factory that app/bootstrap/ServiceBootstrap registers (the name the code uses:
// factory.ServiceFactory; kind as R8 gave it).
package factory;

public final class ServiceFactory {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }
}
