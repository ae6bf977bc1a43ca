// Stand-in for the R8 lambda group c8.i_2 (app lambdas R8 placed in this package), by kind:
// 2 = MainViewModel's log sink (a LogLine is appended to the log file, like Log2.log);
// 16, 23 = keyframes blocks of two animations and 20 = a graphicsLayer block: the Compose stand-in neither draws
// nor runs animation frames (animations jump to their targets), so these add nothing.
// Kotlin, because the log sink uses the app's own classes.
package c8

import app.core2.Log2
import app.subscription.LogLine

class i_2(@JvmField val kind: Int) : e7.c_2 {
    override fun h(arg: Any?): Any? {
        if (kind == 2) {
            Log2.logFile?.appendLine(arg as LogLine)
        }
        return Unit
    }
}
