package app.subscription;

/**
 * What LinkParser made of pasted text before anything is fetched: a subscription URL, share-link
 * servers, servers from Xray JSON, or a routing profile.
 */
public sealed interface ConfigSource permits Subscription, Servers, XrayConfigs, Routing {
}
