// Stand-in for androidx.compose.foundation.gestures' drag block type (obfuscated f1.e_2): suspend DragScope.() -> Unit.
package f1

typealias e_2 = suspend (Any?) -> Unit
