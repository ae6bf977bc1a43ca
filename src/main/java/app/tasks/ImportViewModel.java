package app.tasks;

/**
 * Holder the code names app.tasks.ImportViewModel. As the state of a kind-4 MultiPurposeHolder it is a camera
 * processor node: target is the consumer (an app.processing.ProcessorSink) its output results are handed to.
 */
public class ImportViewModel {
    public Object target;
}
