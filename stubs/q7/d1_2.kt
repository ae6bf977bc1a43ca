// Stand-in for kotlinx.coroutines.Job under its obfuscated name q7.d1_2 (used only by Kotlin files).
package q7

typealias d1_2 = kotlinx.coroutines.Job
