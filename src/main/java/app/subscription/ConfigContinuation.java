/*
 * Holds coroutine state for the suspending SubscriptionRepository.refreshGeo call, keeping the
 * resumed result and label so the call can resume after suspension.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public String nullable;
    public Object result;
    public int label;
    public final SubscriptionRepository owner;

    public ConfigContinuation(SubscriptionRepository subscriptionRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so refreshGeo continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshGeo(null, this);
    }
}
