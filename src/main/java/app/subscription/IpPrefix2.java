/*
 * Holds an IP address as raw bytes with a prefix length, with value equality and a text form. A
 * 16-byte address is written by SubscriptionUtils.formatIpv6 and any other length as dotted
 * decimal, with "/length" added unless the prefix spans every bit.
 */
package app.subscription;

import java.util.Arrays;

public final class IpPrefix2 {
  public final byte[] address;
  public final int prefixLength;

  /**
   * Takes the prefix length first, then the address bytes, and keeps the array as given.
   */
  public IpPrefix2(int i, byte[] bArr) {
    this.address = bArr;
    this.prefixLength = i;
  }

  public final boolean isIpv6() {
    return this.address.length == 16;
  }

  @Override
  public String toString() {
    String iPv6String;
    if (this.address.length == 16) {
      iPv6String = SubscriptionUtils.formatIpv6(this.address);
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append("");
      int i = 0;
      for (byte b : this.address) {
        int i2 = i + 1;
        if (i > 0) {
          sb.append(".");
        }
        sb.append(String.valueOf(b & 255));
        i = i2;
      }
      sb.append("");
      iPv6String = sb.toString();
    }
    // A prefix covering the whole address is shown without a length.
    if (this.prefixLength == this.address.length * 8) {
      return iPv6String;
    }
    return iPv6String + "/" + this.prefixLength;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof IpPrefix2) {
      IpPrefix2 ipPrefix = (IpPrefix2) obj;
      if (this.prefixLength == ipPrefix.prefixLength && Arrays.equals(this.address, ipPrefix.address)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.address) * 31 + this.prefixLength;
  }
}
