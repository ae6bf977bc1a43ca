/*
 * Holds one shared l2_2, built once at class load around a SelectorLambda created with the
 * argument 13.
 */
package app.theme;

import app.serial.SelectorLambda;

import m1.l2_2;

public abstract class ThemeHolder {
    public static final l2_2 localReduceMotion;

    static {
        SelectorLambda gaugeModel = new SelectorLambda(13);
        localReduceMotion = new l2_2(gaugeModel);
    }
}
