package app.ui3;

import app.subscription.DeviceLimit;
import app.subscription.SubscriptionLoader;
import app.subscription.HwidRequired;
import app.subscription.InsecureLinkError;
import app.subscription.ProfileType;
import app.subscription.Subscription2;
import app.subscription.SubscriptionError;
import app.subscription.SubscriptionRepository;
import app.tasks.ImportViewModel;
import util.AppUtils;
import java.util.ArrayList;
import java.util.List;

public final class SubscriptionFetchContinuation extends w6.i_2 implements e7.e_2 {
    public final int variant;
    /**
     * For variant 0 this holds the scope, set only by k after construction; for variant 1 it holds
     * the SubscriptionRepository.
     */
    public Object receiver;
    public final Object argument;
    /**
     * For variant 0, true skips starting the loops. For variant 1, true allows a retry over plain
     * http when the https attempt fails.
     */
    public final boolean flag;

    public SubscriptionFetchContinuation(SubscriptionRepository repository, String link, boolean flag, u6.c_2 continuation) {
        super(2, continuation);
        this.variant = 1;
        this.receiver = repository;
        this.argument = link;
        this.flag = flag;
    }

    public SubscriptionFetchContinuation(boolean flag, List list, u6.c_2 continuation) {
        super(2, continuation);
        this.variant = 0;
        this.flag = flag;
        this.argument = list;
    }

    @Override
    public final Object o(Object result) {
        try {
            switch (this.variant) {
                case 0: {
                    q7.y_2 coroutineScope = (q7.y_2) this.receiver;
                    q6.a_2.e(result);
                    if (!this.flag) {
                        int i = 0;
                        // Each element is paired with its zero-based position, so a list of three
                        // starts PulseLoops with indices 0, 1 and 2.
                        for (Object element : (List) this.argument) {
                            int i2 = i + 1;
                            if (i >= 0) {
                                q7.a0_2.u(coroutineScope, null, null, new PulseLoop(i, (v0.c_2) element, null), 3);
                                i = i2;
                            } else {
                                l5.t_2.d0();
                                throw null;
                            }
                        }
                    }
                    return q6.c0_2.a;
                }
                default: {
                    q6.a_2.e(result);
                    SubscriptionLoader importViewModel = ((SubscriptionRepository) this.receiver).config.invoke();
                    String str = (String) this.argument;
                    ProfileType profileType = ProfileType.AUTO;
                    f7.p_2.e(str, "link");
                    f7.p_2.e(profileType, "mode");
                    // The link is passed through n7.n_2.H0 before use, and a Subscription2 with
                    // ProfileType.AUTO is built around it as the template for fetching.
                    String trimmed = n7.n_2.H0(str).toString();
                    Subscription2 subscription2 = new Subscription2(trimmed, null, null, 0L, null, null, profileType, 29694);
                    Subscription2 fetched;
                    if (n7.u_2.Z(trimmed, "http://", true)) {
                        String rest = trimmed.substring(7);
                        f7.p_2.d(rest, "substring(...)");
                        String httpsLink = "https://".concat(rest);
                        try {
                            // lets the checked SubscriptionError be caught below
                            if (false) {
                                throw (SubscriptionError) null;
                            }
                            fetched = importViewModel.fetch(httpsLink,
                                    Subscription2.copy(subscription2, httpsLink, null, null, 0L, null, null, null, null, null, null, null,
                                    null, 0L, null, 32766));
                            importViewModel.log.invoke("subscription: http link answered over https");
                        } catch (SubscriptionError exc) {
                            // Device-limit and HWID errors are rethrown unchanged and never retried
                            // over plain http (SubscriptionError has no expiry kind).
                            if (exc instanceof DeviceLimit || exc instanceof HwidRequired) {
                                throw exc;
                            }
                            // With the flag false, a failed https attempt ends here with an
                            // InsecureLinkError for the original link. With the flag true, that
                            // same link is fetched over http.
                            if (!this.flag) {
                                throw new InsecureLinkError(trimmed);
                            }
                            fetched = importViewModel.fetch(trimmed, subscription2);
                        }
                    } else {
                        fetched = importViewModel.fetch(trimmed, subscription2);
                    }
                    String str2 = fetched.sourceUrl;
                    String str3 = (String) fetched.metadata.extras.get("fallback-url");
                    String fallback = str3 != null ? AppUtils.normalizeHttpsUrl(str3) : null;
                    Iterable listOfNullable = l5.t_2.P(!n7.u_2.Z(n7.n_2.H0(str2).toString(), "https://", true) ? null : fallback);
                    ArrayList arrayList = new ArrayList();
                    for (Object candidate : listOfNullable) {
                        if (!f7.p_2.a((String) candidate, str2)) {
                            arrayList.add(candidate);
                        }
                    }
                    Subscription2 updated = Subscription2.copy(fetched, null, null, null, 0L, null, null, null, arrayList, null, null, null,
                            null, 0L, null, 32639);
                    String variousString = updated.resolveAlternateUrl();
                    if (variousString != null) {
                        Object attempt;
                        // A failure of the alternate fetch is captured instead of thrown, and the
                        // result counts only when it is not a q6.k_2. In that case the
                        // subscription takes the alternate URL as its source and is merged with
                        // the alternate result.
                        try {
                            attempt = importViewModel.fetch(variousString, updated);
                        } catch (Throwable th) {
                            attempt = q6.a_2.b(th);
                        }
                        Subscription2 alternate = (Subscription2) (!(attempt instanceof q6.k_2) ? attempt : null);
                        if (alternate != null) {
                            updated = updated.withSourceUrl(variousString).mergeWith(alternate);
                        }
                    }
                    return updated;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object g(Object scopeObj, Object continuationObj) {
        int i = this.variant;
        q7.y_2 coroutineScope = (q7.y_2) scopeObj;
        u6.c_2 continuation = (u6.c_2) continuationObj;
        switch (i) {
            case 0: {
                // Variant 0 runs the body for its side effects and returns unit whatever o yields;
                // variant 1 returns the fetched Subscription2 from o.
                SubscriptionFetchContinuation subscriptionFetchContinuation = (SubscriptionFetchContinuation) k(coroutineScope, continuation);
                kotlin.Unit unit = q6.c0_2.a;
                subscriptionFetchContinuation.o(unit);
                return unit;
            }
            default:
                return ((SubscriptionFetchContinuation) k(coroutineScope, continuation)).o(q6.c0_2.a);
        }
    }

    @Override
    public final u6.c_2 k(Object value, u6.c_2 continuation) {
        int i = this.variant;
        switch (i) {
            case 0: {
                SubscriptionFetchContinuation subscriptionFetchContinuation = new SubscriptionFetchContinuation(this.flag, (List) this.argument, continuation);
                subscriptionFetchContinuation.receiver = value;
                return subscriptionFetchContinuation;
            }
            default:
                return new SubscriptionFetchContinuation((SubscriptionRepository) this.receiver, (String) this.argument, this.flag, continuation);
        }
    }

    /**
     * Throws the given throwable unchanged, with T inferred as unchecked, so checked errors such
     * as SubscriptionError leave o unwrapped; the declared return is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
