// Stand-in for androidx.core.util.Consumer of a processor result as the code names it (app.processing.ProcessorSink).
package app.processing;

public interface ProcessorSink {

    void accept(ProcessorResult result);
}
