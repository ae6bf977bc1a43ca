/*
 * Holds resolveRouting's progress so it can suspend and resume, keeping savedText and the last
 * result between steps.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link SubscriptionRepository#resolveRouting}. */
public final class RoutingStep extends ContinuationImpl {
    public final SubscriptionRepository service;
    public String savedText;
    public Object result;
    public int label;

    public RoutingStep(SubscriptionRepository subscriptionRepository, ContinuationImpl scoreProgressBar) {
        super(scoreProgressBar);
        this.service = subscriptionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumed call; resolveRouting then gets null as its
        // first argument and this object as continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.resolveRouting(null, this);
    }
}
