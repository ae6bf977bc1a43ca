package constraints;

/**
 * The constraints-met state, reported when the network becomes available.
 */
public final class ConnectionEvents extends ConstraintState {

    public static final ConnectionEvents AVAILABLE = new ConnectionEvents();

    private ConnectionEvents() {
    }

    @Override
    public String toString() {
        return "ConstraintsMet";
    }
}
