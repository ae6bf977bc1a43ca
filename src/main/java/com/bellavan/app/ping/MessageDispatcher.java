/*
 * Dispatches Messenger messages for both sides of the ping channel: kind picks the side and target
 * is that side's object. On the client side, a what-2 reply completes the pending request stored
 * under arg1. On the service side, what 4 raises a timeout hint, and what 1 or 3 queues a
 * PingRequestTask on the service's single probe executor, with 3 marking a probe.
 */
package com.bellavan.app.ping;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

/**
 * Messenger handler for both ends: kind 0 delivers replies to a PingCoreClient,
 * any other kind hands requests to a PingProcessService.
 */
public final class MessageDispatcher implements Handler.Callback {

    final public int kind;

    final public Object target;

    public MessageDispatcher(int kind,Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (kind)
        {
            case 0:
                PingCoreClient client = (PingCoreClient) target;
                if (message.what == 2) {
                    // Removing the entry lets each request id be completed at most once; a reply
                    // with an unknown or already handled id is dropped.
                    q7.p_2 pending = (q7.p_2) client.pendingReplies.remove(Integer.valueOf(message.arg1));
                    if (pending != null) {
                        q7.q_2 x = (q7.q_2) pending;
                        android.os.Bundle data = message.getData();
                        String str = data != null ? data.getString("response") : null;
                        // A missing bundle or response key becomes an empty string, so V always
                        // receives a non-null value.
                        if (str == null) {
                            str = "";
                        }
                        x.V(str);
                    }
                }
                return true;
            default:
                PingProcessService ref = (PingProcessService) target;
                int what = message.what;
                if (what == 4) {
                    // Keeps the largest arg1 seen so far; a smaller hint never lowers it.
                    ref.peakTimeoutMillis = Math.max(ref.peakTimeoutMillis, message.arg1);
                    return true;
                } else {
                    // Returning false for other codes lets Handler fall through to its own
                    // handleMessage.
                    if (what != 1 && what != 3)
                        return false;
                    boolean probe = what == 3;
                    Messenger messenger = message.replyTo;
                    // With no replyTo there is nowhere to send a result, so the request is
                    // consumed without work.
                    if (messenger == null)
                        return true;
                    int requestId = message.arg1;

                    int generation = message.arg2;
                    android.os.Bundle data2 = message.getData();
                    String str2 = data2 != null ? data2.getString("request") : null;
                    if (str2 == null)
                        str2 = "";
                    String json = str2;
                    // The work moves off the main looper onto a single-thread executor, so
                    // requests run one at a time in arrival order.
                    ref.probeExecutor.execute(new PingRequestTask(generation, ref, requestId, messenger, probe, json));
                    return true;
                }
        }
    }
}
