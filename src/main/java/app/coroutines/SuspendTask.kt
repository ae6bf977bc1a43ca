/*
 * Runs one of eleven suspend bodies inside a single two-argument suspend lambda: cases 0 to 9,
 * plus a default branch that k numbers 10, with caseId choosing the body and o holding every state
 * machine. A call to g first asks k for a fresh copy bound to the given completion, then runs that
 * copy's o with the unit value. k carries first, second and third over to the copy. For cases 1,
 * 3, 8, 9 and 10 it puts the invoke argument into state, and for case 7 into first. Inside o,
 * label records which suspension point a body is waiting at, and any value a body needs after
 * resuming is saved into first or state before it suspends.
 */
package app.coroutines

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.work.Worker
import androidx.work.impl.WorkDatabase_Impl
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import q7.d
import q7.k
import t5.c

/**
 * Coroutine body shared by several suspend blocks; [caseId] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask : w6.KtSuspendLambda, e7.e_2 {
    /**
     * Resume point of the running body. 0 means the body has not started, and each branch sets the
     * next value just before a call that may suspend. Any value a branch does not expect throws
     * IllegalStateException.
     */
    var label = 0
    /**
     * Fixed at construction. k passes it unchanged to the copy, except that any id outside 0 to 9
     * becomes 10.
     */
    val caseId: Int
    /**
     * Mutable because case 7 saves its scope here across suspensions and receives the invoke
     * argument here through k.
     */
    var first: Any? = null
    val second: Any?
    val third: Any?
    var state: Any? = null

    /**
     * Builds the case 9 task. state stays null until k sets it to the scope argument.
     */
    constructor(
        block: e7.c_2,
        holder: AtomicReference<Any?>,
        action: e7.e_2,
        completion: u6.c_2?,
    ) : super(2, completion) {
        caseId = 9
        first = block
        second = holder
        third = action
    }

    /**
     * Used by k for cases 0, 2, 4, 5 and 6, whose state is fixed when the task is created. For
     * these cases state is copied rather than replaced by the invoke argument.
     */
    constructor(
        state: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: u6.c_2?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.state = state
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves state null, and k fills it with the invoke argument for the cases that read it.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: u6.c_2?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Case 7 only. first stays empty here and is set by k to the invoke argument, which o reads as
     * the q7.y_2 scope.
     */
    constructor(stateHolder: m1.w0_2, owner: v0.e0_2, completion: u6.c_2?) : super(2, completion) {
        caseId = 7
        second = stateHolder
        third = owner
    }

    /**
     * o is never run on this instance directly. It runs on the copy from k, so each invocation
     * starts at label 0 with its own saved values.
     */
    override fun g(scope: Any?, completion: Any?): Any? {
        val task = k(scope, completion as u6.c_2) as SuspendTask
        return when (caseId) {
            // these bodies only suspend or throw
            1, 7 -> {
                task.o(q6.c0_2.a)
                v6.a_2.COROUTINE_SUSPENDED
            }
            else -> task.o(q6.c0_2.a)
        }
    }

    /**
     * Each branch builds a new SuspendTask with the same caseId, captured values and the given
     * completion. Only where value goes differs: for example, case 1 stores it in state and case 7
     * stores it in first.
     */
    override fun k(value: Any?, completion: u6.c_2): u6.c_2 {
        return when (caseId) {
            0 -> SuspendTask(state, first, second, third, completion, 0)
            1 -> SuspendTask(first, second, third, completion, 1).also { it.state = value }
            2 -> SuspendTask(state, first, second, third, completion, 2)
            3 -> SuspendTask(first, second, third, completion, 3).also { it.state = value }
            4 -> SuspendTask(state, first, second, third, completion, 4)
            5 -> SuspendTask(state, first, second, third, completion, 5)
            6 -> SuspendTask(state, first, second, third, completion, 6)
            // Case 7 has its own constructor, so second and third are cast back to the holder and
            // owner types.
            7 -> SuspendTask(second as m1.w0_2, third as v0.e0_2, completion).also { it.first = value }
            8 -> SuspendTask(first, second, third, completion, 8).also { it.state = value }
            9 -> SuspendTask(
                first as e7.c_2,
                second as AtomicReference<Any?>,
                third as e7.e_2,
                completion,
            ).also { it.state = value }
            else -> SuspendTask(first, second, third, completion, 10).also { it.state = value }
        }
    }

    /**
     * Every branch has the same shape. At label 0 it reads its captured values and makes its first
     * call that may suspend, returning COROUTINE_SUSPENDED if that call does. On resume it skips
     * the setup, treats result as that call's value and runs the remaining steps.
     */
    override fun o(result: Any?): Any? {
        val unit = q6.c0_2.a
        val suspended = v6.a_2.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val area: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q6.a_2.e(result)
                    // On resume, result stands in for the direct return value of e3.f_2.a, so both
                    // paths reach the Consumer with the same value.
                    area = result
                } else {
                    q6.a_2.e(result)
                    val callback = state as e3.f_2
                    val session = first as ScrollCaptureSession
                    val rect = second as Rect
                    // The Rect's left, top, right and bottom are copied in that order into a new
                    // u3.k_2, which is what e3.f_2.a receives.
                    val requested = u3.k_2(rect.left, rect.top, rect.right, rect.bottom)
                    // Set before the call so that a resume enters the label 1 branch carrying the
                    // call's value.
                    label = 1
                    area = e3.f_2.a(callback, session, requested, this)
                    if (area === suspended) {
                        return suspended
                    }
                }
                (third as Consumer<Any?>).accept(f2.n_2.r(area as u3.k_2))
                return unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q6.a_2.e(result)
                } else {
                    q6.a_2.e(result)
                    val scope = state as y2.p0_2
                    // The scope and the three captured values go into an h1.x_2 block, and
                    // q7.a0_2.h runs that block.
                    val block = h1.x_2(scope, first as e7.c_2, second as j1.c_2, third as j1.l_2, null, 3)
                    label = 1
                    if (q7.a0_2.h(block, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only after q7.a0_2.h has finished, whether or not it suspended. This
                // body therefore never returns a value; it always ends by throwing.
                throw d3.e_2()
            }
            2 -> {
                val listState = state as d1.a0_2
                val followState: m1.k2_2 = third as m1.w0_2
                val pendingState = second as m1.w0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q6.a_2.e(result)
                } else {
                    q6.a_2.e(result)
                    val layoutInfo = listState.g()
                    // Takes the last entry of the layout's visible item list. With an empty list,
                    // lastIndex falls back to 0.
                    val lastVisible = r6.l_2.v0(layoutInfo.k as List<*>) as d1.r_2?
                    val lastIndex = if (lastVisible != null) lastVisible.a else 0
                    // Scrolling is skipped only when no scroll is pending, following is on, and
                    // the last visible index is below total minus 3. Example: with total 20 and
                    // lastIndex 10, 10 < 17, so the body returns; with lastIndex 17 it scrolls. A
                    // total of 0 always scrolls.
                    if (!(pendingState.value as Boolean) && (followState.value as Boolean)) {
                        val total = layoutInfo.n
                        if (total != 0 && lastIndex < total - 3) {
                            return unit
                        }
                    }
                    // The target is the last index of the captured list. An empty list gives -1,
                    // which is clamped to 0.
                    val lastItem = (first as List<*>).size - 1
                    val target = if (lastItem >= 0) lastItem else 0
                    label = 1
                    if (d1.a0_2.i(listState, target, this) === suspended) {
                        return suspended
                    }
                }
                // After the scroll finishes, the pending flag is cleared only if following is
                // still on; otherwise it stays as it was.
                if (followState.value as Boolean) {
                    pendingState.value = false
                }
                return unit
            }
            3 -> {
                val shared = second as t7.j0_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q6.a_2.e(result)
                } else {
                    q6.a_2.e(result)
                    // Ordinal 0 collects upstream into shared and may suspend there. Ordinal 1
                    // does nothing, ordinal 2 resets shared, and any other ordinal throws d3.e_2.
                    val ordinal = (state as t7.c0_2).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw d3.e_2()
                            }
                            // third is the initial value. If it matches the sentinel t7.a0_2.a,
                            // the reset is refused with UnsupportedOperationException; otherwise
                            // shared.i receives it.
                            val initial = third as Float?
                            if (initial === t7.a0_2.a) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            shared.i(null, initial)
                        }
                    } else {
                        val upstream = first as t7.g_2
                        label = 1
                        if (upstream.a(shared, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            4 -> {
                val upstream = first as t7.g_2
                val shared = second as t7.j0_2
                // A resume at label 1, 3 or 4 only needs to finish with unit. A resume at label 2
                // falls through to start collecting upstream.
                if (label != 0) {
                    if (label == 1) {
                        q6.a_2.e(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        q6.a_2.e(result)
                        return unit
                    }
                    q6.a_2.e(result)
                } else {
                    q6.a_2.e(result)
                    // The strategy in state picks the path. t7.d0_2.a collects upstream at once
                    // (label 1). t7.d0_2.b waits on shared's subscriptions first (labels 2 then
                    // 3). Any other strategy drives collection through commands (label 4).
                    val started = state as t7.g0_2
                    if (started === t7.d0_2.a) {
                        label = 1
                        if (upstream.a(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== t7.d0_2.b) {
                        // Commands are derived from shared's subscriptions through t7.f0_2 with
                        // the strategy, then buffered with the SUSPEND overflow policy, filtered
                        // with m1.q1_2 and passed twice through t7.a0_2.f.
                        val subscriptions = shared.g()
                        val commandBlock = t7.f0_2(started, null)
                        val context = u6.i_2.H
                        val overflow = s7.a_2.SUSPEND
                        val commands = u7.j_2(commandBlock, subscriptions, context, -2, overflow)
                        val filter = m1.q1_2(2, null, 1)
                        val distinctCommands = t7.a0_2.f(t7.a0_2.f(t7.m_2(commands, filter, 1)))
                        // Each command is handled by a case 3 task holding upstream, shared and
                        // third, so the command's ordinal decides whether upstream is collected,
                        // nothing happens or shared is reset.
                        val commandHandler = SuspendTask(upstream, shared, third as Float?, null, 3)
                        label = 4
                        val latestBlock = t7.p_2(commandHandler, null)
                        var collected = t7.a0_2.d(u7.j_2(latestBlock, distinctCommands, context, -2, overflow), 0)
                            .a(u7.s_2.H, this)
                        // Any non-suspended outcome is replaced by unit, so the check below
                        // returns COROUTINE_SUSPENDED only when the collection actually suspended.
                        if (collected !== suspended) {
                            collected = unit
                        }
                        if ((if (collected !== suspended) unit else collected) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptions = shared.g()
                    val condition = t7.t_2(2, null)
                    label = 2
                    if (t7.a0_2.h(subscriptions, condition, this) === suspended) {
                        return suspended
                    }
                }
                // Reached when the label 2 wait finishes directly or when it is resumed. label is
                // set to 3 first, so a suspension inside upstream.a resumes to a plain unit
                // return.
                label = 3
                if (upstream.a(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            5 -> {
                val spec = first as t5.o_2
                val worker = state as Worker
                val infoResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        q6.a_2.e(result)
                        // A label 2 resume carries the value of the foreground future, and that
                        // value becomes the body's result.
                        return result
                    }
                    q6.a_2.e(result)
                    infoResult = result
                } else {
                    q6.a_2.e(result)
                    // The info is computed by k5.b0_2 on the ExecutorService from worker.b.b and
                    // awaited through l5.f0_2.a at label 1.
                    val executor: ExecutorService = worker.b.b
                    val getInfo = k5.b0_2(worker, 0)
                    val infoFuture = p6.e1_2.t(h1.i2_2(executor, getInfo))
                    label = 1
                    infoResult = l5.f0_2.a(infoFuture, worker, this)
                    if (infoResult === suspended) {
                        return suspended
                    }
                }
                val info = infoResult as k5.j_2?
                if (info == null) {
                    val message = a0.e_2.o(
                        StringBuilder("Worker was marked important ("),
                        spec.c,
                        ") but did not provide ForegroundInfo",
                    )
                    throw IllegalStateException(message)
                }
                k5.q_2.c()
                val updater = second as u5.o_2
                val context = third as Context
                val id: UUID = worker.b.a
                val taskExecutor = updater.a.H as u5.j_2
                // m6.z2 is built from the updater, the worker's UUID, the info and the context,
                // then run through the u5.j_2 taken from updater.a.H.
                val setForeground = m6.z2(updater, id, info, context, 2)
                val future = p6.e1_2.t(h1.i2_2(4, taskExecutor, setForeground))
                label = 2
                try {
                    // If the future has already finished, its value is returned with no
                    // suspension. An ExecutionException is unwrapped so that its cause is thrown
                    // instead.
                    if (future.isDone()) {
                        return z3.h_2.f(future)
                    }
                } catch (e: ExecutionException) {
                    throw e.cause!!
                }
                // Otherwise a q7.k_2 continuation is created and l5.l_2 is registered as the
                // future's listener. The continuation is handed v1.f_2 built around the future,
                // and the value of t is returned.
                val continuation = q7.k_2(1, l5.t_2.J(this))
                future.a(l5.l_2(future, continuation, 1), z3.m_2.INSTANCE)
                continuation.w(v1.f_2(16, future))
                return continuation.t()
            }
            6 -> {
                val transition = first as v0.c_2
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q6.a_2.e(result)
                } else {
                    q6.a_2.e(result)
                    // If state already equals transition.e.value, the body does nothing and the
                    // listener is not called.
                    if (state == transition.e.value) {
                        return unit
                    }
                    val target = state
                    val specHolder: m1.k2_2 = second as m1.w0_2
                    val spec = specHolder.value as v0.i_2
                    label = 1
                    // The target comes from state and the spec is read from the holder in second.
                    if (v0.c_2.c(transition, target, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Runs after v0.c_2.c on both the direct and the resumed path. A null listener is
                // skipped; otherwise the listener receives transition.d().
                val listenerHolder: m1.k2_2 = third as m1.w0_2
                val listener = listenerHolder.value as e7.c_2?
                if (listener != null) {
                    listener.h(transition.d())
                }
                return unit
            }
            7 -> {
                // On resume, scope and scale are read back from first and state, because they were
                // saved there before each suspension.
                var scope: q7.y_2
                val scale: f7.y_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scale = state as f7.y_2
                        scope = first as q7.y_2
                        q6.a_2.e(result)
                    } else {
                        scale = state as f7.y_2
                        scope = first as q7.y_2
                        q6.a_2.e(result)
                        // After a frame resumes at label 1, a scale of 0 makes the body wait on a
                        // flow until v0.d0_2 holds. scope and scale are saved first so the label 2
                        // resume can restore them.
                        if (scale.H == 0.0f) {
                            val waitBlock = m1.i2_2(d2.w(23, scope), null)
                            val flow = f6.l_2(waitBlock)
                            val condition = v0.d0_2(2, null)
                            first = scope
                            state = scale
                            label = 2
                            if (t7.a0_2.h(flow, condition, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    q6.a_2.e(result)
                    scope = first as q7.y_2
                    // On first entry a new f7.y_2 is created with H set to 1.0f, so the first pass
                    // through the loop does not wait.
                    scale = f7.y_2()
                    scale.H = 1.0f
                }
                // Runs frame blocks without end. The only exits are a suspension, which breaks out
                // and returns COROUTINE_SUSPENDED, or a throw; this is why g returns
                // COROUTINE_SUSPENDED for this case.
                while (true) {
                    val frameBlock = e1.u_2(second as m1.w0_2, third as v0.e0_2, scale, scope, 3)
                    first = scope
                    state = scale
                    label = 1
                    // If e().p(y2.o1_2.H) is non-null, ClassCastException is thrown before any
                    // frame is scheduled.
                    if (e().p(y2.o1_2.H) != null) {
                        throw ClassCastException()
                    }
                    // A frame that finishes without suspending goes straight to the scale check
                    // and then the next pass of the loop.
                    if (m1.b_2.n(e()).y(frameBlock, this) === suspended) {
                        break
                    }
                    if (scale.H == 0.0f) {
                        val waitBlock = m1.i2_2(d2.w(23, scope), null)
                        val flow = f6.l_2(waitBlock)
                        val condition = v0.d0_2(2, null)
                        first = scope
                        state = scale
                        label = 2
                        if (t7.a0_2.h(flow, condition, this) === suspended) {
                            break
                        }
                    }
                }
                // Reachable only through a break, so the result is always COROUTINE_SUSPENDED.
                return suspended
            }
            8 -> {
                val node = first as y0.h_2
                val requests = node.b0
                // Captured before label changes, so the try block knows whether to take result or
                // to start the scrollable call.
                val resumed = label != 0
                var job: q7.d1_2? = null
                if (resumed) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    q6.a_2.e(result)
                    // The job is built from the scope argument's j() only on first entry. It is
                    // used only when building the block below.
                    job = q7.a0_2.o((state as q7.y_2).j())
                }
                try {
                    if (resumed) {
                        q6.a_2.e(result)
                    } else {
                        // g0 is true only while the scrollable call runs. Every exit below, normal
                        // or thrown, sets g0 and d0 back to false.
                        node.g0 = true
                        val scrollable = node.Z
                        val block = h1.x_2(second as y0.f2_2, node, third as y0.c_2, job, null, 7)
                        label = 1
                        if (scrollable.f(w0.q0_2.Default, block, this) === suspended) {
                            return suspended
                        }
                    }
                    // On success requests.b() runs, followed by requests.a(null) below. A
                    // cancellation passes its exception to requests.a, any other throwable passes
                    // null, and both are rethrown.
                    requests.b()
                } catch (e: CancellationException) {
                    node.g0 = false
                    requests.a(e)
                    node.d0 = false
                    throw e
                } catch (e: Throwable) {
                    node.g0 = false
                    requests.a(null)
                    node.d0 = false
                    throw e
                }
                node.g0 = false
                requests.a(null)
                node.d0 = false
                return unit
            }
            9 -> {
                val holder = second as AtomicReference<Any?>
                val session: y1.r_2
                // Read before label is changed, so it tells a resume from the action (label 2)
                // apart from a resume after waiting on the previous session (label 1).
                val resumedFromAction = label == 2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        session = state as y1.r_2
                    } else {
                        session = state as y1.r_2
                        q6.a_2.e(result)
                    }
                } else {
                    q6.a_2.e(result)
                    val scope = state as q7.y_2
                    // The new session pairs a job built from the scope's j() with the value of the
                    // first block called on that scope.
                    session = y1.r_2(q7.a0_2.o(scope.j()), (first as e7.c_2).h(scope))
                    // The new session replaces any stored one before the action runs. A replaced
                    // session's job gets d(null) and then k(this), and if that suspends this body
                    // resumes at label 1 with session restored from state.
                    val previous = holder.getAndSet(session) as y1.r_2?
                    if (previous != null) {
                        val previousJob = previous.a
                        state = session
                        label = 1
                        previousJob.d(null)
                        val joined = previousJob.k(this)
                        if ((if (joined === suspended) joined else unit) === suspended) {
                            return suspended
                        }
                    }
                }
                val actionResult: Any?
                try {
                    if (resumedFromAction) {
                        q6.a_2.e(result)
                        actionResult = result
                    } else {
                        val action = third as e7.e_2
                        val value = session.b
                        state = session
                        label = 2
                        // The action receives session.b. Its value, whether returned directly or
                        // delivered on a label 2 resume, is what the body returns.
                        actionResult = action.g(value, this)
                        if (actionResult === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Clears holder only while it still holds this session. The loop ends when
                    // compareAndSet succeeds or when a newer session has taken its place, so the
                    // newer session is never removed.
                    while (!holder.compareAndSet(session, null) && holder.get() === session) {
                    }
                    throw e
                }
                while (!holder.compareAndSet(session, null) && holder.get() === session) {
                }
                return actionResult
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q6.a_2.e(result)
                } else {
                    q6.a_2.e(result)
                    // state holds the collector given at invoke. The block is built from the
                    // WorkDatabase_Impl in first, the collector, the String array in second and
                    // the t5.p_2 in third, and q7.a0_2.h runs it before the body ends with unit.
                    val collector = state as t7.h_2
                    val block = h1.x_2(
                        first as WorkDatabase_Impl,
                        collector,
                        second as Array<String>,
                        third as t5.p_2,
                        null,
                        9,
                    )
                    label = 1
                    if (q7.a0_2.h(block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
