// Stand-in for a boxed kotlin.UInt (named core.UInt by the code): data = the 32 bits of the unsigned value.
package core;

public final class UInt implements Comparable<UInt> {
   public final int data;

   public UInt(int data) {
      this.data = data;
   }

   @Override
   public int compareTo(UInt other) {
      return Integer.compareUnsigned(data, other.data);
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof UInt && ((UInt) other).data == data;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(data);
   }

   @Override
   public String toString() {
      return Integer.toUnsignedString(data);
   }
}
