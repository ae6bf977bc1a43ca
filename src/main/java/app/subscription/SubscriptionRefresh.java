/*
 * Coroutine body that runs one of two jobs for a subscription, chosen by the fixed label passed at
 * construction. Label 0 asks the configured loader for geo files and returns them, or null on
 * failure; any other label fetches the subscription from its source, falls back to fallback
 * addresses on retryable errors, follows an alternate address when one resolves, merges results
 * into the stored subscription and persists it. invoke always goes through create, so each call
 * runs on a fresh copy carrying the same repository, subscription and label.
 */
package app.subscription;

import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Two coroutine bodies picked by {@code label}: 0 loads the geo files of a subscription through
 * the configured loader, 1 refreshes the subscription, trying fallback and moved addresses. */
public final class SubscriptionRefresh extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the job: 0 for geo files, anything else for refresh; create maps every non-zero
     * value to 1.
     */
    public final int label;
    public final SubscriptionRepository repository;
    public final Subscription2 subscription;

    public SubscriptionRefresh(SubscriptionRepository batMonController, Subscription2 subscription, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.repository = batMonController;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object convert) {
        Continuation completion = (Continuation) convert;
        switch (this.label) {
            case 0:
                return ((SubscriptionRefresh) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SubscriptionRefresh) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.label) {
            case 0:
                return new SubscriptionRefresh(this.repository, this.subscription, completion, 0);
            default:
                return new SubscriptionRefresh(this.repository, this.subscription, completion, 1);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                SubscriptionLoader subscriptionLoader = this.repository.config.invoke();
                Subscription2 subscription = this.subscription;
                // Without a loader the stored geo files are returned, but a loader that throws
                // gives null, not the stored files.
                if (subscriptionLoader == null) {
                    return subscription.geo;
                }
                Object objLoad;
                try {
                    objLoad = subscriptionLoader.load(subscription);
                } catch (Throwable th) {
                    objLoad = ResultKt.createFailure(th);
                }
                GeoFiles geoFiles = (GeoFiles) (objLoad instanceof Result.Failure ? null : objLoad);
                return geoFiles;
            default:
                ResultKt.throwOnFailure(obj);
                SubscriptionLoader importViewModel = this.repository.config.invoke();
                Function1 colorProviderF = importViewModel.log;
                Subscription2 subscription2 = this.subscription;
                List<String> list = subscription2.fallbackUrls;
                Pair<Subscription2, Boolean> fetchSubscriptionWithFallback = null;
                try {
                    Subscription2 subscription3 = importViewModel.loadSubscription(subscription2.sourceUrl, subscription2);
                    Boolean bool = Boolean.FALSE;
                    fetchSubscriptionWithFallback = new Pair(subscription3, bool);
                } catch (SubscriptionError importError) {
                    // A non-retryable error, or no fallback addresses at all, rethrows the primary
                    // error at once.
                    if (!importError.isRetryable() || list.isEmpty()) {
                        throw sneakyThrow(importError);
                    }
                    // Fallbacks are tried in list order and the loop breaks on the first success,
                    // so for [b, c] where b fails, c is used and nothing after c is tried.
                    for (String str3 : list) {
                        if (n7.u_2.Z(n7.n_2.H0(str3).toString(), "https://", true)) {
                            try {
                                obj = importViewModel.loadSubscription(str3, subscription2);
                            } catch (Throwable th) {
                                obj = ResultKt.createFailure(th);
                            }
                            if (obj instanceof Result.Failure) {
                                obj = null;
                            }
                            Subscription2 subscription4 = (Subscription2) obj;
                            if (subscription4 != null) {
                                colorProviderF.invoke("subscription loaded from a fallback address");
                                ProviderMetadata providerMetadata = subscription4.metadata;
                                // Builds the stored form from the fallback result, passing the
                                // primary sourceUrl and a metadata copy built with "fallback-url".
                                Subscription2 subscriptionWithFallback = Subscription2.copy(subscription4, subscription2.sourceUrl, ProviderMetadata.copy(providerMetadata, r6.w.T("fallback-url", providerMetadata.extras), 20479), null, 0L, null, null, null, null, null, null, null, null, 0L, null, 32764);
                                Boolean bool2 = Boolean.TRUE;
                                fetchSubscriptionWithFallback = new Pair(subscriptionWithFallback, bool2);
                                break;
                            }
                        }
                    }
                    // If every fallback failed, the primary error is rethrown, so errors from
                    // fallback attempts are never surfaced.
                    if (fetchSubscriptionWithFallback == null) {
                        throw sneakyThrow(importError);
                    }
                }
                Subscription2 subscription5 = (Subscription2) fetchSubscriptionWithFallback.getFirst();
                boolean zBooleanValue = ((Boolean) fetchSubscriptionWithFallback.getSecond()).booleanValue();
                // The fetched subscription is passed to mergeWith on the existing one; the flag in
                // the pair records whether it came from a fallback.
                Subscription2 subscriptionMergeWith2 = subscription2.mergeWith(subscription5);
                if (zBooleanValue) {
                    // After a fallback, the original fallbackUrls are copied back in.
                    subscriptionMergeWith2 = Subscription2.copy(subscriptionMergeWith2, null, null, null, 0L, null, null, null, subscription2.fallbackUrls, null, null, null, null, 0L, null, 32639);
                }
                // The alternate-address lookup runs only when the primary address worked; a failed
                // load there is ignored and the merged result stands.
                if (!zBooleanValue) {
                    String strResolveAlternateUrl = subscriptionMergeWith2.resolveAlternateUrl();
                    if (strResolveAlternateUrl != null) {
                        try {
                            obj = importViewModel.loadSubscription(strResolveAlternateUrl, subscriptionMergeWith2);
                        } catch (Throwable th2) {
                            obj = ResultKt.createFailure(th2);
                        }
                        if (obj instanceof Result.Failure) {
                            obj = null;
                        }
                        Subscription2 subscription6 = (Subscription2) obj;
                        if (subscription6 != null) {
                            colorProviderF.invoke("subscription moved to a new address");
                            // On success the source url switches to the alternate address before
                            // the new data is merged.
                            subscriptionMergeWith2 = subscriptionMergeWith2.withSourceUrl(strResolveAlternateUrl).mergeWith(subscription6);
                        }
                    }
                }
                // Only the final merged subscription is persisted, and its result is what the
                // coroutine returns.
                return importViewModel.persist(subscriptionMergeWith2);
        }
    }

    /** Rethrows {@code thrown} without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves without a throws clause;
        // callers write throw sneakyThrow(e) only so flow analysis sees the branch end.
        throw (T) thrown;
    }
}
