package app.config2;

// Something that can be turned into an EpochTimePoint.

public interface InstantSource {
    /**
     * EpochInstant clamps to MIN or MAX, or throws DateRangeException.
     */
    EpochTimePoint toInstant();
}
