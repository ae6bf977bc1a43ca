// Stand-in for kotlinx.coroutines.flow.SharingStarted.Companion (obfuscated t7.d0_2; a = Eagerly, b = Lazily).
package t7

import kotlinx.coroutines.flow.SharingStarted

object d0_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val b: SharingStarted = SharingStarted.Lazily
}
