package app.subscription;

/** Which of the two Xray geodata files a download is for; label is the file name's tail. */
public enum GeoKind {
    SITE("geosite.dat"),
    IP("geoip.dat");

    private final String label;

    GeoKind(String label) {
        this.label = label;
    }

    public final String label() {
        return label;
    }
}
