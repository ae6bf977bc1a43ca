// Stand-in for kotlinx.coroutines.flow.SharingStarted under its obfuscated name t7.g0_2 (Kotlin files only).
package t7

typealias g0_2 = kotlinx.coroutines.flow.SharingStarted
