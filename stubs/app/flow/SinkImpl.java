// Stand-in for a library's conflated channel as the code names it (app.flow.SinkImpl): offer hands on to a
// kotlinx.coroutines conflated Channel, which keeps the latest element for its receiver.
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class SinkImpl implements Sink {
    public final Channel<Object> channel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);

    /** offer: true when the element was taken (a conflated channel always takes it while open). */
    public boolean offer(Object element) {
        return channel.offer(element);
    }
}
