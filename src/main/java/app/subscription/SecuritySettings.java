package app.subscription;

/** The stream security of a server: NoSecurity, TlsSettings or Reality. */
public interface SecuritySettings {
}
