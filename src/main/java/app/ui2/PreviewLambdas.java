/*
 * Packs four composable content lambdas into one Function3, choosing the body by caseId and
 * reading its two captured values from first and second. Case 0 is the body of an
 * AnimatedVisibility block: it remembers a graphics-layer lambda and a tap handler keyed on the
 * captured values. It then emits a box whose modifier chain applies that layer, a background
 * colour and the pointer handler. Cases 1, 2 and the default are preview bodies that render either
 * a title row from a subscription link URL, a server-list summary with a count and icons, or a
 * title row from a remote source URL. Callers must pass the types each case casts to, or invoke
 * throws ClassCastException.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import u0.t_2;
import r6.m_2;
import r6.l_2;
import app.localization.Localizer;
import app.servers.ServerUtils;
import app.subscription.ConfirmationContent;
import app.subscription.RemoteSource;
import app.subscription.Server;
import app.subscription.ServerList;
import app.subscription.SubscriptionLink;
import app.theme.ColorPalette;
import app.concurrent.ComposeNodes;
import m1.r0_2;
import m1.r0_2;
import m1.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import b1.w;
import y2.g1_2;
import f7.p_2;
import app.servers.ServerUtils;

public final class PreviewLambdas implements Function3 {
    /**
     * Values 0, 1 and 2 pick their own cases; every other value falls through to the remote-source
     * preview.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * What obj and obj2 must be depends on i5; each case in invoke casts them to its own types.
     */
    public PreviewLambdas(int i5, Object obj, Object obj2) {
        this.caseId = i5;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                FloatStateHolder stateHolder = (FloatStateHolder) this.first;
                Function0 onDismiss = (Function0) this.second;
                t_2 visibilityScope = (t_2) obj;
                o_2 composer2 = (o_2) obj2;
                ((Integer) obj3).intValue();
                p_2.checkParameter(visibilityScope, "$this$AnimatedVisibility");
                u3.c_2 density = (u3.c_2) composer2.consume(g1_2.DENSITY);
                // The non-short-circuit | makes sure changed() is called for both values on every
                // pass, so the composer tracks both; the layer lambda is rebuilt when either one
                // differs.
                boolean changed = composer2.changed(stateHolder) | composer2.changed(density);
                Object layerBlock = composer2.rememberedValue();
                // A remembered value equal to r0_2.VALUE means the slot was never written, so the
                // lambda is created on first composition as well as on change.
                r0_2 empty = r0_2.VALUE;
                if (changed || layerBlock == empty) {
                    layerBlock = new ConfigActionLambda(1, stateHolder, density);
                    composer2.updateRememberedValue(layerBlock);
                }
                Function1 layerLambda = (Function1) layerBlock;
                y1.p_2 modifierGraphicsLayer = androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.b_2.b, layerLambda);
                y1.p_2 modifierBackground = androidx.compose.foundation.a_2.a(ColorPalette.swatch24, modifierGraphicsLayer);
                boolean dismissChanged = composer2.changed(onDismiss);
                Object tapHandler = composer2.rememberedValue();
                // The tap handler is rebuilt only when onDismiss changes, so a stable callback
                // keeps the same handler instance across recompositions.
                if (dismissChanged || tapHandler == empty) {
                    tapHandler = new DismissTapHandler(1, onDismiss);
                    composer2.updateRememberedValue(tapHandler);
                }
                // Unit.INSTANCE serves as a constant key for the pointer input modifier, and the
                // last argument 0 is the changed flags for the box.
                b1.n_2.a(r2.c0_2.a(modifierBackground, Unit.INSTANCE, (PointerInputEventHandler) tapHandler), composer2, 0);
                return Unit.INSTANCE;
            case 1:
                String title = (String) this.first;
                ConfirmationContent content = (ConfirmationContent) this.second;
                w previewScope = (w) obj;
                o_2 composer3 = (o_2) obj2;
                int iIntValue = (Integer) obj3;
                p_2.checkParameter(previewScope, "$this$Preview");
                // The body runs unless bits 0 and 4 of the flags equal 16 exactly; for flags 16,
                // (16 & 17) == 16, so the second argument is false and the group may be skipped.
                if (composer3.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    n7.l_2 pattern = ServerUtils.autoPattern;
                    // Casting content to SubscriptionLink means this case only accepts that
                    // subtype; the URL is shortened by abbreviateUrl before it is shown.
                    ComposeNodes.titleRow(title, ServerUtils.abbreviateUrl(((SubscriptionLink) content).url), false, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Localizer localizer = (Localizer) this.first;
                ConfirmationContent content2 = (ConfirmationContent) this.second;
                w previewScope2 = (w) obj;
                o_2 composer4 = (o_2) obj2;
                int iIntValue2 = (Integer) obj3;
                p_2.checkParameter(previewScope2, "$this$Preview");
                if (composer4.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The subtitle is the first server's summary, or null when the server list is
                    // empty, so an empty list still renders the title.
                    String mineTitle = localizer.format2("subs.mine.title");
                    List list = ((ServerList) content2).servers;
                    Server firstServer = (Server) l_2.firstOrNull(list);
                    ComposeNodes.titleRow(mineTitle, firstServer != null ? ServerUtils.getServerSummary(firstServer) : null, false, composer4, 384);
                    // Shows the list size as text; for example, a three-server list displays "3".
                    ComposeNodes.InfoRow(localizer.format2("deeplink.servers"), String.valueOf(list.size()), 0L, composer4, 0, 4);
                    // Pre-sizes the icon list to the server count and maps each server to its
                    // icon, keeping list order.
                    ArrayList arrayList = new ArrayList(m_2.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(PaymentComposablesKt.iconFor((Server) it.next()));
                    }
                    PaymentComposablesKt.KindIconRow(l_2.readOnlyList(arrayList), 0.0f, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String sourceTitle = (String) this.first;
                RemoteSource remoteSource = (RemoteSource) this.second;
                w previewScope3 = (w) obj;
                o_2 composer5 = (o_2) obj2;
                int iIntValue3 = (Integer) obj3;
                p_2.checkParameter(previewScope3, "$this$Preview");
                if (composer5.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    n7.l_2 pattern2 = ServerUtils.autoPattern;
                    // Same title-row layout as case 1, but the URL comes from the RemoteSource
                    // instead of a subscription link.
                    ComposeNodes.titleRow(sourceTitle, ServerUtils.abbreviateUrl(remoteSource.url), false, composer5, 384);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
