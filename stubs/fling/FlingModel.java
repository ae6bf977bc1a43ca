// Stand-in for Compose's FlingCalculator (named fling.FlingModel where it is used): the Android fling model
// (as in OverScroller) for a friction and screen density; estimate = flingInfo(velocity).
package fling;

public final class FlingModel {

    private static final float GRAVITY_EARTH = 9.80665F;
    private static final float INCHES_PER_METER = 39.37F;
    private static final float INFLEXION = 0.35F;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    public final float friction;
    private final float physicalCoefficient;

    public FlingModel(float friction, float density) {
        this.friction = friction;
        this.physicalCoefficient = GRAVITY_EARTH * INCHES_PER_METER * density * 160.0F * 0.84F;
    }

    private double splineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient));
    }

    public FlingEstimate estimate(float velocity) {
        double deceleration = splineDeceleration(velocity);
        double decelerationMinusOne = DECELERATION_RATE - 1.0;
        long duration = (long) (1000.0 * Math.exp(deceleration / decelerationMinusOne));
        float distance = (float) (friction * physicalCoefficient * Math.exp(DECELERATION_RATE / decelerationMinusOne * deceleration));
        return new FlingEstimate(velocity, distance, duration);
    }
}
