/*
 * Disposal action whose dispose tears down a target chosen by kind. It cancels a StateHolder's
 * listeners, clears a Tracker's or Observer's reference, marks a Session disposed, releases a
 * Controller, closes an InputSession, disposes a Registration's handle, or dismantles a
 * PopupLayout. Any kind above 6 takes the PopupLayout branch, so the target must then be one.
 */
package app.core;

import app.handles.Cancellable;
import app.input.InputSession;
import app.layout.Controller;
import app.observe.Observer;
import app.observe.Session;
import app.observe.Tracker;
import app.platform.Composition;
import app.platform.Registration;
import app.popup.PopupLayout;
import m1.d0_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ReleaseTask implements d0_2 {
    public final int kind;
    public final Object target;

    public ReleaseTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int selector = this.kind;
        Object value = this.target;
        switch (selector) {
            case 0:
                // Iteration runs over a snapshot of the CopyOnWriteArrayList, so a cancel that
                // edits the list does not break the loop.
                for (Cancellable handler : (CopyOnWriteArrayList<Cancellable>) ((StateHolder) value).listeners) {
                    handler.cancel();
                }

                return;
            case 1:
                ((Tracker) value).current = null;
                return;
            case 2:
                ((Observer) value).target = null;
                return;
            case 3:
                ((Session) value).disposed = true;
                return;
            case 4:
                ((Controller) value).release();
                return;
            case 5:
                ((InputSession) value).close();
                return;
            case 6:
                ((Registration) value).handle.dispose();
                return;
            default:
                Composition composition = ((PopupLayout) value).composition;
                if (composition != null) {
                    composition.dispose();
                }

                ((PopupLayout) value).composition = null;
                ((PopupLayout) value).requestLayout();
                androidx.lifecycle.p0_2.c(((PopupLayout) value), null);
                ((PopupLayout) value).windowManager.removeViewImmediate(((PopupLayout) value));
                return;
        }
    }
}
