package app.subscription;

import app.tasks.HashCombiner;
import f7.Intrinsics;

/**
 * Two links are equal exactly when their url strings are equal, and the hash follows the url
 * alone.
 */
public final class SubscriptionLink implements ConfirmationContent {
  public final String url;

  public SubscriptionLink(String str) {
    Intrinsics.e(str, "url");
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
    return Intrinsics.a(this.url, ((SubscriptionLink) obj).url);
  }

  @Override
  public int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public String toString() {
    return HashCombiner.x("SubscriptionLink(url=", this.url, ")");
  }
}
