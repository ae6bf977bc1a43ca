package app.ui3;

/**
 * An entrance animation as a layer block reads it: progress runs from 0 (hidden, shifted) to 1 (shown in
 * place).
 */
public final class EntryAnimation {
    public final m1.k2_2 progress;

    public EntryAnimation(m1.k2_2 progress) {
        this.progress = progress;
    }
}
