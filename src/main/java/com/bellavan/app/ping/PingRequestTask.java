/*
 * Answers one ping request. A stale generation gets a cancelled reply; otherwise payload goes
 * through probeItems or runXrayCommand, and the resulting text is sent back through the service
 * Messenger.
 */
package com.bellavan.app.ping;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import org.json.JSONObject;

public final class PingRequestTask implements Runnable {
    public final int generation;
    public final boolean lightWeight;
    public final String payload;
    public final int replyTo;
    public final Messenger service;
    public final PingProcessService what;

    public PingRequestTask(int generation, PingProcessService pingProcessService, int replyTo, Messenger messenger, boolean lightWeight, String str) {
        this.generation = generation;
        this.what = pingProcessService;
        this.replyTo = replyTo;
        this.service = messenger;
        this.lightWeight = lightWeight;
        this.payload = str;
    }

    @Override
    public final void run() {
        try {
            Object result;
            String string;
            int generation = this.generation;
            PingProcessService pingProcessService = this.what;
            // Requests older than the service's current generation were cancelled.
            if (generation < pingProcessService.peakTimeoutMillis) {
                // Produces JSON text with success false and error "cancelled".
                string = new JSONObject().put("success", false).put("error", "cancelled").toString();
            } else {
                try {
                    if (this.lightWeight) {
                        result = pingProcessService.probeItems(this.payload);
                    } else {
                        result = pingProcessService.runXrayCommand(this.payload);
                    }
                } catch (Throwable th) {
                    // A thrown Throwable is passed to q6.a_2.b, and its return value is checked
                    // below like any other result.
                    result = q6.a_2.b(th);
                }
                Object obj = result;
                Throwable failure = q6.l_2.a(obj);
                // A non-null Throwable from q6.l_2.a turns the reply into success false with its
                // message; a message that is null falls back to the simple class name, for example
                // "TimeoutException".
                if (failure != null) {
                    JSONObject jSONObjectPut = new JSONObject().put("success", false);
                    String message = failure.getMessage();
                    if (message == null) {
                        message = failure.getClass().getSimpleName();
                    }
                    obj = jSONObjectPut.put("error", message).toString();
                }
                // A successful result must be a String, or this cast throws.
                string = (String) obj;
            }
            // The Message has what 2, arg1 set to replyTo and arg2 0, and carries the text under
            // the "response" key.
            Message messageObtain = Message.obtain((Handler) null, 2, this.replyTo, 0);
            Bundle bundle = new Bundle();
            bundle.putString("response", string);
            messageObtain.setData(bundle);
            // A RemoteException from send is ignored, so that reply is lost.
            try {
                this.service.send(messageObtain);
            } catch (RemoteException unused) {
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows checked exceptions, such as the JSONException that put can
            // throw, without wrapping them, because run cannot declare them.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
