package app.subscription

import app.flow.FunctionAdapter
import app.flow.ServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class ContentImporter(
    private val store: SubscriptionRepository,
    private val localeProvider: ServiceFactory,
    private val logger: FunctionAdapter,
) {

    private val mutex = Mutex()

    fun importContent(content: Link): ConfigResult {
        val lang = localeProvider.create() as Language
        when (content) {
            is SubscriptionLink, is HttpSubscriptionLink -> return ConfirmationResult(content)
            is SubscriptionSource -> {
                val sub = content.subscription
                val name = sub.displayName()

                // A Ref carries the outcome out of the update lambda; it stays ADDED unless a
                // matching entry is found.
                val resultMarker = Ref.ObjectRef<ChangeKind>()
                resultMarker.element = ChangeKind.ADDED

                store.updateState { state ->
                    val existingIndex = state.subscriptions.indexOfFirst {
                        // Local subscriptions are never replaced; a remote entry matches on either
                        // the same id or the same source URL.
                        !it.isLocal() && (it.id == sub.id || it.sourceUrl == sub.sourceUrl)
                    }
                    if (existingIndex >= 0) {
                        resultMarker.element = ChangeKind.UPDATED
                        val prior = state.subscriptions[existingIndex]
                        // The new server list wins, but ping results, auto-update, tested time and
                        // selection carry over from the prior entry.
                        val merged = sub.copy(
                            servers = sub.servers.map { s ->
                                val old = prior.servers.find { it.id == s.id }
                                // Ping is kept only for servers whose id exists in both lists.
                                if (old != null) s.copy(pingMs = old.pingMs) else s
                            },
                            autoUpdate = prior.autoUpdate,
                            testedAt = prior.testedAt,
                            selectedServerId = (state.selectedServerId
                                ?: prior.selectedServerId)
                                .takeIf { id -> sub.servers.any { s -> s.id == id } },
                        )
                        val list = state.subscriptions.toMutableList()
                        list[existingIndex] = merged
                        state.copy(subscriptions = list)
                    } else {
                        state.copy(subscriptions = state.subscriptions + sub)
                    }
                }

                // Re-read the state after the update and match with the same rule, so the refresh
                // targets the entry as stored, whether it was merged or appended.
                val added = store.state
                val scope = store.scope
                val index = added.subscriptions.indexOfFirst {
                    !it.isLocal() && (it.id == sub.id || it.sourceUrl == sub.sourceUrl)
                }
                if (index >= 0) {
                    val entry = added.subscriptions[index]
                    // The refresh runs in the background and is skipped when the store has no
                    // scope; the message below does not wait for it.
                    scope?.launch {
                        refreshSubscriptionBlock(store, entry.id)
                    }
                }
                val msg = if (resultMarker.element === ChangeKind.UPDATED) {
                    lang.pick("Подписка «${name}» обновлена", "“${name}” updated")
                } else {
                    lang.pick("Подписка «${name}» добавлена", "“${name}” added")
                }
                return Done(msg, content)
            }

            is ServerList -> {
                val servers = content.servers
                val addedCountRef = Ref.IntRef()
                store.updateState { state ->
                    val toAdd = servers.filterNot { server -> state.localServers.any { it.id == server.id } }
                    addedCountRef.element = toAdd.size
                    state.copy(localServers = state.localServers + toAdd)
                }
                val msg = if (addedCountRef.element == 0) {
                    lang.pick("Эти серверы уже есть", "These servers are already added")
                } else {
                    lang.pick(
                        "Добавлено в «Мои серверы»: ${addedCountRef.element}",
                        "Added to My servers: ${addedCountRef.element}"
                    )
                }
                return Done(msg, content)
            }


            is Routing2 -> {
                val link = content.link
                val newBuilt = content.profile
                store.updateState { it.copy(routingLink = link, routingProfile = newBuilt) }
                val msg = if (link == RoutingOff) {
                    lang.pick("Маршрутизация выключена", "Routing is off")
                } else {
                    lang.pick("Профиль маршрутизации применён", "Routing profile applied")
                }
                return Done(msg, content)
            }
        }
    }

    suspend fun importInternal(w: Link): ConfigResult {
        // An approved subscription link goes through resolveLink again with APPROVED, so it is not
        // sent back for confirmation.
        if (w is SubscriptionLink) {
            return resolveLink(w.url, ImportSource.APPROVED)
        }
        if (w is HttpSubscriptionLink) {
            mutex.withLock {
                try {
                    // Plain http is allowed only here, after the user has approved the
                    // HttpSubscriptionLink.
                    val agreed = withContext(Dispatchers.IO) { store.fetchSubscription(w.url, allowHttp = true) }

                    return importContent(SubscriptionSource(agreed))
                } catch (e: SubscriptionError) {
                    return onImportFailed(e, ImportSource.APPROVED)
                }
            }
        }
        if (w is Routing2 && w.profile == null && w.link is RemoteSource) {
            mutex.withLock {
                try {
                    // Fetches the remote profile and returns it for a second confirmation, now
                    // with the profile filled in.
                    val resolved = resolveParsed(Routing(w.link))

                    return ConfirmationResult(resolved)
                } catch (e: LinkError) {
                    return onImportFailed(e, ImportSource.APPROVED)
                }
            }
        }
        return importContent(w)
    }

    fun onImportFailed(e1: Exception, source: ImportSource): FailedResult {
        val src = source.name.lowercase()
        // The log is always in English, while the returned message uses the current language.
        logger.invoke("import from $src failed: ${SubscriptionUtils.describeError(e1, Language.EN)}")

        val message = SubscriptionUtils.describeError(e1, localeProvider.create() as Language)

        return FailedResult(message, e1)
    }

    suspend fun resolveLink(
        s: String, source: ImportSource
    ): ConfigResult {
        mutex.withLock {

            val src = source.name.lowercase()

            // Links coming from outside the app wait for the user's confirmation
            val isExternal = source == ImportSource.DEEPLINK || source == ImportSource.REMOTE

            try {
                val parsed = SubscriptionParser2
                    .parseSubscription(s, 0)

                // External subscription and remote routing links return before any network fetch.
                if (isExternal && parsed is Subscription) {
                    logger.invoke("import from $src: subscription link, waiting for confirmation")
                    return ConfirmationResult(SubscriptionLink(parsed.url))
                }

                if (isExternal && parsed is Routing && parsed.link is RemoteSource) {
                    logger.invoke("import from $src: routing link, waiting for confirmation")
                    return ConfirmationResult(Routing2(parsed.link, null))
                }

                val w = resolveParsed(parsed)
                logger.invoke("import from $src: ${SubscriptionUtils.describeSource(w)}")



                // Routing other than RoutingOff always needs confirmation, even from an internal
                // source.
                val pending = w is Routing2 && w.link != RoutingOff

                return if (isExternal || pending) ConfirmationResult(w)
                else importContent(w)
            } catch (e: LinkError) {
                return onImportFailed(e, source)
            } catch (e: InsecureLinkError) {
                logger.invoke("import from $src: http subscription, waiting for confirmation")
                return ConfirmationResult(HttpSubscriptionLink(e.url))
            } catch (e: SubscriptionError) {
                return onImportFailed(e, source)
            }
        }
    }

    @Throws(EmptyResult::class, NoServers::class)
    suspend fun resolveParsed(source: ConfigSource): Link {
        when (source) {
            is Subscription -> {
                // allowHttp is false, so http subscriptions reach the user only through the
                // InsecureLinkError path.
                val dispatched = withContext(Dispatchers.IO) { store.fetchSubscription(source.url, allowHttp = false) }

                return SubscriptionSource(dispatched)
            }

            is Servers -> {
                return if (source.servers.isEmpty()) {
                    throw NoServers
                } else {
                    ServerList(source.servers)
                }
            }

            is XrayConfigs -> {
                return if (source.servers.isEmpty()) {
                    throw NoServers
                } else {
                    ServerList(source.servers)
                }
            }

            is Routing -> {
                val link = source.link
                if (link !is RemoteSource) {
                    return Routing2(link, link.getProfile())
                }
                // A null fetch result is reported as EmptyResult.
                val built = withContext(Dispatchers.IO) { store.fetchRouting(link.url) } ?: throw EmptyResult

                // With auto-update off, the remote link is replaced by the fetched profile, so
                // later updates do not change it.
                val updated = if (!link.autoUpdate) {
                    ResolvedProfile(built)
                } else link

                return Routing2(updated, built)
            }
        }
    }
}
