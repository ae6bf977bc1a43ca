/*
 * A static l2_2 value built from a SelectorLambda with argument 8.
 */
package app.localization;

import app.serial.SelectorLambda;
import m1.l2_2;

public abstract class ResourceHolder {
  public static final l2_2 localLocalizer = 
      new l2_2(new SelectorLambda(8));
}
