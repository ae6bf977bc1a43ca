/*
 * A failure result that always holds Data.EMPTY; equality and hash depend only on the exact class
 * and that data.
 */
package app.config;

import androidx.annotation.NonNull;

public final class ResultFailure extends Result {

    @NonNull
    public final Data mOutputData;

    public ResultFailure() {
        mOutputData = Data.EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ResultFailure that = (ResultFailure) o;
        return mOutputData.equals(that.mOutputData);
    }

    @Override
    public int hashCode() {
        // Seeding the hash with the class name makes a failure and a success with equal data hash
        // differently unless the two names collide.
        return ResultFailure.class.getName().hashCode() * 31 + mOutputData.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Failure {" +
                "mOutputData=" + mOutputData +
                '}';
    }
}
