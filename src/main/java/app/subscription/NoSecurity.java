package app.subscription;

/** No stream security; written to the outbound as "none". */
public final class NoSecurity implements SecuritySettings {
    public static final NoSecurity INSTANCE = new NoSecurity();

    private NoSecurity() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
