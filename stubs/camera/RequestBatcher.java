// Stand-in for a CameraX capture-request batcher: requests gathered in pending (under lock) go out together
// through submit to the sink given at construction.
package camera;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class RequestBatcher {

    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();
    private final Consumer<List<Object>> sink;

    public RequestBatcher(Consumer<List<Object>> sink) {
        this.sink = sink;
    }

    public void submit(List<Object> batch) {
        sink.accept(new ArrayList<>(batch));
    }
}
