/*
 * Dispatches one of seven two-argument behaviours chosen by an integer id, each closing over one
 * captured object. Branches 0 and 2 emit Compose content when the composer says the body should
 * run, and branch 3 forwards a list to TypefaceFactory.animationScaleCheck. Branch 1 measures ICMP
 * echo round-trip time to a host over a cached network. Branches 4 and 5 find the next delimiter
 * in a character sequence. The default branch folds over a coroutine context to check that a flow
 * emission comes from the collecting coroutine. The constructor fixes the branch, so invoke must
 * receive the argument types that branch casts to.
 */
package app.flow;

import android.net.Network;
import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.network.NetworkCache;
import app.subscription.Server;
import app.typeface.TypefaceFactory;
import util.AppUtils;
import app.ui2.PaymentComposablesKt;

import q6.a_2;
import q6.i_2;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import r6.k_2;
import r6.l_2;

import com.bellavan.app.MainActivity;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.io.FileDescriptor;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;

import m1.b_2;
import m1.o_2;
import m1.r0_2;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 runs the coroutine-context check.
     */
    public final int id;
    /**
     * The captured object for the branch, depending on id: a MainActivity, NetworkCache, Server,
     * ArrayList, char array, List of strings or SafeCollector.
     */
    public final Object activity;

    /**
     * Always selects branch 3 with the given list, whatever int is passed.
     */
    public LambdaDispatcher(int i9, ArrayList arrayList) {
        this.id = 3;
        this.activity = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.activity;
                o_2 composer = (o_2) obj;
                int flags = (Integer) obj2;
                // The low bits of flags decide whether the body runs; otherwise the composer skips
                // to the end of the group.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
                    boolean darkTheme = mainActivity.getAppModel().isDarkTheme();
                    // Bitwise | calls changed on all three inputs on every pass, not only until
                    // the first true.
                    boolean changed = composer.changed(mainActivity) | composer.changed(view) | composer.changed(darkTheme);
                    Object remembered = composer.rememberedValue();
                    // The window-bar action is rebuilt only when the activity, view or theme
                    // changed, or when nothing was stored yet; otherwise the stored instance is
                    // reused.
                    if (changed || remembered == r0_2.EMPTY) {
                        remembered = new WindowAndClipboardAction(mainActivity, view, darkTheme);
                        composer.updateRememberedValue(remembered);
                    }
                    b_2.sideEffect((Function0) remembered, composer);
                    TypefaceFactory.AppContent(mainActivity.getAppModel(), false, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NetworkCache networkCache = (NetworkCache) this.activity;
                String host = (String) obj;
                int timeoutMs = (Integer) obj2;
                Intrinsics.checkNotNullParameter(host, "host");
                Network network = networkCache.getNetwork();
                InetAddress address;
                try {
                    InetAddress[] allByName;
                    // Resolution through the cached network comes first. System lookup is used
                    // only when there is no network or that lookup returned null. An exception
                    // from either lookup goes to the catch and ends in null, with no fallback.
                    if (network == null || (allByName = network.getAllByName(host)) == null) {
                        allByName = InetAddress.getAllByName(host);
                    }
                    Intrinsics.checkNotNull(allByName);
                    // Only the first resolved address is pinged, so its family decides between
                    // IPv4 and IPv6 below.
                    address = (InetAddress) k_2.first(allByName);
                } catch (Throwable e) {
                    a_2.createFailure(e);
                    address = null;
                }
                if (address == null) {
                    return null;
                }
                boolean ipv6 = address instanceof Inet6Address;
                FileDescriptor descriptor;
                try {
                    // Opens a datagram ICMP socket whose protocol matches the family: ICMPv6 for
                    // AF_INET6, ICMP otherwise.
                    descriptor = Os.socket(ipv6 ? OsConstants.AF_INET6 : OsConstants.AF_INET, OsConstants.SOCK_DGRAM,
                            ipv6 ? OsConstants.IPPROTO_ICMPV6 : OsConstants.IPPROTO_ICMP);
                } catch (Throwable e) {
                    a_2.createFailure(e);
                    descriptor = null;
                }
                if (descriptor == null) {
                    return null;
                }
                // Sends up to two echo requests and keeps the fastest reply; any exception yields null.
                try {
                    if (network != null) {
                        // Binding before sending routes the echo requests through the cached
                        // network rather than the default one.
                        network.bindSocket(descriptor);
                    }
                    // One deadline covers both attempts. Example: with timeoutMs 1000, a first
                    // attempt that waits about 700 leaves about 300 for sequence 2. If the
                    // remaining time drops to 0, the loop stops with whatever best holds.
                    long deadline = SystemClock.elapsedRealtime() + timeoutMs;
                    Integer best = null;
                    for (int sequence = 1; sequence < 3; sequence++) {
                        int remaining = (int) (deadline - SystemClock.elapsedRealtime());
                        if (remaining <= 0) {
                            break;
                        }
                        byte[] packet = AppUtils.buildIcmpPacket(sequence, ipv6);
                        long sentAt = SystemClock.elapsedRealtimeNanos();
                        // Sends the first 24 bytes of the built packet to the resolved address;
                        // the port is 0 because ICMP has no ports.
                        Os.sendto(descriptor, packet, 0, 24, 0, address, 0);
                        // Passes the sequence, the send time in nanoseconds and the remaining
                        // budget, so the wait is bounded by the deadline.
                        Integer reply = AppUtils.awaitEchoReply(descriptor, ipv6, sequence, sentAt, remaining);
                        if (reply != null) {
                            int value = reply;
                            // On the first reply best is null, so min(value, value) gives value;
                            // later replies keep the smaller, e.g. 42 then 35 gives 35.
                            best = Math.min(best != null ? best.intValue() : value, value);
                        }
                    }
                    return best;
                } catch (Exception e) {
                    return null;
                } finally {
                    try {
                        Os.close(descriptor);
                    } catch (Throwable e) {
                        a_2.createFailure(e);
                    }
                }
            }
            case 2: {
                Server server = (Server) this.activity;
                o_2 composer = (o_2) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    PaymentComposablesKt.Icon(PaymentComposablesKt.iconFor(server), 40, null, 0L, 0.0F, composer, 48, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ArrayList list = (ArrayList) this.activity;
                TypefaceFactory.animationScaleCheck(list, (o_2) obj, b_2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                char[] chars = (char[]) this.activity;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Case-sensitive search (false) for any of the captured chars, starting at
                // startIndex.
                int index = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    // The result holds the match index and 1, the length of a single-char
                    // delimiter.
                    return new i_2(index, 1);
                }
                return null;
            }
            case 5: {
                List list = (List) this.activity;
                CharSequence sequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                i_2 match = null;
                // A single delimiter uses a direct indexOf search instead of the position scan.
                if (list.size() == 1) {
                    String single = (String) l_2.single(list);
                    int index = n7.n_2.indexOf(sequence, single, startIndex, false, 4);
                    if (index >= 0) {
                        match = new i_2(index, single);
                    }
                } else {
                    // A negative startIndex is clamped to 0. The range ends at length() inclusive,
                    // so a delimiter is also tested at the very end.
                    int index = startIndex >= 0 ? startIndex : 0;
                    IntProgression range = new IntRange(index, sequence.length());
                    boolean isString = sequence instanceof String;
                    int last = range.getLast();
                    if (index <= last) {
                        while (true) {
                            String found = null;
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                // Delimiters are tried in list order and the first match wins, not
                                // the longest one. Example: with ["a", "ab"] and text "xab" from
                                // 0, index 1 yields "a".
                                boolean matches = isString
                                        ? n7.n_2.regionMatches(0, index, candidate.length(), candidate, (String) sequence, false)
                                        : StringsKt.regionMatchesImpl(candidate, 0, sequence, index, candidate.length(), false);
                                if (matches) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != null) {
                                match = new i_2(index, found);
                                break;
                            }
                            // Stops after testing the last position; an empty list tests every
                            // position and returns null.
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                if (match != null) {
                    // Turns the matched delimiter into its length, so the caller gets (index,
                    // length), e.g. (1, 1) in the example above.
                    return new i_2(match.first, ((String) match.second).length());
                }
                return null;
            }
            default: {
                // Fold step over the emitting coroutine's context. obj is the running count and
                // obj2 the current element. The element is compared with the one stored under the
                // same key in the collector's context.
                SafeCollector collector = (SafeCollector) this.activity;
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job current = (Job) element;
                    Object emissionParent = null;
                    // Walk up through scoped coroutines to the job that actually emits.
                    while (current != null) {
                        // Stops at the collecting job itself or at the first job that is not a
                        // ScopeCoroutine.
                        if (current == collectJob || !(current instanceof ScopeCoroutine)) {
                            emissionParent = current;
                            break;
                        }
                        ChildHandle parentHandle = ((ScopeCoroutine) current).getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            current = parentHandle.getParent();
                            continue;
                        }
                        // A missing parent handle ends the walk with a null parent, which passes
                        // the check only if the collector has no job either.
                        current = null;
                    }
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    // A Job counts as a matching element only when the collector has one.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatched element sets the count to Integer.MIN_VALUE; adding one
                    // per later element keeps it far below zero.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
        }
    }

    /**
     * General constructor: id picks the branch in invoke, and obj must have the type that branch
     * casts to.
     */
    public LambdaDispatcher(int i9, Object obj) {
        this.id = i9;
        this.activity = obj;
    }
}
