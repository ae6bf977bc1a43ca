/*
 * Runs one of several unrelated actions, chosen by kind, whose casts of payload and target depend
 * on that kind. Kinds 0 and 1 complete futures from finished ones, 2 and 5 deliver a typeface, 3
 * passes target to payload's accept, and 4 updates a menu's popup. Kinds 6 and 8 submit or track a
 * WorkSpec, 7 calls target.E, and 9 runs a task and then calls payload.a() under a lock. Every
 * other kind drains a task queue in batches.
 */
package app.futures;

import a0.u1_2;

import android.graphics.Typeface;
import android.view.View;

import app.futures.c_2;
import app.futures.i_2;

import app.work.m2_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.config.q_2;

import l.s_2;

import l5.e0_2;

import q7.a0_2;
import q7.r1_2;
import q7.u_2;
import q7.x0_2;

import app.net.WorkSpec;

/** A runnable whose work is picked by {@code kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Not final because the default kind replaces it with each next task it drains.
     */
    public Object payload;
    public final Object target;
    public final int kind;

    public DispatchTask(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * payload.a() runs in finally while holding payload.O's lock, so it happens even when the
     * target throws.
     */
    private void runAndUnlock() {
        try {
            ((Runnable) this.target).run();
        } finally {
            synchronized (((u5.j_2) this.payload).O) {
                ((u5.j_2) this.payload).a();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    c_2 future = (c_2) this.target;
                    Object value;
                    try {
                        // Only a value reaches x. An ExecutionException without a cause is passed
                        // whole to t, and runtime exceptions and errors also go to t.
                        value = i_2.a((Future) this.payload);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            future.t(e);
                            return;
                        }
                        future.t(cause);
                        return;
                    } catch (RuntimeException e) {
                        future.t(e);
                        return;
                    } catch (Error e) {
                        future.t(e);
                        return;
                    }
                    future.x(value);
                    return;
                }
            case 1:
                // The finally block clears the chain's resultFuture on every path, so a later
                // cancel or get no longer touches the finished output.
                try {
                    ForwardingFuture chain = (ChainingFuture) this.target;
                    // A value goes to the chain's listener.b, a cancelled output cancels the chain
                    // without interruption, and a failed one passes its cause to listener.c.
                    Object value = i_2.b((x5.a_2) this.payload);
                    z3.i_2 completer = chain.listener;
                    if (completer != null) {
                        completer.b(value);
                    }
                } catch (CancellationException unused) {
                    ((ChainingFuture) this.target).cancel(false);
                } catch (ExecutionException e) {
                    ForwardingFuture chain = (ChainingFuture) this.target;
                    Throwable cause = e.getCause();
                    z3.i_2 completer = chain.listener;
                    if (completer != null) {
                        completer.c(cause);
                    }
                } finally {
                    ((ChainingFuture) this.target).resultFuture = null;
                }
                return;
            case 2:
                {
                    u1_2 holder = (u1_2) this.payload;
                    Typeface typeface = (Typeface) this.target;
                    m2_2 receiver = (m2_2) holder.L;
                    // When holder.L is null, the typeface is dropped.
                    if (receiver != null) {
                        receiver.n(typeface);
                    }
                    return;
                }
            case 3:
                ((i0.e_2) this.payload).accept(this.target);
                return;
            case 4:
                {
                    l.f_2 popup = (l.f_2) this.payload;
                    l.i_2 menu = (l.i_2) this.target;
                    View view = menu.Q;
                    // Acts only while the menu's view Q is attached to a window; d0 is cleared in
                    // every case.
                    if (view != null && view.getWindowToken() != null) {
                        // If popup.b() is true, the popup is recorded in b0 directly. Otherwise
                        // popup.d(0, 0, false, false) runs and b0 is set only when popup.e is
                        // non-null.
                        if (!popup.b()) {
                            if (popup.e != null) {
                                popup.d(0, 0, false, false);
                                menu.b0 = popup;
                            }
                        } else {
                            menu.b0 = popup;
                        }
                    }
                    menu.d0 = null;
                    return;
                }
            case 5:
                {
                    // A collected helper, or a helper whose m flag is false, makes this kind do
                    // nothing.
                    s_2 textHelper = (s_2) ((WeakReference) this.payload).get();
                    if (textHelper != null) {
                        Typeface typeface = (Typeface) this.target;
                        if (textHelper.m) {
                            textHelper.a.setTypeface(typeface);
                            textHelper.l_3 = typeface;
                        }
                    }
                    return;
                }
            case 6:
                {
                    q_2.c();
                    int tag = m5.a_2.e;
                    // After q_2.c(), the spec is handed to target.a.b as a one-element array.
                    WorkSpec[] specs = {(WorkSpec) this.payload};
                    ((m5.a_2) this.target).a.b(specs);
                    return;
                }
            case 7:
                ((q7.k_2) this.target).E((x0_2) this.payload);
                return;
            case 8:
                {
                    WorkSpec spec = null;
                    l5.e_2 registry = ((s5.a_2) this.target).H.f;
                    String id = (String) this.payload;
                    // The registry lock k is released before M is taken, so this path never holds
                    // both locks at once.
                    synchronized (registry.k) {
                        e0_2 entry = registry.c(id);
                        if (entry != null) {
                            spec = entry.a;
                        }
                    }
                    // Only specs with constraints are tracked. P gets the spec and Q gets the job
                    // from p5.k_2.a, both under the key from y.c_2.y, inside M's lock so the two
                    // maps change together.
                    if (spec != null && spec.hasConstraints()) {
                        synchronized (((s5.a_2) this.target).M) {
                            ((s5.a_2) this.target).P.put(y.c_2.y(spec), spec);
                            s5.a_2 processor = (s5.a_2) this.target;
                            r1_2 job = p5.k_2.a(processor.R, spec, (u_2) processor.L.L, processor);
                            ((s5.a_2) this.target).Q.put(y.c_2.y(spec), job);
                        }
                    }
                    return;
                }
            case 9:
                runAndUnlock();
                return;
            default:
                {
                    // Example: count reaches 16 when the sixteenth next task is fetched. Because
                    // count is never reset, every later task checks v7.b_2.j too, and the first
                    // true result resubmits this task through v7.b_2.i and returns.
                    int count = 0;
                    try {
                        while (true) {
                            try {
                                ((Runnable) this.payload).run();
                            } catch (Throwable e) {
                                // A task's failure goes to a0_2.q, and the loop still moves on to
                                // the next task.
                                a0_2.q(e, u6.i_2.H);
                            }
                            Runnable next = ((v7.h_2) this.target).F();
                            if (next == null) {
                                return;
                            }
                            this.payload = next;
                            // After 16 tasks in a row, yield to the dispatcher if it accepts a redispatch.
                            if (++count >= 16) {
                                v7.h_2 dispatcher = (v7.h_2) this.target;
                                if (v7.b_2.j(dispatcher.N, dispatcher)) {
                                    v7.h_2 queue = (v7.h_2) this.target;
                                    v7.b_2.i(queue.N, queue, this);
                                    return;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Anything escaping the loop itself, such as from F or the redispatch
                        // calls, decrements the counter through v7.h_2.R under dispatcher.Q's lock
                        // and then propagates.
                        v7.h_2 dispatcher = (v7.h_2) this.target;
                        synchronized (dispatcher.Q) {
                            v7.h_2.R.decrementAndGet(dispatcher);
                        }
                        throw e;
                    }
                }
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 adds its target to the text.
        switch (this.kind) {
            case 0:
                return DispatchTask.class.getSimpleName() + "," + ((c_2) this.target);
            default:
                return super.toString();
        }
    }

    /**
     * Same fields as the first constructor, with target and payload in swapped positions;
     * ChainingFuture uses this form.
     */
    public DispatchTask(int kind, Object target, Object payload, boolean targetFirst) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
