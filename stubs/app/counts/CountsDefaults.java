// Stand-in for androidx.collection's empty ObjectIntMap as the code names it (app.counts.CountsDefaults.DEFAULT).
package app.counts;

public final class CountsDefaults {
    public static final ObjectCounts DEFAULT = new ObjectCounts();

    private CountsDefaults() {
    }
}
