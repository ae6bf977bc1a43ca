// Stand-in for a CameraX frame dispatcher: keeps the newest frame (pendingFrame) and the posted delivery task
// (pendingTask), both under lock; deliver hands a frame to the consumer given at construction.
package imagepipe;

import java.util.function.Consumer;

public class FrameDispatcher {

    public final Object lock = new Object();
    public Runnable pendingTask;
    public Frame pendingFrame;
    private final Consumer<Frame> consumer;

    public FrameDispatcher(Consumer<Frame> consumer) {
        this.consumer = consumer;
    }

    public void deliver(Frame frame) {
        consumer.accept(frame);
    }
}
