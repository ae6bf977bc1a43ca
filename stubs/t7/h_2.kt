// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name t7.h_2 (Kotlin files only).
package t7

typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
