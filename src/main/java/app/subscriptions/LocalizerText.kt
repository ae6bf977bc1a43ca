package app.subscriptions

import app.localization.Localizer

// The view model's calls on its Localizer take Kotlin pairs; the Localizer's own methods take the
// pair stand-in. These hand each call on.

/** The text for key in the current language, with each {name} replaced by its value. */
fun Localizer.text(key: String, vararg params: Pair<String, Any?>): String =
    format2(key, *Array(params.size) { q6.i_2<Any?, Any?>(params[it].first, params[it].second) })

/** "n servers" and the like, in the plural form the language needs for n. */
fun Localizer.plural(key: String, count: Int): String = pluralize(key, count)
