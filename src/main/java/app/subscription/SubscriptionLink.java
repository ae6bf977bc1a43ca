/*
 * Wraps a subscription URL as ConfirmationContent, with equality, hash code and text form all
 * taken from that url alone, so two links with the same string are equal.
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionLink implements ConfirmationContent {
  public final String url;

  public SubscriptionLink(String str) {
    f7.p_2.e(str, "url");
    this.url = str;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SubscriptionLink)) {
      return false;
    }
    return f7.p_2.a(this.url, ((SubscriptionLink) obj).url);
  }

  @Override
  public int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public String toString() {
    return e_2.x("SubscriptionLink(url=", this.url, ")");
  }
}
