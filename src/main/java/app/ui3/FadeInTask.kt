package app.ui3

import app.subscriptions.MainViewModel
import app.theme.GradientColors
import kotlinx.coroutines.CoroutineScope

/**
 * Snaps [colorScheme] to 1 and animates it back to 0 when [label] is the current import URL.
 * Both variants behave the same.
 */
class FadeInTask(
    private val appModel: MainViewModel,
    private val label: String,
    private val colorScheme: v0.c_2,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(s: CoroutineScope) {
        // Runs only for the current import URL. Otherwise the scheme is left untouched.
        if (appModel.importUrl.value as String? != label) return

        // Snapping first makes every fade start from 1, even after an interrupted one.
        colorScheme.e(1.0f)

        val colorSpec = v0.d_2.o(1600, 2, GradientColors.colorTone1)
        v0.c_2.c(colorScheme, 0.0f, colorSpec, null, 12)
    }
}
