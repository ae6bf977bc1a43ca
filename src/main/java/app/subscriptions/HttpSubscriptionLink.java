package app.subscriptions;

/** Something a coroutine refreshes (SetupLambda kind 2 calls refresh() on it). */
public interface HttpSubscriptionLink {
    void refresh();
}
