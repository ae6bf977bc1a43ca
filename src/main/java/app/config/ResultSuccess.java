/*
 * The success counterpart of ResultFailure. It always holds Data.EMPTY, so any two instances are
 * equal and share one hash.
 */
package app.config;

import androidx.annotation.NonNull;

/**
 * The result of a successful computation.
 */

public final class ResultSuccess extends Result {

    @NonNull
    public final Data mOutputData;

    public ResultSuccess() {
        mOutputData = Data.EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass keeps a ResultSuccess from ever equaling a ResultFailure, even though
        // their data is identical.
        if (o == null || getClass() != o.getClass()) return false;

        ResultSuccess that = (ResultSuccess) o;
        return mOutputData.equals(that.mOutputData);
    }

    @Override
    public int hashCode() {
        return ResultSuccess.class.getName().hashCode() * 31 + mOutputData.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Success {" +
                "mOutputData=" + mOutputData +
                '}';
    }
}
