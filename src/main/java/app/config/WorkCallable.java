package app.config;

/**
 * WorkManager's tracer, handed to each operation it runs (it traces nothing here), and the states
 * an operation reports.
 */
public class WorkCallable {

    public static final ProgressState IN_PROGRESS = new ProgressState(0);
    public static final ProgressState SUCCESS = new ProgressState(1);
}
