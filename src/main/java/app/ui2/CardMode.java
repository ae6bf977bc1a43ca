/*
 * Declares three constant values, CARD, PRI and BARE, with no fields or behaviour.
 */
package app.ui2;

public enum CardMode {
    CARD,
    PRI,
    BARE;

    CardMode() {
    }
}
