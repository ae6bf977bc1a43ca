/*
 * Holds a 128-bit identifier as two longs, orders identifiers by unsigned comparison, and prints
 * them in the hyphenated 36-character form.
 */
package app.uuid;

import java.io.Serializable;
import subscription.util.MiscUtils;
import kotlin.text.Charsets;

public final class Uuid implements Comparable, Serializable {
    public static final UuidCompanion Companion = new UuidCompanion();
    /**
     * Both halves are zero, so under unsigned comparison it sorts before every other value.
     */
    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long mostSigBits;
    public final long leastSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    // Unsigned comparison: most significant bits first, then least significant bits.
    @Override
    public final int compareTo(Object o) {
        Uuid other = (Uuid) o;
        long otherMostSigBits = other.mostSigBits;
        long mostSigBits = this.mostSigBits;
        // Unsigned comparison makes mostSigBits = -1 (all bits set) sort after 1 rather than
        // before it.
        if (mostSigBits != otherMostSigBits) {
            return Long.compareUnsigned(mostSigBits, otherMostSigBits);
        }
        return Long.compareUnsigned(this.leastSigBits, other.leastSigBits);
    }

    @Override
    public final boolean equals(java.lang.Object var) {
        if (this == var) {
            return true;
        } else if (!(var instanceof app.uuid.Uuid)) {
            return false;
        } else {
            app.uuid.Uuid other = (app.uuid.Uuid)var;
            return this.mostSigBits == other.mostSigBits && this.leastSigBits == other.leastSigBits;
        }
    }

    @Override
    public final int hashCode() {
        // XOR-ing the halves means any value whose two halves are equal, such as (5, 5), hashes
        // the same as NIL.
        return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
    }

    // Canonical 8-4-4-4-12 hex form.
    @Override
    public final java.lang.String toString() {
        // Byte 45 is ASCII '-', written at positions 8, 13, 18 and 23. The ranges 0–4, 4–6 and 6–8
        // of mostSigBits and 0–2 and 2–8 of leastSigBits fill the hex groups of 8, 4, 4, 4 and 12
        // characters.
        byte[] bytes = new byte[36];
        MiscUtils.hexEncodeLong(this.mostSigBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        MiscUtils.hexEncodeLong(this.mostSigBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        MiscUtils.hexEncodeLong(this.mostSigBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        MiscUtils.hexEncodeLong(this.leastSigBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        MiscUtils.hexEncodeLong(this.leastSigBits, bytes, 24, 2, 8);
        return new String(bytes, Charsets.UTF_8);
    }
}
