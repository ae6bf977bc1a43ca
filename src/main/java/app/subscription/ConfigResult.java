package app.subscription;

/** How one import ended: done, waiting for the user's confirmation, or failed. */
public sealed interface ConfigResult permits Done, ConfirmationResult, FailedResult {
}
