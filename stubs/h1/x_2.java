// Stand-in for an R8-merged group of suspend lambdas (obfuscated h1.x_2(a, b, c, d, continuation, kind)).
// The kind made by the build's code is 5: the server list's scroll effect (util.AppUtils.serverList,
// keyed by MainViewModel.I): when a subscription's servers are opened (ProfileActionHandler), the list
// scrolls to that group's header, and the request is cleared.
package h1;

import java.util.List;

public final class x_2 extends w6.i_2 implements e7.e_2 {

    /** The list's items before the groups: head, search, controls and the fastest card. */
    private static final int ITEMS_BEFORE_GROUPS = 4;

    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public x_2(Object a, Object b, Object c, Object d, u6.c_2 continuation, int kind) {
        super(2, continuation);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public u6.c_2 k(Object value, u6.c_2 completion) {
        return new x_2(a, b, c, d, completion, kind);
    }

    @Override
    public Object g(Object scope, Object continuation) {
        return ((x_2) k(scope, (u6.c_2) continuation)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object o(Object result) {
        if (kind != 5) {
            throw new IllegalStateException("suspend lambda kind " + kind + " is not made by this build");
        }
        app.subscriptions.MainViewModel viewModel = (app.subscriptions.MainViewModel) a;
        List groups = (List) b;
        d1.a0_2 list = (d1.a0_2) c;
        String target = viewModel.I.getValue();
        if (target == null) return kotlin.Unit.INSTANCE;
        // Each group is two items, its header and its servers; the search was cleared before the
        // request, so every group is listed.
        for (int i = 0; i < groups.size(); i++) {
            if (target.equals(((app.subscription.Subscription2) groups.get(i)).id)) {
                d1.a0_2.i(list, ITEMS_BEFORE_GROUPS + 2 * i, this);
                break;
            }
        }
        viewModel.I.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
