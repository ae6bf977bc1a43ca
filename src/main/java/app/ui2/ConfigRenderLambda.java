package app.ui2;

import app.collect.AppUtils;
import app.composable.ComposableLambda;
import app.compose.AnimatedState;
import app.compose.ChangedFlags;
import app.compose.Composer;
import app.compose.MutableState;
import app.config.AbstractValueDecoder;
import app.core.Unit;
import app.functions.BiFunctionAction;
import app.functions.FunctionAction;
import app.functions.Supplier;
import app.home.HomeCards;
import app.intrinsics.Checks;
import app.modifier.Modifier;
import app.net.AppUtilsKt;
import app.subscription.OutboundType;
import app.subscription.SortOrder;
import app.subscription.Subscription2;
import app.subscriptions.ConfigParser;
import app.subscriptions.MainViewModel;
import app.typeface.TypefaceFactory;

/** Two-argument composable lambda whose behaviour is selected by {@code kind}. */
public final class ConfigRenderLambda implements BiFunctionAction {

    /**
     * Selects the branch. Kinds 0 to 8 have their own cases, and any other value renders the
     * sort-order radio button.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first int is ignored.
     */
    public ConfigRenderLambda(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ConfigRenderLambda(Object first, MutableState mutableState, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = mutableState;
    }

    /**
     * Always builds kind 4. The supplier goes into first and the modifier into second, which is
     * the order case 4 reads them in. The int is ignored.
     */
    public ConfigRenderLambda(Modifier modifier, Supplier supplier, int i10) {
        this.kind = 4;
        this.second = modifier;
        this.first = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.kind;
        switch (i10) {
            case 0: {
                Float f = (Float) this.first;
                Modifier modifier = (Modifier) this.second;
                // obj2 must be a non-null Integer, or the cast and getClass throw. Its value is
                // otherwise unused, here and in the cases below that do the same.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentComposablesKt.TrafficLight(f, modifier, composer, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambda composableLambda = (ComposableLambda) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                OverlayKt.showDialog(this.first, composableLambda, composer2, ChangedFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2:
                // Unlike the other cases, obj2 is neither cast nor checked.
                OverlayKt.toast((ConfigParser) this.first, (FunctionAction) this.second, (Composer) obj, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3: {
                String str = (String) this.first;
                ComposableLambda composableLambda2 = (ComposableLambda) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AbstractValueDecoder.AboutSection(str, composableLambda2, composer3, ChangedFlags.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 4: {
                Supplier supplier = (Supplier) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils.EmptyHomeContent(modifier2, supplier, composer4, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                FunctionAction functionAction = (FunctionAction) this.first;
                Supplier supplier2 = (Supplier) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtilsKt.ScanView(functionAction, supplier2, composer5, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                MainViewModel mainViewModel = (MainViewModel) this.first;
                Modifier modifier3 = (Modifier) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                HomeCards.FastestServerCard(mainViewModel, modifier3, composer6, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                String str2 = (String) this.first;
                OutboundType outboundType = (OutboundType) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                TypefaceFactory.outboundTag(str2, outboundType, composer7, ChangedFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Subscription2 subscription = (Subscription2) this.first;
                // second must be a MutableState, or the cast throws.
                AnimatedState animatedState = (MutableState) this.second;
                Composer composer8 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // When the composer reports nothing to run, the group is skipped and its last
                // output is kept.
                if (composer8.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Selected only when the state's id equals this subscription's id.
                    PaymentComposablesKt.RadioButton(0, composer8, null, Checks.areEqual((String) animatedState.getValue(), subscription.id));
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SortOrder sortOrder = (SortOrder) this.first;
                AnimatedState animatedState2 = (MutableState) this.second;
                Composer composer9 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Compared by reference, so the button is selected only when the state holds
                    // this same SortOrder instance.
                    PaymentComposablesKt.RadioButton(0, composer9, null, ((SortOrder) animatedState2.getValue()) == sortOrder);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
