/*
 * Carries iterateServers' progress across suspensions: the pending iterator and position let a
 * resumed call continue where it stopped.
 */
package app.subscription;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state of {@link SubscriptionRepository#iterateServers}. */
public final class ServerIteration extends ContinuationImpl {
    public final SubscriptionRepository service;
    public Object value;
    public int flags;
    public Iterator pending;
    public long position;

    public ServerIteration(SubscriptionRepository subscriptionRepository, ContinuationImpl scoreProgressBar) {
        super(scoreProgressBar);
        this.service = subscriptionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // flags plays the role of a coroutine label; its sign bit marks the call as a resumption
        // for iterateServers.
        this.flags |= Integer.MIN_VALUE;
        return this.service.iterateServers(this);
    }
}
