package app.localization;

import app.reality.RealityConfig;
import app.serial.GaugeModel;

public abstract class ResourceHolder {
  /**
   * Created once when the class is initialised and shared by every user.
   */
  public static final RealityConfig sharedCache = 
      new RealityConfig(new GaugeModel(8));
}
