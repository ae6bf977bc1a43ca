/*
 * Packs many small suspend routines behind one function object: the constructors capture up to two
 * values and an integer, and invoke picks a routine by that integer, casting the captured values,
 * and for some cases the invocation argument, to the types that routine expects. Some routines
 * loop until cancelled: blinking, status polling, screen-position tracking and event processing.
 * Others run once after a delay, a join or a frame. Finally blocks reset shared state, such as a
 * blink value, a field or a view tag, when a routine ends or is cancelled. A wrong index for the
 * captured values fails with ClassCastException at the cast.
 */
package app.coroutines

import android.view.View

import app.flow.TaskRunner
import app.flow.FlowAdapter

import app.subscription.ConfirmationResult
import app.subscription.Done
import app.subscription.FailedResult
import app.subscription.Server
import app.subscription.Subscription2

import app.subscription.ConfirmationContent
import app.subscriptions.ImportedSubscription
import app.subscriptions.MainViewModel
import app.subscriptions.ScreenMode
import app.subscriptions.ToastType

import com.bellavan.app.NovaApp
import com.ovvy.app.R

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend bodies selected by [caseIndex]; [invoke] runs the selected one
 * with the captured values and the invocation argument.
 */
class BackgroundTaskCoroutine(
    private val first: Any?,
    private val second: Any?,
    continuation: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, so it fits only cases that never read first: 2, 12 to 16, 20, 21, 24 and
     * the else branch.
     */
    constructor(second: Any?, continuation: Any?, caseIndex: Int) : this(null, second, continuation, caseIndex)

    /**
     * Only cases 2, 13, 14, 15, 16, 20, 21, 24 and else read argument; the rest ignore it. Indexes
     * outside 0 to 26 fall through to screen-position tracking.
     */
    override suspend fun invoke(argument: Any?): Any? = when (caseIndex) {
        0 -> resetOffsetAndRun(first as e3.f_2, second as Runnable)
        1 -> c0.j_2.G(first as f1.g_2, second as d1.l_2)
        2 -> collectAppState(argument as CoroutineScope, second as NovaApp)
        3 -> y0.d2_2.d(first as r2.v_2, h1.y_2(second as l1.p0_2, 1))
        4 -> awaitFrameThenCollect(first as j1.c_2, second as j1.k_2)
        5 -> blink(first as Job?, second as j1.h_2)
        6 -> y2.a2_2.a(first as j1.l_2, second as e3.b_2)
        7 -> snapAndAnimateToZero(first as a0.f_2, second as v0.c_2)
        8 -> pollStatus(first as MainViewModel, second as m1.w0_2)
        9 -> snapAndAnimateToZero(first as v0.c_2, second as m1.b1_2)
        10 -> restoreSelectedServer(first as MainViewModel, second as Subscription2)
        11 -> importConfig(first as MainViewModel, second as ConfirmationContent)
        12 -> reportTimeout(second as ProducerScope<*>)
        13 -> trackConstraint(argument as ProducerScope<*>, second as q5.b_2)
        14 -> (second as u7.e_2).c(argument as ProducerScope<*>)
        15 -> (second as u7.f_2).f(argument as FlowCollector<*>)
        16 -> (second as FlowCollector<Any?>).emit(argument)
        17 -> (first as z0.i_2).a(second as z0.f_2)
        18 -> (first as z0.i_2).a(second as z0.g_2)
        19 -> mutateWithUserInput(first as y0.j_2, second as f1.e_2)
        20 -> receiveWhileRunning(argument as CoroutineScope, second as s7.i_2)
        21 -> processEvents(argument as CoroutineScope, second as y0.u0_2)
        22 -> (first as y0.s1_2).f(w0.q0_2.UserInput, second as Function2<Any?, Any?, Any?>)
        23 -> joinThenRun(first as Job, second as y0.y0_2)
        24 -> holdSession(argument as y2.p1_2, second as y2.p0_2)
        25 -> clearCompositionContextWhenDone(first as m1.t1_2, second as View)
        26 -> (first as t7.h0_2).collect(TaskRunner(3, second as y2.s1_2))
        else -> trackScreenPosition(argument as CoroutineScope, second as y3.l_2)
    }

    /**
     * Passes the negated current value to b, so a current 12f yields b(-12f). The flag is cleared
     * before action runs, so the action already sees false.
     */
    private suspend fun resetOffsetAndRun(owner: e3.f_2, action: Runnable) {
        val animation = owner.f
        animation.b(0f - animation.b)
        (owner.c.L as m1.e1_2).setValue(false)
        action.run()
    }

    private suspend fun collectAppState(scope: CoroutineScope, app: NovaApp) {
        // Suspends for as long as the adapted state flow is collected, which ends by completion or
        // by cancellation of the caller.
        val stateFlow = app.getRepository().stateView
        t7.a0_2.f(FlowAdapter<Any?>(0, stateFlow)).collect(TaskRunner(scope, app))
    }

    private suspend fun awaitFrameThenCollect(owner: j1.c_2, target: j1.k_2) {
        // Waits for one frame before reading the flow. If owner.i() returns null, it returns
        // without collecting anything.
        m1.b_2.n(coroutineContext).y(m1.t0_2(j1.a_2.M, 0))
        val flow = owner.i() ?: return
        t7.z_2.k(flow as t7.z_2, TaskRunner(2, target))
    }

    /** Shows the value at 1, then toggles it every 500 ms while [state] allows it; leaves it at 0 when stopped. */
    private suspend fun blink(previous: Job?, state: j1.h_2): Nothing {
        // Waiting here lets the previous blinker finish, including its finally write of 0, before
        // this one writes 1. Otherwise the old reset could land after the new 1. With one period
        // of 1000 ms, the value is 1 at 0 ms, 0 at 500 ms and 1 at 1000 ms.
        previous?.cancelAndJoin()
        try {
            state.c.i(1f)
            // When state.a is false, the value stays at 1 until cancellation, and the finally
            // block still sets it to 0.
            if (!state.a) {
                awaitCancellation()
            }
            while (true) {
                delay(500L)
                state.c.i(0f)
                delay(500L)
                state.c.i(1f)
            }
        } finally {
            state.c.i(0f)
        }
    }

    private suspend fun snapAndAnimateToZero(item: a0.f_2, animatable: v0.c_2) {
        // The value is truncated by toInt, so 0.7 counts as 0 and the animation is skipped.
        if (((item.a_3 as m1.e1_2).getValue() as Number).toInt() == 0) {
            return
        }
        // Snaps to 0 before animating to 0 with the keyframes built by c8.i_2. This overload and
        // the next differ only in where the guard reads its count and in the integer passed to
        // c8.i_2.
        animatable.e(0f)
        val keyframes = v0.h0_2()
        c8.i_2(16).h(keyframes)
        v0.c_2.c(animatable, 0f, v0.i0_2(keyframes), null, 12)
    }

    private suspend fun snapAndAnimateToZero(animatable: v0.c_2, count: m1.b1_2) {
        if (count.h() == 0) {
            return
        }
        animatable.e(0f)
        val keyframes = v0.h0_2()
        c8.i_2(23).h(keyframes)
        v0.c_2.c(animatable, 0f, v0.i0_2(keyframes), null, 12)
    }

    private suspend fun pollStatus(viewModel: MainViewModel, loaded: m1.w0_2): Nothing {
        // loaded becomes true only after the first load returns; if loadStatus throws, it stays
        // unset. Afterwards the status refreshes every 1000 ms until cancellation, so the function
        // never returns normally.
        viewModel.loadStatus()
        loaded.setValue(true)
        while (true) {
            delay(1000L)
            viewModel.refreshStatus()
        }
    }

    private suspend fun restoreSelectedServer(viewModel: MainViewModel, subscription: Subscription2) {
        // Waits 220 ms before reading the saved selection, and the wait can be cancelled.
        delay(220L)
        val selectedId = viewModel.selectedServerIds[subscription.id]
        var saved: Server? = null
        if (selectedId != null) {
            for (item in subscription.servers) {
                // A saved id counts only if that server is also available. If the saved server is
                // no longer available, the fallback search below runs.
                if (item.id == selectedId && item.isAvailable()) {
                    saved = item
                    break
                }
            }
        }
        if (saved == null) {
            var fallback: Server? = null
            // Picks the first available server from availableServers. If there is none, nothing is
            // selected and the current selection is left as it is.
            for (item in viewModel.availableServers(subscription)) {
                if (item.isAvailable()) {
                    fallback = item
                    break
                }
            }
            if (fallback != null) {
                viewModel.selectServer(subscription, fallback, false)
            }
        } else {
            viewModel.selectServer(subscription, saved, false)
        }
    }

    private suspend fun importConfig(viewModel: MainViewModel, config: ConfirmationContent) {
        val result = viewModel.imports.importInternal(config)
        // The progress flag and confirmation are cleared before the result is inspected, so a
        // ConfirmationResult installs a fresh confirmation rather than keeping the old one.
        viewModel.importInProgress.value = false
        viewModel.confirmation = null
        when (result) {
            is Done -> {
                val imported = viewModel.applyImportedContent(result.content, true) as? ImportedSubscription
                // Only an ImportedSubscription result opens anything. If the user is not on the
                // main screen, the onboarding flag is stored and the screen is switched first.
                if (imported != null) {
                    if (viewModel.currentScreen() != ScreenMode.MAIN) {
                        viewModel.settings.prefs.edit().putBoolean("ui.onboardingDone", true).apply()
                        viewModel.screen = ScreenMode.MAIN
                    }
                    viewModel.openImported(imported)
                }
            }
            is FailedResult -> viewModel.showToast(viewModel.errorMessage(result.error).text, ToastType.ERROR)
            is ConfirmationResult -> viewModel.confirmation = result.content
        }
    }

    private suspend fun reportTimeout(producer: ProducerScope<*>) {
        // If the producer is cancelled during this one-second wait, the delay throws and nothing
        // is sent.
        delay(1000L)
        k5.q_2.c()
        (producer as s7.r_2).u(p5.b_2(7))
    }

    private suspend fun trackConstraint(producer: ProducerScope<*>, controller: q5.b_2) {
        val listener = q5.a_2(controller, producer)
        val tracker = controller.a
        synchronized(tracker.c) {
            // The set's add returns false for a listener already present, and such a duplicate
            // receives no initial value.
            if (tracker.d.add(listener)) {
                // The first listener reads the current state and starts tracking.
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    k5.q_2.c()
                    tracker.c()
                }
                // Each newly added listener receives the cached tracker.e at once, so later
                // subscribers get the current state without waiting for a change.
                listener.a(tracker.e)
            }
        }
        // Suspends until the producer is closed, then runs the block built from controller and
        // listener.
        producer.awaitClose(c2.c_2(10, controller, listener))
    }

    private suspend fun mutateWithUserInput(owner: y0.j_2, block: f1.e_2) {
        val mutex = owner.c
        // coroutineScope returns only after the block and any children it starts have finished.
        coroutineScope(w0.s0_2(w0.q0_2.UserInput, mutex, block, owner.b, null))
    }

    private suspend fun receiveWhileRunning(scope: CoroutineScope, channel: s7.i_2): y0.p0_2 {
        val job = scope.launch(block = d1.z_2(2, null))
        try {
            // Returns the first received item; the finally block cancels the helper job whether
            // the receive succeeds, throws or is cancelled.
            return channel.n() as y0.p0_2
        } finally {
            job.cancel()
        }
    }

    private suspend fun processEvents(scope: CoroutineScope, state: y0.u0_2) {
        try {
            while (scope.coroutineContext.isActive) {
                val event = (state.f as s7.e_2).n() as y0.p0_2
                val first = (state.e as u3.c_2).x(y0.o0_2.a)
                val second = (state.e as u3.c_2).x(y0.o0_2.b)
                // Each event is handled together with two values read from state.e at that moment.
                // The finally block below clears state.g even on cancellation.
                y0.u0_2.b(state, state.b as y0.s1_2, event, first, second)
            }
        } finally {
            state.g = null
        }
    }

    private suspend fun joinThenRun(job: Job, target: y0.y0_2) {
        // join returns normally even when the job was cancelled, so target.e() runs after any kind
        // of completion unless this caller is itself cancelled.
        job.join()
        target.e()
    }

    private suspend fun holdSession(session: y2.p1_2, view: y2.p0_2): Nothing =
        suspendCancellableCoroutine { continuation ->
            val holder = view.L
            val source = holder.a
            source.b()
            holder.b.set(n3.a0_2(holder, source))
            continuation.invokeOnCancellation(w0.m_2(11, session, view))
        }

    private suspend fun clearCompositionContextWhenDone(recomposer: m1.t1_2, view: View) {
        try {
            t7.a0_2.h(recomposer.t, m1.q1_2(2, null, 0))
        } finally {
            // The tag is cleared only while it still points at this recomposer, so a newer
            // recomposer set on the view is left in place.
            if (y2.y2_2.b(view) == recomposer) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    private suspend fun trackScreenPosition(scope: CoroutineScope, layout: y3.l_2) {
        while (scope.isActive) {
            // An element under this key is never of the expected type here.
            if (coroutineContext[y2.o1_2.H] != null) {
                throw ClassCastException()
            }
            m1.b_2.n(coroutineContext).y(y3.d_2.M)
            val location = layout.n0
            // The old coordinates must be copied out because getLocationOnScreen overwrites the
            // same array, which then holds the new position for the next frame.
            val previousX = location[0]
            val previousY = location[1]
            layout.V.getLocationOnScreen(location)
            // layout.j() runs only on a change. For example, moving from (0, 100) to (0, 120)
            // triggers it, but an unchanged position does not.
            if (previousX != location[0] || previousY != location[1]) {
                layout.j()
            }
        }
    }
}

/** Only selectable entries (not dividers, empty or broken ones) can be restored. */
private fun Server.isAvailable(): Boolean = isServer()

/** withFrameNanos on the stand-in frame clock, whose Java y takes the continuation as its last argument. */
private suspend fun m1.FrameClock.y(onFrame: Function1<*, *>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> y(onFrame, continuation) }
