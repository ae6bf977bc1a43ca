package app.forms;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.subscriptions.ImportState;
import app.subscriptions.MessageLevel;

/**
 * The import form: the typed or pasted text, where the check stands, and the message under the
 * field with its tone. Each value is observable state, so the screen follows it.
 */
public final class ImportForm {
    private final MutableState<String> text = SnapshotStateKt.mutableStateOf("");
    private final MutableState<ImportState> status = SnapshotStateKt.mutableStateOf(ImportState.IDLE);
    private final MutableState<MessageLevel> tone = SnapshotStateKt.mutableStateOf(MessageLevel.INFO);
    private final MutableState<String> error = SnapshotStateKt.mutableStateOf(null);

    /** Rises on every reported error, so the same error twice still changes the state. */
    public final MutableState<Integer> errorCounter = SnapshotStateKt.mutableStateOf(0);

    public String getText() {
        return text.getValue();
    }

    public void setText(String value) {
        text.setValue(value);
    }

    public ImportState getStatus() {
        return status.getValue();
    }

    public void setStatus(ImportState value) {
        status.setValue(value);
    }

    public MessageLevel getTone() {
        return tone.getValue();
    }

    public void setTone(MessageLevel value) {
        tone.setValue(value);
    }

    /** The message under the field (an error, or the note after a paste); null for none. */
    public String getError() {
        return error.getValue();
    }

    public void setError(String value) {
        error.setValue(value);
    }

    /** Back to an empty, idle form. */
    public void reset() {
        text.setValue("");
        status.setValue(ImportState.IDLE);
        tone.setValue(MessageLevel.INFO);
        error.setValue(null);
    }

    /** The names the import-field callback (FunctionDispatcher kind 5) uses. */
    public ImportState state() {
        return getStatus();
    }

    public void setInput(String value) {
        setText(value);
    }

    public void setState(ImportState value) {
        setStatus(value);
    }

    public void setMessage(String value) {
        setError(value);
    }
}
