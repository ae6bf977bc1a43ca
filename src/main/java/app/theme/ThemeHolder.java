package app.theme;

import app.serial.GaugeModel;

import m1.RealityConfig;

public abstract class ThemeHolder {
    public static final RealityConfig sharedCache;

    static {
        // Created once at class load, so every reader of sharedCache gets this same instance.
        GaugeModel gaugeModel = new GaugeModel(13);
        sharedCache = new RealityConfig(gaugeModel);
    }
}
