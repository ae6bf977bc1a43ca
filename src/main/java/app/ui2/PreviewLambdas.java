package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import animation.VisibilityScope;
import app.collect.CollectionUtils;
import app.collect.ListUtils;
import app.localization.Localizer;
import app.servers.ServerUtils;
import app.subscription.ConfirmationContent;
import app.subscription.RemoteSource;
import app.subscription.Server;
import app.subscription.ServerList;
import app.subscription.SubscriptionLink;
import app.theme.ColorPalette;
import app.concurrent.ComposeNodes;
import composition.ComposerEmptyMarker;
import composition.EmptyComposerValue;
import composition.UiComposer;
import core.UnitResult;
import functions.Lambda0;
import functions.Lambda1;
import functions.Lambda3;
import input.PointerHandlers;
import layouts.BoxLayouts;
import layouts.PreviewScope;
import platform.CompositionLocals;
import pointer.PointerInputs;
import runtime.Checks;
import text.TextPattern;
import ui.UiModifier;
import units.ScreenDensity;

/**
 * One Lambda3 type covers four composable bodies: caseId picks the body, and the runtime types of
 * first and second depend on that case.
 */
public final class PreviewLambdas implements Lambda3 {
    public final int caseId;
    public final Object first;
    public final Object second;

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
                Lambda0 onDismiss = (Lambda0) this.second;
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                Checks.checkParameter(visibilityScope, "$this$AnimatedVisibility");
                ScreenDensity density = (ScreenDensity) composer2.consume(CompositionLocals.DENSITY);
                // The layer block is rebuilt when the state holder or the density changes, or when
                // the slot still holds the empty marker. Otherwise the remembered block is reused.
                boolean changed = composer2.changed(stateHolder) | composer2.changed(density);
                Object layerBlock = composer2.rememberedValue();
                EmptyComposerValue empty = ComposerEmptyMarker.VALUE;
                if (changed || layerBlock == empty) {
                    layerBlock = new ConfigActionLambda(1, stateHolder, density);
                    composer2.updateRememberedValue(layerBlock);
                }
                Lambda1 layerLambda = (Lambda1) layerBlock;
                UiModifier modifierGraphicsLayer = androidx.compose.ui.graphics.a_2.a(androidx.compose.foundation.layout.b_2.b, layerLambda);
                UiModifier modifierBackground = androidx.compose.foundation.a_2.a(ColorPalette.SCRIM, modifierGraphicsLayer);
                boolean dismissChanged = composer2.changed(onDismiss);
                // This second rememberedValue reads the next slot, so the order of the two
                // remember blocks must stay fixed.
                Object tapHandler = composer2.rememberedValue();
                if (dismissChanged || tapHandler == empty) {
                    tapHandler = new PointerHandlers(1, onDismiss);
                    composer2.updateRememberedValue(tapHandler);
                }
                // The pointer input key is the constant UnitResult.INSTANCE. A new onDismiss
                // reaches this call only through the re-remembered handler.
                BoxLayouts.box(PointerInputs.pointerInput(modifierBackground, UnitResult.INSTANCE, (PointerInputEventHandler) tapHandler), composer2, 0);
                return UnitResult.INSTANCE;
            case 1:
                String title = (String) this.first;
                ConfirmationContent content = (ConfirmationContent) this.second;
                PreviewScope previewScope = (PreviewScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int iIntValue = (Integer) obj3;
                Checks.checkParameter(previewScope, "$this$Preview");
                // The body runs only when shouldExecute allows it. Otherwise the whole group is
                // skipped so the slot table stays aligned.
                if (composer3.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    TextPattern pattern = ServerUtils.PATTERN;
                    // content must be a SubscriptionLink here; any other ConfirmationContent fails
                    // the cast.
                    ComposeNodes.titleRow(title, ServerUtils.describeUrl(((SubscriptionLink) content).url), false, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 2:
                Localizer localizer = (Localizer) this.first;
                ConfirmationContent content2 = (ConfirmationContent) this.second;
                PreviewScope previewScope2 = (PreviewScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int iIntValue2 = (Integer) obj3;
                Checks.checkParameter(previewScope2, "$this$Preview");
                if (composer4.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    String mineTitle = localizer.translate("subs.mine.title");
                    // content must be a ServerList here. With an empty list the subtitle is null,
                    // the count reads "0" and the kind row has no icons.
                    List list = ((ServerList) content2).servers;
                    Server firstServer = (Server) ListUtils.firstOrNull(list);
                    ComposeNodes.titleRow(mineTitle, firstServer != null ? ServerUtils.getServerSummary(firstServer) : null, false, composer4, 384);
                    ComposeNodes.infoRow(localizer.translate("deeplink.servers"), String.valueOf(list.size()), 0L, composer4, 0, 4);
                    // Capacity comes from the list size, with 10 used when the size cannot be
                    // read.
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(PaymentComposablesKt.kindOf((Server) it.next()));
                    }
                    PaymentComposablesKt.KindIconRow(ListUtils.readOnlyList(arrayList), 0.0f, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            default:
                String sourceTitle = (String) this.first;
                RemoteSource remoteSource = (RemoteSource) this.second;
                PreviewScope previewScope3 = (PreviewScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int iIntValue3 = (Integer) obj3;
                Checks.checkParameter(previewScope3, "$this$Preview");
                if (composer5.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    TextPattern pattern2 = ServerUtils.PATTERN;
                    // Same layout as case 1, but the URL comes from a RemoteSource instead of a
                    // SubscriptionLink.
                    ComposeNodes.titleRow(sourceTitle, ServerUtils.describeUrl(remoteSource.url), false, composer5, 384);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }
}
