// Stand-in for the R8 lambda group b8.z_2 (app click lambdas R8 placed in this package). Kind 6 is the fastest-server
// card's click (first = the (group, server) pair or null, second = the view model): it selects that server, the
// same action as app.ui3.RunnableAction.
package b8

import app.subscription.Server
import app.subscription.Subscription2
import app.subscriptions.MainViewModel

class z_2(private val kind: Int, private val first: Any?, private val second: Any?) : e7.a_2 {
    override fun a(): Any? {
        val pair = first as q6.i_2<*, *>?
        if (pair != null) {
            app.ui3.RunnableAction(second as MainViewModel, pair.H as Subscription2, pair.L as Server, 0).a()
        }
        return Unit
    }
}
