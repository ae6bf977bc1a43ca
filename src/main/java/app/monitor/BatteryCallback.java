package app.monitor;

/**
 * A constraint state kept from system broadcasts (EventReceiver kinds 1+): type 0 charging, 1 battery
 * not low, any other storage not low. EventReceiver maps each broadcast action to the new state.
 */
public class BatteryCallback {
    public final int type;
    private volatile Object state;

    public BatteryCallback(int type, Object initialState) {
        this.type = type;
        this.state = initialState;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
