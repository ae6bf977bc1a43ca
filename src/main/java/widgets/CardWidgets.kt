package widgets

import app.localization.Localizer
import app.subscription.Subscription2
import app.subscriptions.MainViewModel
import subscription.util.announcementCard

// Small widgets of the subscription cards (subscription.util.MiscUtils) in the package it names.

/** Restarts announcementCard with the arguments of its last run (kind 3 of the cards' restart group). */
class AnnouncementRestart(
    @JvmField val main: MainViewModel,
    @JvmField val subscription: Subscription2,
    @JvmField val text: String,
    @JvmField val strings: Localizer,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : e7.e_2 {
    override fun g(p1: Any?, p2: Any?): Any? {
        announcementCard(main, subscription, text, strings, p1 as m1.o_2, m1.b_2.v(changed or 1))
        return Unit
    }
}

/** A small status tag ("active", "connected"); selected when active. */
fun StatusTag(text: String, active: Boolean, modifier: y1.p_2?, composer: m1.o_2, changed: Int) {
    val node = composer.emitLeaf(modifier)
    node.texts.add(text)
    node.selected = active
}

/** The traffic bar: the share of the quota used (1.0 or more when used up), or null for unlimited plans. */
fun UsageBar(fraction: Float?, modifier: y1.p_2?, composer: m1.o_2, changed: Int) {
    val node = composer.emitLeaf(modifier)
    if (fraction != null) {
        node.description = "${Math.round(Math.min(fraction, 1f) * 100f)}%"
    }
}
