// Stand-in for kotlin.uuid.Uuid.Companion (renamed app.uuid.UuidCompanion).
package app.uuid;

public final class UuidCompanion {
}
