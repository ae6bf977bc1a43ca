/*
 * Keeps the state of a resumable ProxyPinger.probeAll call in public fields: the L$ slots, I$0,
 * result and label. Calling o stores the value passed in, sets the top bit of label and re-enters
 * probeAll with this object as its last argument and null for the other three.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImportContinuation extends w6.c_2 {
    public ArrayList L$0;
    public PingState L$1;
    public b8.s1_2 L$2;
    public com.bellavan.app.ping.PingCoreClient L$3;
    public ArrayList L$4;
    public String L$5;
    public HashMap L$6;
    public HashMap L$7;
    public Map L$8;
    public Iterator L$9;
    public String L$10;
    public Iterator L$11;
    public List L$12;
    public ArrayList L$13;
    public int I$0;
    public Object result;
    public int label;
    public final ProxyPinger outer;

    public ImportContinuation(ProxyPinger outer, w6.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProxyPinger.probeAll(outer, null, null, null, this);
    }
}
