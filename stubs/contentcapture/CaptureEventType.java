// Stand-in for androidx.compose.ui.contentcapture's ContentCaptureEventType, plus the text change it sends.
package contentcapture;

public enum CaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR,
    TEXT_CHANGE
}
