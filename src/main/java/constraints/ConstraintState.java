package constraints;

/**
 * Whether a work's constraints are met: ConnectionEvents.AVAILABLE (met) or ConstraintsNotMet(reason).
 */
public abstract class ConstraintState {
}
