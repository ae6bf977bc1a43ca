package app.ui3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import m1.o_2;

/**
 * Passes the list box slot through to the captured content; both variants behave the same.
 */
public final class ListBoxContent implements e7.f_2 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 $content;

    public ListBoxContent(kotlin.jvm.functions.Function2 content, int variant) {
        this.variant = variant;
        this.$content = content;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int classId = variant;
        b1.w rowScope = (b1.w) scopeArg;
        o_2 composer = (o_2) composerArg;
        int changed = (Integer) changedArg;
        switch (classId) {
            case 0:
                Intrinsics.checkNotNullParameter(rowScope, "$this$ListBox");
                // The content is invoked only when shouldExecute allows it, given bit 0 and
                // whether bits 0x11 equal 16; otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Integer zero = 0;
                    $content.invoke(composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$ListBox");
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Integer zero = 0;
                    $content.invoke(composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
