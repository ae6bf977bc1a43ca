/*
 * Holds host, counters and a label for PingCoreClient.sendPingRequest between calls; o records the
 * value it receives and calls sendPingRequest again with this object.
 */
package com.bellavan.app.ping;

import w6.c_2;
import y7.a_2;

public final class PingContinuation extends c_2 {

    public Object lastResult;

    public a_2 resultHolder;

    public String host;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public int label;
    public final PingCoreClient owner;

    public PingContinuation(PingCoreClient pingCoreClient, c_2 completion) {
        super(completion);
        this.owner = pingCoreClient;
    }

    @Override
    public final Object o(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of label before re-entering sendPingRequest, which receives this object
        // as its last argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendPingRequest(0, null, 0, 0, this);
    }
}
