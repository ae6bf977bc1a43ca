/*
 * After a delay that grows with index, calls c on items[index] with target 1f for kind 0, else
 * 800f.
 */
package app.ui3

import app.theme.GradientColors
import kotlinx.coroutines.delay

class ItemJob(private val kind: Int, private val index: Int, private val items: List<v0.c_2>) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // Index 2 waits 120 + 150 = 270 ms; an index outside items throws.
                delay(120L + index * 75L)
                val vm = items[index]
                vm.c(1f, v0.d_2.o(600, 2, GradientColors.colorTone1))
            }
            else -> {
                delay(600L + index * 50L)
                val vm = items[index]
                vm.c(800f, v0.d_2.o(750, 2, easeInOut))
            }
        }
    }

}
