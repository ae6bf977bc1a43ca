/*
 * Confirmation content wrapping one Subscription2. equals and hashCode delegate to the wrapped
 * value, so two wrappers of equal subscriptions are equal. toString prints the label Subscription
 * rather than the class name.
 */
package app.subscription;

import f7.p_2;

// Wraps a subscription.
public final class SubscriptionSource implements ConfirmationContent {
    public final Subscription2 subscription;

    public SubscriptionSource(Subscription2 subscription) {
        p_2.e(subscription, "subscription");
        this.subscription = subscription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionSource)) {
            return false;
        }
        SubscriptionSource other = (SubscriptionSource) obj;
        return p_2.a(subscription, other.subscription);
    }

    @Override
    public final int hashCode() {
        return subscription.hashCode();
    }

    @Override
    public final String toString() {
        return "Subscription(subscription=" + subscription + ")";
    }
}
