package screens

import app.localization.Localizer
import app.subscription.ProviderMetadata
import app.subscriptions.MainViewModel
import app.theme.ColorPalette
import app.ui2.CardMode
import app.ui2.PaymentComposablesKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

// The pieces of the Subscriptions tab (subscription.util.MiscUtils: subscriptionsList, subscriptionCard,
// mySubscriptionsSection, updateStatus) that it names in this package.

/** Runs a suspend body as the (scope, continuation) block LaunchedEffect (m1.b_2.f/g) starts. */
internal fun runEffect(continuation: Any?, body: suspend () -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * The highlight of a card (kind 0: its border, kind 1: its selection tint) after an import: when the
 * view model highlights this card's id, the highlight shows at once and fades out.
 */
class HighlightEffect(
    @JvmField val main: MainViewModel,
    @JvmField val label: String,
    @JvmField val highlight: v0.c_2,
    completion: Any?,
    @JvmField val kind: Int
) : e7.e_2 {
    override fun g(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        if (main.highlightedSubscription == label) {
            highlight.e(1f)
            delay(1600L)
            highlight.c(0f, v0.d_2.o(600, 6, null))
        }
    }
}

/**
 * Draws the highlight behind a card with the given corner radius (dp): kind 1 a light accent tint, kind 2
 * (the border pass) a stronger one; nothing while the highlight is 0.
 */
class HighlightDraw(
    @JvmField val highlight: v0.c_2,
    @JvmField val cornerRadius: Float,
    @JvmField val kind: Int
) : e7.c_2 {
    override fun h(p1: Any?): Any? {
        val scope = p1 as h2.d_2
        val amount = highlight.d()
        if (amount > 0f) {
            val radius = scope.toPx(cornerRadius)
            scope.drawRoundRect(
                ColorPalette.accent, 0L, scope.c(), f2.n_2.g(radius, radius),
                amount * (if (kind == 1) 0.12f else 0.35f), null
            )
        }
        return Unit
    }
}

/** Turns the refresh icon by the running angle while the subscription updates (held still with reduced motion). */
class SpinLayer(
    @JvmField val updating: Boolean,
    @JvmField val reduceMotion: Boolean,
    @JvmField val angle: v0.c0_2
) : e7.c_2 {
    override fun h(p1: Any?): Any? {
        val layer = p1 as f2.g0_2
        layer.setRotationZ(if (updating && !reduceMotion) (angle.value as Number).toFloat() else 0f)
        return Unit
    }
}

/**
 * Scrolls the list to the card the view model asks for, once that card's position (recorded in positions,
 * in px from the column's top) is known; a little space is left above it.
 */
class ScrollToSubscriptionEffect(
    @JvmField val main: MainViewModel,
    @JvmField val positions: w1.t_2<String, Any>,
    @JvmField val scroll: w0.g1_2,
    @JvmField val density: u3.c_2,
    completion: Any?
) : e7.e_2 {
    override fun g(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        val target = main.highlightedSubscription ?: return@runEffect
        val position = positions[target] as? Number ?: return@runEffect
        w0.g1_2.f(scroll, Math.max(0, (position.toFloat() - density.toPx(12f)).toInt()))
    }
}

/** The links under a subscription card: the provider's support and web page, each opened on a tap. */
class InfoLinks(
    @JvmField val info: ProviderMetadata,
    @JvmField val strings: Localizer,
    @JvmField val main: MainViewModel
) : e7.f_2 {
    override fun d(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as m1.o_2
        val support = info.supportUrl
        if (support != null) {
            PaymentComposablesKt.textButton(strings.format2("subs.card.support"), null, e7.a_2 { main.openUrl(support); Unit }, composer, 0)
        }
        val website = info.webPageUrl
        if (website != null) {
            PaymentComposablesKt.textButton(strings.format2("subs.card.website"), null, e7.a_2 { main.openUrl(website); Unit }, composer, 0)
        }
        return Unit
    }
}

/** The Subscriptions header's action: add a subscription (opens the import sheet). */
class HeaderActions(
    @JvmField val strings: Localizer,
    @JvmField val main: MainViewModel,
    @JvmField val kind: Int
) : e7.e_2 {
    override fun g(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m1.o_2
        PaymentComposablesKt.IconButton(
            app.theme.IconSet.plus, strings.format2("a11y.subs.add"), null, CardMode.BARE, 22f,
            f2.r_2(ColorPalette.accent), null, 0f, app.ui3.VpnSettingsAction(main, 5) as e7.a_2, composer, 0, 196
        )
        return Unit
    }
}

/** The empty list: icon, title, text and a button with its icon. */
fun EmptyState(
    icon: l2.f_2,
    title: String,
    text: String,
    button: String,
    modifier: y1.p_2?,
    topPadding: Float,
    buttonModifier: Any?,
    buttonIcon: l2.f_2,
    onClick: e7.a_2,
    composer: m1.o_2,
    changed: Int,
    defaults: Int
) {
    composer.emitLeaf(modifier).icon = icon.name
    composer.emitLeaf(null).texts.add(title)
    composer.emitLeaf(null).texts.add(text)
    val buttonNode = composer.emitLeaf(y1.m_2.a.e(app.ui2.ClickActionsKt.Clickable(onClick, true)))
    buttonNode.icon = buttonIcon.name
    buttonNode.texts.add(button)
}
