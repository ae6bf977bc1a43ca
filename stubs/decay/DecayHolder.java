// Stand-in for Compose's SplineBasedFloatDecayAnimationSpec (named decay.DecayHolder where it is used): the
// decay of a fling, worked out by its fling calculator.
package decay;

public final class DecayHolder {

    public final fling.FlingModel calculator;

    public DecayHolder(fling.FlingModel calculator) {
        this.calculator = calculator;
    }
}
