/*
 * Lets loadProfile suspend and later resume: the saved position and text survive the suspension in
 * this object.
 */
package app.subscription;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link SubscriptionRepository#loadProfile}. */
public final class ProfileLoad extends ContinuationImpl {
    public final SubscriptionRepository service;
    public Object result;
    public int label;
    public long position;
    public String savedText;

    public ProfileLoad(SubscriptionRepository subscriptionRepository, ContinuationImpl scoreProgressBar) {
        super(scoreProgressBar);
        this.service = subscriptionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine marker that tells loadProfile it
        // is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadProfile(this);
    }
}
