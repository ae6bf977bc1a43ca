// Stand-in for kotlinx.coroutines.channels.SendChannel as the code names it (app.flow.Sink).
package app.flow;

public interface Sink {
}
