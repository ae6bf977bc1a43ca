/*
 * Turns import input into changes to the subscription store. resolveLink parses a string,
 * resolveParsed fetches or checks what it names, and the result is either handed back as a
 * ConfirmationResult or applied through importContent. importInternal takes content the user has
 * confirmed and either fetches the rest or applies it. Lookups and fetches in resolveLink and
 * importInternal run under one Mutex, so only one of them runs at a time. importContent itself
 * takes no lock; it writes through store.updateState and returns a Done with a message in the
 * current language.
 */
package app.subscription

import app.flow.FunctionAdapter
import app.flow.ServiceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ContentImporter(
    private val store: SubscriptionRepository,
    private val localeProvider: ServiceFactory,
    private val logger: FunctionAdapter,
) {

    /**
     * Kotlin's Mutex is not reentrant, so nothing called while it is held may lock it again;
     * resolveParsed and importContent do not.
     */
    private val mutex = Mutex()

    /**
     * Applies content that is already resolved and returns the message to show. Links that still
     * need a fetch come back as a ConfirmationResult unchanged, because only importInternal
     * fetches them.
     */
    fun importContent(content: ConfirmationContent): ConfigResult {
        val lang = localeProvider.a() as Language
        when (content) {
            is SubscriptionLink, is InsecureSubscription -> return ConfirmationResult(content)
            is SubscriptionSource -> {
                val sub = content.subscription
                val name = sub.displayName()

                // The updateState lambda cannot assign a local var it captures into, so this
                // holder carries the outcome out of it; it stays ADDED unless an existing entry is
                // found.
                val resultMarker = Ref.ObjectRef<ChangeKind>()
                resultMarker.element = ChangeKind.ADDED

                store.updateState { state ->
                    val existingIndex = state.subscriptions.indexOfFirst {
                        // A remote entry matches on either id or sourceUrl. Re-importing the same
                        // URL under a new id therefore updates the old entry instead of adding a
                        // second one.
                        !it.isLocal() && (it.id == sub.id || it.sourceUrl == sub.sourceUrl)
                    }
                    val list = state.subscriptions.toMutableList()
                    if (existingIndex >= 0) {
                        resultMarker.element = ChangeKind.UPDATED
                        val prior = state.subscriptions[existingIndex]
                        // The fetched data wins; the user's choices (id, title, UA mode,
                        // fallbacks) stay the prior entry's, and the selection follows its server.
                        list[existingIndex] = prior.mergeWith(sub)
                        state.copy(
                            subscriptions = list,
                            selection = state.selection?.let { SubscriptionRepository.remapSelection(it, prior, list[existingIndex]) },
                            failures = state.failures - sub.id - prior.id,
                            revision = state.revision + 1,
                        )
                    } else {
                        // A new subscription goes before the local one ("My servers") and takes
                        // the selection when there is no usable one.
                        val localIndex = list.indexOfFirst { it.isLocal() }
                        // With [A, local] the list becomes [A, sub, local]; with no local entry
                        // the subscription is appended.
                        if (localIndex >= 0) list.add(localIndex, sub) else list.add(sub)
                        val next = state.copy(subscriptions = list, failures = state.failures - sub.id, revision = state.revision + 1)
                        val first = sub.servers.firstOrNull { it.isServer() }
                        // Only the first entry that passes isServer can be selected, and only when
                        // the state has no usable selection.
                        if (first != null && SubscriptionRepository.hasNoUsableSelection(next)) next.copy(selection = ServerRef(sub.id, first.id)) else next
                    }
                }

                // The entry is looked up again after the update, because a merge may have kept the
                // prior id. Refresh errors are swallowed, and no refresh runs when scope is null.
                val added = store.snapshot
                val scope = store.scope
                val index = added.subscriptions.indexOfFirst {
                    !it.isLocal() && (it.id == sub.id || it.sourceUrl == sub.sourceUrl)
                }
                if (index >= 0) {
                    val entry = added.subscriptions[index]
                    scope?.launch {
                        runCatching { store.refresh(entry.id) }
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
                // Only Server entries are kept; any other kinds in the list are dropped.
                val servers = content.servers.filterIsInstance<Server>()
                val addedCountRef = Ref.IntRef()
                store.updateState { state ->
                    // Local servers live in the local subscription ("My servers"), made when missing.
                    val local = state.firstActiveSubscription() ?: Subscription2(id = "local", sourceUrl = "")
                    val known = local.servers.map { it.id }.toMutableSet()
                    // Set.add returns false for ids already seen, so known ids and repeats within
                    // the batch are skipped. For example, with existing [a] and an import of [a,
                    // b, b], toAdd is [b].
                    val toAdd = servers.filter { server -> known.add(server.id) }
                    addedCountRef.element = toAdd.size
                    // Nothing new was found, so the state is returned untouched and the revision
                    // does not change.
                    if (toAdd.isEmpty()) return@updateState state
                    val list = state.subscriptions.toMutableList()
                    val updated = local.copy(servers = local.servers + toAdd, fetchedAtUnix = System.currentTimeMillis() / 1000L)
                    val localIndex = list.indexOfFirst { it.isLocal() }
                    if (localIndex >= 0) list[localIndex] = updated else list.add(updated)
                    val next = state.copy(subscriptions = list, revision = state.revision + 1)
                    // toAdd is non-empty here, so toAdd[0] is safe.
                    if (SubscriptionRepository.hasNoUsableSelection(next)) next.copy(selection = ServerRef(updated.id, toAdd[0].id)) else next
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
                store.updateState {
                    // Only a remote source keeps its fetched profile, with the time it was fetched.
                    val remote = link is RemoteSource
                    it.copy(
                        routingOverride = link,
                        routingOverrideProfile = newBuilt.takeIf { remote },
                        routingFetchedAtUnix = if (remote && newBuilt != null) System.currentTimeMillis() / 1000L else null,
                        routingRevision = it.routingRevision + 1,
                    )
                }
                val msg = if (link == RoutingOff) {
                    lang.pick("Маршрутизация выключена", "Routing is off")
                } else {
                    lang.pick("Профиль маршрутизации применён", "Routing profile applied")
                }
                return Done(msg, content)
            }
        }
    }

    /**
     * Handles content after the user has confirmed it. A confirmed link goes back through
     * resolveLink as APPROVED, so it is no longer treated as external.
     */
    suspend fun importInternal(w: ConfirmationContent): ConfigResult {
        if (w is SubscriptionLink) {
            return resolveLink(w.url, ImportSource.APPROVED)
        }
        if (w is InsecureSubscription) {
            mutex.withLock {
                try {
                    // http is allowed here only because the user has agreed to this insecure
                    // subscription.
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
                    // A remote routing link confirmed without a profile is fetched first. The
                    // result goes back as a new ConfirmationResult, so the profile itself is
                    // confirmed before it is applied.
                    val resolved = resolveParsed(Routing(w.link))

                    return ConfirmationResult(resolved)
                } catch (e: LinkError) {
                    return onImportFailed(e, ImportSource.APPROVED)
                }
            }
        }
        return importContent(w)
    }

    /**
     * Logs the error in English whatever the current language is, and returns a message in the
     * current language for the user.
     */
    fun onImportFailed(e1: Exception, source: ImportSource): FailedResult {
        val src = source.name.lowercase()
        logger.invoke("import from $src failed: ${SubscriptionUtils.describeError(e1, Language.EN)}")

        val message = SubscriptionUtils.describeError(e1, localeProvider.a() as Language)

        return FailedResult(message, e1)
    }

    /**
     * Parses a link and either asks for confirmation, applies it directly or reports a failure.
     */
    suspend fun resolveLink(
        s: String, source: ImportSource
    ): ConfigResult {
        mutex.withLock {

            val src = source.name.lowercase()

            // Links coming from outside the app wait for the user's confirmation
            val isExternal = source == ImportSource.DEEPLINK || source == ImportSource.REMOTE

            try {
                val parsed = LinkParser
                    .parseSubscription(s, 0)

                // External subscription and remote routing links are confirmed before anything is
                // fetched.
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



                // A routing change other than turning routing off always needs confirmation, even
                // from an approved source.
                val pending = w is Routing2 && w.link != RoutingOff

                return if (isExternal || pending) ConfirmationResult(w)
                else importContent(w)
            } catch (e: LinkError) {
                return onImportFailed(e, source)
            } catch (e: InsecureLinkError) {
                // An http subscription is not fetched here; it waits for confirmation and is then
                // fetched with allowHttp in importInternal.
                logger.invoke("import from $src: http subscription, waiting for confirmation")
                return ConfirmationResult(InsecureSubscription(e.url))
            } catch (e: SubscriptionError) {
                return onImportFailed(e, source)
            }
        }
    }

    /**
     * Network fetches run on Dispatchers.IO; the other cases need no I/O.
     */
    @Throws(EmptyResult::class, NoServers::class)
    suspend fun resolveParsed(source: ConfigSource): ConfirmationContent {
        when (source) {
            is Subscription -> {
                val dispatched = withContext(Dispatchers.IO) { store.fetchSubscription(source.url, allowHttp = false) }

                return SubscriptionSource(dispatched)
            }

            is Servers -> {
                // An empty server list is thrown as NoServers rather than turned into an empty
                // ServerList. XrayConfigs below is handled the same way.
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

                // Without autoUpdate the link is replaced by a ResolvedProfile holding the fetched
                // profile. With autoUpdate the remote link is kept, so importContent stores the
                // profile along with its fetch time.
                val updated = if (!link.autoUpdate) {
                    ResolvedProfile(built)
                } else link

                return Routing2(updated, built)
            }
        }
    }
}
