package app.collect;

/**
 * How a worker's run ended: TaskResult (its result), DefaultTaskResult (failed) or ExitCode.
 */
public abstract class TaskResultBase {
}
