// Stand-in for the class the code names app.collect.AppUtils. As the base of app.config.FailureState and
// ProgressState it is WorkManager's Operation.State (an operation's state; subclasses give toString).
// Its other callers use it as a holder of merged statics (listOf, checkRadix, ...): those members belong
// to the Kotlin-stdlib helper (l5.t_2 family) and are added here or the callers pointed at l5.t_2.
package app.collect;

public class AppUtils {

    public AppUtils() {
    }
}
