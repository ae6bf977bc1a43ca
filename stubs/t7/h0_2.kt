// Stand-in for kotlinx.coroutines.flow.SharedFlow under its obfuscated name t7.h0_2 (Kotlin files only).
package t7

typealias h0_2 = kotlinx.coroutines.flow.SharedFlow<Any?>
