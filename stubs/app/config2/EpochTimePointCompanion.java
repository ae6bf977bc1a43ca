// Stand-in for kotlin.time.Instant.Companion (renamed app.config2.EpochTimePointCompanion).
package app.config2;

public final class EpochTimePointCompanion {
}
