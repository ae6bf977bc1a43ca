package app.subscription;

// Where an import request came from.
public enum ImportSource {
    TYPED,
    PASTE,
    QR,
    DEEPLINK,
    FILE,
    APPROVED,
    REMOTE;

    private static final x6.a_2 $ENTRIES = new x6.b_2(values());
}
