// Stand-in for kotlinx.coroutines.flow.SharingCommand under its obfuscated name t7.c0_2 (Kotlin files only).
package t7

typealias c0_2 = kotlinx.coroutines.flow.SharingCommand
