package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.background.LazyListScope;
import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.ui.util.ServerWidgets;
import change.ChangeHandler;
import checks.Preconditions;
import core.Pair;
import core.Unit;
import errors.AppInitException;
import functions.ComposableLambda3;
import functions.Supplier;
import java.util.List;
import jvm.Intrinsics;
import app.tasks.HashCombiner;
import lambdas.ComposableLambdaKt;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.LayoutWeightKt;
import layout.RowKt;
import app.subscription.SortOrder;
import app.subscription.Subscription2;
import motion.AnimationSpecs;
import motion.Easing;
import motion.SizeAnimationSpec;
import motion.TweenSpec;
import navigation.NavigationHost;
import node.ComposeUiNode;
import node.CompositeKeySetter;
import node.NodeConstructor;
import node.NodeSetters;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerMeasureHelper;
import runtime.EmptyComposerValue;
import app.theme.ColorPalette;
import theme.Motion;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;
import transition.AlignedTransform;
import transition.EnterTransitionBuilder;
import transition.ExitTransitionBuilder;
import transition.SizeTransform;
import transition.TransitionData;
import transition.TransitionDefaults;
import ui.Alignment;
import ui.AxisAlignment;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.PointAlignment;

/**
 * Two list items share this class. Kind, set by the constructor, decides how strings and
 * searchField are cast: Localizer and NavigationHost for kind 0, List and Subscription2 for kind
 * 1.
 */
public final class ServerListSection implements ComposableLambda3 {
    public final int kind;
    public final Object strings;
    public final MainViewModel viewModel;
    public final Object searchField;
    public final boolean expanded;
    public final int count;

    public ServerListSection(Localizer localizer, MainViewModel mainViewModel, NavigationHost navigationHost, boolean z, int i) {
        this.kind = 0;
        this.strings = localizer;
        this.viewModel = mainViewModel;
        this.searchField = navigationHost;
        this.expanded = z;
        this.count = i;
    }

