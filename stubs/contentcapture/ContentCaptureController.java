// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager as its update task uses it: the
// host view, the node snapshots of the previous pass (previousNodes, previousRoot), the events waiting to be
// sent and the signal that they wait. currentNodes collects the host's semantics nodes by id.
package contentcapture;

import java.util.ArrayList;
import java.util.List;

import collection.IntTable;
import collection.MutableIntTable;
import platform.ComposeHostView;
import platform.NodeEntry;
import platform.NodeSnapshot;
import semantics.SemanticsElement;

public class ContentCaptureController {

    public final ComposeHostView view;
    public final MutableIntTable previousNodes = new MutableIntTable();
    public NodeSnapshot previousRoot;
    public final List<CaptureEvent> pendingEvents = new ArrayList<>();
    public final EventChannel eventChannel = new EventChannel();
    public long eventTime;
    public boolean pendingUpdate;
    public boolean active;

    public ContentCaptureController(ComposeHostView view) {
        this.view = view;
        SemanticsElement root = view.getSemanticsOwner().rootNode();
        this.previousRoot = new NodeSnapshot(root, currentNodes());
    }

    public boolean isActive() {
        return active;
    }

    public IntTable currentNodes() {
        MutableIntTable nodes = new MutableIntTable();
        collect(view.getSemanticsOwner().rootNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsElement node, MutableIntTable nodes) {
        nodes.put(node.id, new NodeEntry(node));
        for (SemanticsElement child : node.children) {
            collect(child, nodes);
        }
    }

    // Reports children that are current now but were not in the snapshot as appearing, then walks down.
    public void compareSubtree(SemanticsElement node, NodeSnapshot snapshot) {
        IntTable current = currentNodes();
        for (SemanticsElement child : node.children) {
            if (current.contains(child.id) && !snapshot.children.contains(child.id)) {
                pendingEvents.add(new CaptureEvent(child.id, eventTime, CaptureEventType.VIEW_APPEAR, child));
                eventChannel.trySend(kotlin.Unit.INSTANCE);
            }
        }
        for (SemanticsElement child : node.children) {
            Object previous = previousNodes.get(child.id);
            if (current.contains(child.id) && previous != null) {
                compareSubtree(child, (NodeSnapshot) previous);
            }
        }
    }

    public void sendTextChange(String text, int id) {
        pendingEvents.add(new CaptureEvent(id, eventTime, CaptureEventType.TEXT_CHANGE, text));
        eventChannel.trySend(kotlin.Unit.INSTANCE);
    }
}
