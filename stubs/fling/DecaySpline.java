// Stand-in for Compose's AndroidFlingSpline (named fling.DecaySpline where it is used): the fling curve of
// Android's OverScroller, sampled at 100 points; sample(t) = flingPosition(t), t the fraction of the duration.
package fling;

public final class DecaySpline {

    private static final int SAMPLES = 100;
    private static final float INFLEXION = 0.35F;
    private static final float START_TENSION = 0.5F;
    private static final float END_TENSION = 1.0F;
    private static final float P1 = START_TENSION * INFLEXION;
    private static final float P2 = 1.0F - END_TENSION * (1.0F - INFLEXION);
    /**
     * Compose's spline also fills a second table of sample times by a second bisection; this stub
     * tabulates only the positions, which are all that sample reads.
     */
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0.0F;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0F;
            float x;
            float coefficient;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0F;
                coefficient = 3.0F * x * (1.0F - x);
                float tx = coefficient * ((1.0F - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5F) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coefficient * ((1.0F - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0F;
    }

    /** FlingResult: the fraction of the distance covered and the velocity coefficient at that time. */
    public static final class Result {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public Result(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }

    private DecaySpline() {
    }

    public static Result sample(float time) {
        int index = (int) (SAMPLES * time);
        float distanceCoefficient = 1.0F;
        float velocityCoefficient = 0.0F;
        if (index < SAMPLES) {
            float timeBefore = (float) index / SAMPLES;
            float timeAfter = (float) (index + 1) / SAMPLES;
            float distanceBefore = POSITIONS[index];
            float distanceAfter = POSITIONS[index + 1];
            velocityCoefficient = (distanceAfter - distanceBefore) / (timeAfter - timeBefore);
            distanceCoefficient = distanceBefore + (time - timeBefore) * velocityCoefficient;
        }
        return new Result(distanceCoefficient, velocityCoefficient);
    }
}
