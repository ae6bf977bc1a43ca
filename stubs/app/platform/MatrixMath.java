// Stand-in for Compose's Matrix.preTransform as the code names it (app.platform.MatrixMath): on float[16] matrices
// (values[row * 4 + column], row-vector convention as graphics.FloatMatrixOps), matrix = other x matrix, so other
// applies first.
package app.platform;

public final class MatrixMath {
    private MatrixMath() {
    }

    public static void multiply(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0f;
                for (int k = 0; k < 4; k++) {
                    sum += other[row * 4 + k] * matrix[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }
}
