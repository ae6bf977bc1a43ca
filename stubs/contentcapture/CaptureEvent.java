// Stand-in for androidx.compose.ui.contentcapture's ContentCaptureEvent: node id, time, type, and what goes
// with it (the appearing node, or the new text).
package contentcapture;

public final class CaptureEvent {

    public final int id;
    public final long timestamp;
    public final CaptureEventType type;
    public final Object data;

    public CaptureEvent(int id, long timestamp, CaptureEventType type, Object data) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.data = data;
    }
}
