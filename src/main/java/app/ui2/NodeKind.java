/*
 * Declares four constant values, PRI, SEC, GHOST and DANGER, with no fields or behaviour.
 */
package app.ui2;

public enum NodeKind {
    PRI,
    SEC,
    GHOST,
    DANGER;

    NodeKind() {
    }
}
