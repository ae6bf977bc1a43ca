/*
 * Bundles several two-argument composable callbacks into one class: kind picks the branch, first
 * and second hold the captured values, and each call receives a composer and an Integer of change
 * flags. Most branches forward the captured values to a composable and pass freshly computed
 * changed flags instead of the incoming ones. Case 8 and the default branch each draw a radio
 * button that is selected when the observed state matches the captured subscription id or sort
 * order, and skip their group when the composer reports that no execution is needed.
 */
package app.ui2;

import app.collect.AppUtils;
import u1.d_2;
import m1.k2_2;
import m1.b_2;
import m1.o_2;
import m1.w0_2;
import app.config.AbstractValueDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.function.Supplier;
import app.net.AppUtilsKt;
import app.subscription.OutboundType;
import app.subscription.SortOrder;
import app.subscription.Subscription2;
import app.subscriptions.ToastMessage;
import app.subscriptions.MainViewModel;
import app.typeface.TypefaceFactory;

/** Two-argument composable lambda whose behaviour is selected by {@code kind}. */
public final class ConfigRenderLambda implements Function2 {

    /**
     * Values outside 0 to 8 reach the default branch, which expects a SortOrder in first and a
     * state in second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfigRenderLambda(int i, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Puts a state object in second, the shape that case 8 and the default branch read.
     */
    public ConfigRenderLambda(Object first, w0_2 mutableState, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = mutableState;
    }

    /**
     * Fixes kind to 4 and stores the supplier in first and the modifier in second, the order that
     * case 4 reads them.
     */
    public ConfigRenderLambda(y1.p_2 modifier, Supplier supplier, int i10) {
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
                y1.p_2 modifier = (y1.p_2) this.second;
                o_2 composer = (o_2) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is unboxed only so that a null throws at once; the flags
                // sent on are computed from a constant.
                PaymentComposablesKt.TrafficLight(f, modifier, composer, b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                d_2 composableLambda = (d_2) this.second;
                o_2 composer2 = (o_2) obj;
                ((Integer) obj2).getClass();
                OverlayKt.DialogHost(this.first, composableLambda, composer2, b_2.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 2:
                // Unlike the other forwarding cases, this branch never reads the flag argument.
                OverlayKt.ToastHost((ToastMessage) this.first, (e7.c_2) this.second, (o_2) obj, b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3: {
                String str = (String) this.first;
                d_2 composableLambda2 = (d_2) this.second;
                o_2 composer3 = (o_2) obj;
                ((Integer) obj2).getClass();
                AbstractValueDecoder.AboutSection(str, composableLambda2, composer3, b_2.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 4: {
                Supplier supplier = (Supplier) this.first;
                y1.p_2 modifier2 = (y1.p_2) this.second;
                o_2 composer4 = (o_2) obj;
                ((Integer) obj2).getClass();
                // clickOf turns the supplier into the click handler before the card receives it.
                app.ui.home.HomeScreenKt.EmptyServerCard(modifier2, app.ui3.ComposablesKt.clickOf(supplier), composer4, b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 functionAction = (Function1) this.first;
                kotlin.jvm.functions.Function0 supplier2 = (kotlin.jvm.functions.Function0) this.second;
                o_2 composer5 = (o_2) obj;
                ((Integer) obj2).getClass();
                AppUtilsKt.QrCameraPreview(functionAction, supplier2, composer5, b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                MainViewModel mainViewModel = (MainViewModel) this.first;
                y1.p_2 modifier3 = (y1.p_2) this.second;
                o_2 composer6 = (o_2) obj;
                ((Integer) obj2).getClass();
                util.AppUtils.fastestServerCard(mainViewModel, modifier3, composer6, b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                String str2 = (String) this.first;
                OutboundType outboundType = (OutboundType) this.second;
                o_2 composer7 = (o_2) obj;
                ((Integer) obj2).getClass();
                TypefaceFactory.outboundTag(str2, outboundType, composer7, b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Subscription2 subscription = (Subscription2) this.first;
                k2_2 animatedState = (w0_2) this.second;
                o_2 composer8 = (o_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Runs when bit 0 of the flags is set or their low two bits differ from 2. For
                // flags 3 it runs; for flags 2 the composer may skip, and skipToGroupEnd then
                // moves past the group's content.
                if (composer8.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Selected only when the state's string equals the subscription id; a null
                    // state value leaves the button unselected.
                    PaymentComposablesKt.RadioButton(0, composer8, null, f7.p_2.areEqual((String) animatedState.getValue(), subscription.id));
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SortOrder sortOrder = (SortOrder) this.first;
                k2_2 animatedState2 = (w0_2) this.second;
                o_2 composer9 = (o_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Selected when the state holds this exact SortOrder, compared with == rather
                    // than equals.
                    PaymentComposablesKt.RadioButton(0, composer9, null, ((SortOrder) animatedState2.getValue()) == sortOrder);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
