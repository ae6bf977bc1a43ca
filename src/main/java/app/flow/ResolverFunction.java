/*
 * A three-argument function whose behaviour is picked by kind. Kind 0 resolves a host and measures
 * a connect time to it, kind 1 draws a localized placeholder label, and kind 2 forwards a
 * throwable to a FunctionDispatcher. Kinds 3 and above act on the object held in state. The type
 * of state must match kind, since each branch casts it before use.
 */
package app.flow;

import android.net.Network;

import app.core2.WorkCallable;

import app.localization.Localizer;

import app.network.NetworkCache;

import app.serial.FunctionDispatcher;

import app.subscription.InetAddressResolver;
import app.subscription.SocketConstructor;
import app.subscription.SubscriptionUtils;

import app.theme.ColorPalette;
import app.theme.TypographyComponents;
import app.theme.TypographyScale;

import b1.w;

import com.bellavan.app.NovaApp;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetAddress;

import m1.o_2;

import kotlin.Unit;

public final class ResolverFunction implements e7.f_2 {
    public final int kind;
    public final Object state;

    public ResolverFunction(int i, Object obj) {
        this.kind = i;
        this.state = obj;
    }

    /**
     * This constructor always yields kind 3 with the lock as state; the waiter argument is not
     * stored.
     */
    public ResolverFunction(y7.c_2 lock, y7.b_2 waiter) {
        this.kind = 3;
        this.state = lock;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object state = this.state;
        switch (kind) {
            case 0: {
                String host = (String) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int intValue = ((Integer) obj3).intValue();
                int i = NovaApp.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(host, "host");
                // When the NetworkCache holds a Network, resolution and the connect measurement
                // both go through it, via network.getAllByName and a WorkCallable wrapping that
                // network. Otherwise InetAddressResolver.byNameResolver and
                // SocketConstructor.INSTANCE are used.
                Network network = ((NetworkCache) state).getNetwork();
                if (network != null) {
                    WorkCallable workCallable = new WorkCallable(0, network);
                    InetAddress inetAddress;
                    try {
                        // A resolution failure, including an unknown host, returns null instead of
                        // throwing, so a null result covers both a failed lookup and a failed
                        // measurement.
                        InetAddress[] allByName = network.getAllByName(host);
                        Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
                        Object first = r6.k_2.L0(allByName);
                        Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                        inetAddress = (InetAddress) first;
                    } catch (Exception unused) {
                        return null;
                    }
                    // obj2 and obj3 go to measureConnectMillis as its second and third arguments;
                    // a non-null result is returned, and a null one ends at the final return null.
                    if (SubscriptionUtils.measureConnectMillis(inetAddress, intValue2, intValue, workCallable) != null) {
                        return SubscriptionUtils.measureConnectMillis(inetAddress, intValue2, intValue, workCallable);
                    }
                } else {
                    // Constant mask test: 0x18 & 4 is 0, so the timeout is never replaced here.
                    if ((0x18 & 4) != 0) {
                        intValue = 5000;
                    }
                    e7.c_2 resolver = InetAddressResolver.byNameResolver;
                    SocketConstructor socketConstructor = SocketConstructor.INSTANCE;
                    Intrinsics.checkNotNullParameter(host, "host");
                    InetAddress inetAddress2;
                    try {
                        inetAddress2 = (InetAddress) resolver.h(host);
                    } catch (Exception unused2) {
                        return null;
                    }
                    if (SubscriptionUtils.measureConnectMillis(inetAddress2, intValue2, intValue, socketConstructor) != null) {
                        return SubscriptionUtils.measureConnectMillis(inetAddress2, intValue2, intValue, socketConstructor);
                    }
                }
                return null;
            }
            case 1: {
                w receiver = (w) obj;
                o_2 composer = (o_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$PaperBox");
                // With obj3 equal to 16 the call gets 0 and false, since 16 & 17 is 16; with 17 it
                // gets 1 and true. Only when K returns true is the android.routes.none text drawn;
                // otherwise N is called instead.
                if (composer.K(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TypographyComponents.styledLabel(((Localizer) state).format2("android.routes.none"), TypographyScale.TextW500S135L130T0P504, ColorPalette.swatch05, null, null, null, null, 0, 0, false, composer, 432, 1016);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable th = (Throwable) obj;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) obj3;
                // The throwable is passed on and Unit is returned; the second argument and the
                // coroutine context are not used.
                Unit unit = Unit.INSTANCE;
                ((FunctionDispatcher) state).h(th);
                return unit;
            }
            case 3: {
                Throwable th2 = (Throwable) obj;
                Unit unit2 = (Unit) obj2;
                kotlin.coroutines.CoroutineContext context2 = (kotlin.coroutines.CoroutineContext) obj3;
                y7.c_2 lock = (y7.c_2) state;
                // y7.c_2.h.set first clears a value tied to this lock to null, then f(null) is
                // called on the same lock; neither step uses the throwable or the context.
                y7.c_2.h.set(lock, null);
                lock.f(null);
                return Unit.INSTANCE;
            }
            default: {
                Throwable th3 = (Throwable) obj;
                Unit unit3 = (Unit) obj2;
                kotlin.coroutines.CoroutineContext context3 = (kotlin.coroutines.CoroutineContext) obj3;
                ((y7.h_2) state).c();
                return Unit.INSTANCE;
            }
        }
    }
}
