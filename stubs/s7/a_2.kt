// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its obfuscated name s7.a_2 (Kotlin files only).
package s7

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
