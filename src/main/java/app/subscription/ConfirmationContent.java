package app.subscription;

/**
 * Something ready to import (also named Link by the importer): a subscription link or plain-http
 * subscription link waiting for confirmation, a fetched subscription, local servers, or a
 * routing profile.
 */
public sealed interface ConfirmationContent
        permits SubscriptionLink, InsecureSubscription, SubscriptionSource, ServerList, Routing2 {
}
