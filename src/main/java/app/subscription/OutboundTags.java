package app.subscription;

/** Outbound tags as the config builders compare them. */
public final class OutboundTags {
    private OutboundTags() {
    }

    /** The tag trimmed, or null when nothing is left. */
    public static String normalize(String tag) {
        String trimmed = tag.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