    public ServerListSection(boolean z, int i, List list, MainViewModel mainViewModel, Subscription2 subscription) {
        this.kind = 1;
        this.expanded = z;
        this.count = i;
        this.strings = list;
        this.viewModel = mainViewModel;
        this.searchField = subscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.searchField;
        MainViewModel mainViewModel = this.viewModel;
        Object obj5 = this.strings;
        int i2 = this.count;
        boolean z = this.expanded;
        switch (i) {
            case 0: {
                Localizer localizer = (Localizer) obj5;
                NavigationHost navigationHost = (NavigationHost) obj4;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$item");
                // On skip nothing below runs, including node creation, so the row and its
                // remembered sort callback stay as last composed.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier withInnerPadding = ComposablesKt.withInnerPadding(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.m(ModifierCompanion.INSTANCE, 0.0f, 12, 0.0f, 0.0f, 13), 1.0f), 3);
                ColumnMeasurePolicy measurePolicy = RowKt.rememberRowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48);
                int compositeKeyHash = composer.compositeKeyHash;
                ComposerMeasureHelper composerMeasureHelper = composer.measureHelper();
                Modifier materialize = ComposedModifiers.materialize(composer, withInnerPadding);
                ComposeUiNode.Companion.getClass();
                NodeConstructor factory = NodeSetters.newInstanceFactory;
                composer.startReusableNode();
                // A new node is created only while inserting. On later passes the existing node is
                // reused and the setters below only update it.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ChangedFlags.set(NodeSetters.SET_MEASURE_POLICY, measurePolicy, composer);
                ChangedFlags.set(NodeSetters.SET_DENSITY, composerMeasureHelper, composer);
                CompositeKeySetter hashSetter = NodeSetters.hashSetter;
                // The composite key hash is written only on insertion or when the stored value
                // differs from the current hash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    HashCombiner.updateCompositeKey(compositeKeyHash, composer, compositeKeyHash, hashSetter);
                }
                ChangedFlags.set(NodeSetters.SET_MODIFIER, materialize, composer);
                SortOrder sortOrder = (SortOrder) mainViewModel.serverSort.getValue();
                String sortKey;
                // Every SortOrder constant needs a case here; any other value throws
                // AppInitException during composition.
                switch (sortOrder) {
                    case NONE:
                        sortKey = "servers.sortShort.subscription";
                        break;
                    case PING:
                        sortKey = "servers.sortShort.ping";
                        break;
                    case NAME:
                        sortKey = "servers.sortShort.name";
                        break;
                    default:
                        throw new AppInitException();
                }
                String sortLabel = localizer.format(sortKey);
                // The sort callback is rebuilt when either the host or the view model changes. The
                // | keeps both changed() calls running on each pass.
                boolean changed = composer.changed(navigationHost) | composer.changed(mainViewModel);
                Object onSortClick = composer.rememberedValue();
                if (changed || onSortClick == EmptyComposerValue.INSTANCE) {
                    onSortClick = new ViewCallbacks(navigationHost, mainViewModel, 2);
                    composer.updateRememberedValue(onSortClick);
                }
                ServerWidgets.SortButton(localizer, sortLabel, (Supplier) onSortClick, composer, 0);
                // The weight must be positive. The weighted element then takes the row's remaining
                // width, which places the found label after it at the end.
                if (!(1.0f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                LayoutWeightKt.emitElement(composer, new LayoutWeightElement(1.0f, true));
                // Both branches open a replaceable group with distinct keys, so the
                // endGroup(false) that follows always has one to close. Only the expanded branch
                // draws the found count.
                if (z) {
                    composer.startReplaceableGroup(1394936493);
                    TypographyComponents.styledLabel(localizer.format("servers.found", new Pair("n", Integer.valueOf(i2))), TypographyScale.TextW600S125L120T0P5042, ColorPalette.swatch06, null, null, null, null, 0, 0, false, composer, 432, 1016);
                } else {
                    composer.startReplaceableGroup(285982030);
                }
                composer.endGroup(false);
                // Closes the node opened by startReusableNode.
                composer.endGroup(true);
                return unit;
            }
            default: {
                PointAlignment center = Alignment.Center;
                PointAlignment centerEnd = Alignment.CenterEnd;
                PointAlignment centerStart = Alignment.CenterStart;
                List list = (List) obj5;
                Subscription2 subscription = (Subscription2) obj4;
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$item");
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The section is shown only while not expanded, and the enter and exit transitions
                // below animate that switch.
                boolean visible = !z;
                Easing easing = Motion.easing;
                TweenSpec enterSpec = AnimationSpecs.tween(400, 2, easing);
                SizeAnimationSpec sizeSpec = TransitionDefaults.defaultSizeSpec;
                AxisAlignment expandFrom = Alignment.End;
                SizeTransform expandSize = SizeTransform.NoClip;
                AxisAlignment start = Alignment.Start;
                // Maps the horizontal edge to the alignment the width change is anchored at
                PointAlignment enterAlignment;
                if (Intrinsics.areEqual(expandFrom, start)) {
                    enterAlignment = centerStart;
                } else if (Intrinsics.areEqual(expandFrom, expandFrom)) {
                    enterAlignment = centerEnd;
                } else {
                    enterAlignment = center;
                }
                ChangeHandler enterSize = new ChangeHandler(expandSize, 1);
                EnterTransitionBuilder enter = new EnterTransitionBuilder(new TransitionData(null, null, new AlignedTransform(enterAlignment, enterSize, enterSpec), null, null, 59))
                        .with(TransitionDefaults.fadeIn(AnimationSpecs.tween(300, 6, null), 2));
                TweenSpec exitSpec = AnimationSpecs.tween(400, 2, easing);
                SizeTransform shrinkSize = SizeTransform.Clip;
                // Exit mirrors enter and uses CenterEnd unless the edge is Start. The shrink clips
                // its content, while the enter uses NoClip.
                PointAlignment exitAlignment = centerEnd;
                if (Intrinsics.areEqual(expandFrom, start)) {
                    exitAlignment = centerStart;
                } else if (!Intrinsics.areEqual(expandFrom, expandFrom)) {
                    exitAlignment = center;
                }
                ChangeHandler exitSize = new ChangeHandler(shrinkSize, 2);
                ExitTransitionBuilder exit = new ExitTransitionBuilder(new TransitionData(null, null, new AlignedTransform(exitAlignment, exitSize, exitSpec), null, null, 59))
                        .with(TransitionDefaults.fadeOut(AnimationSpecs.tween(300, 6, null), 2));
                // The padding level is count + 5, so count 3 gives 8. Only the local copy changes;
                // the field keeps its value.
                i2 += 5;
                androidx.compose.animation.b_2.b(visible, ComposablesKt.withInnerPadding(ModifierCompanion.INSTANCE, i2), enter, exit, null,
                        ComposableLambdaKt.composableLambda(95502788, new ServerSectionContent(list, mainViewModel, subscription, 0), composer2), composer2, 200064, 16);
                return unit;
            }
        }
    }
}
