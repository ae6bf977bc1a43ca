package app.config;

/**
 * What a worker returns; ResultSuccess and ResultFailure are the kinds.
 */
public abstract class Result extends androidx.work.ListenableWorker.Result {
}
