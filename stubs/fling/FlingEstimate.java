// Stand-in for Compose's FlingCalculator.FlingInfo (named fling.FlingEstimate where it is used): where a
// fling of the given velocity goes (distance) and how long it takes (duration, ms).
package fling;

public final class FlingEstimate {

    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingEstimate(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
