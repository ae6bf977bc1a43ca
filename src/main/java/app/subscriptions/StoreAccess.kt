package app.subscriptions

import app.subscription.StoreState
import app.subscription.SubscriptionRepository

// The names the start path's callers use for the repository's members.

/** The store's current state (the repository's snapshot). */
fun SubscriptionRepository.state(): StoreState = snapshot
