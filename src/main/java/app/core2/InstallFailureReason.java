package app.core2;

/** Reasons an install attempt can fail. */
public enum InstallFailureReason
{
    NETWORK,
    SIZE,
    CHECKSUM,
    PACKAGE,
    SIGNATURE,
    VERSION,
    INSTALL;

    /**
     * Built from values(), so it follows declaration order; reordering constants changes ordinals.
     */
    private static final x6.a_2 ENTRIES = new x6.b_2(values());

    InstallFailureReason()
    {
    }
}
