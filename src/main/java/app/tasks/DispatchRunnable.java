/*
 * Packs many unrelated one-shot jobs into a single Runnable type. The constructor stores an
 * integer id and an untyped target, and run casts the target to the type that id expects and
 * performs that job once. Most jobs are short guarded calls, such as cancelling a future, closing
 * a resource, releasing map entries or firing a callback only when a field is still set. A few are
 * longer: a content-capture pass diffs the current semantics nodes against a stored snapshot
 * table, a text-input pass folds queued commands into one restart and one show-or-hide decision, a
 * subscription pass writes out queued state, and the emoji job builds a typeface and metadata
 * before reporting to a callback. A target whose type does not match the id makes run throw
 * ClassCastException, and any id outside 0 to 28 runs the frame-delivery job.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import activity.ActivityHelper;
import activity.PendingAction;
import base.LoadCallback;
import camera.AvailabilityTracker;
import camera.CameraController;
import camera.CameraStates;
import camera.ReleaseTask;
import camera.ReopenTask;
import camera.RequestBatcher;
import camera.SessionStateCallback;
import cameracompat.AvailabilityCallbackWrapper;
import capture.CaptureResource;
import capture.CaptureTracker;
import capture.ResourceEntry;
import capture.ResourceMap;
import collection.IntTable;
import collection.MutableIntTable;
import collection.ObjectTable;
import com.bellavan.app.ping.PingCoreClient;
import compat.CompatUtils;
import concurrent.FontBuffers;
import contentcapture.CaptureEvent;
import contentcapture.CaptureEventType;
import contentcapture.ContentCaptureController;
import coroutines.CancellableJob;
import emoji.FontMetadataLoader;
import fontprovider.FontResult;
import futures.CancellableFuture;
import futures.Completer;
import imagepipe.Frame;
import imagepipe.FrameDispatcher;
import jsonbuilder.BuilderBlock;
import keyboard.KeyboardController;
import q6.a_2;
import kotlin.Lazy;
import kotlin.Unit;
import r6.l_2;
import monitor.Poller;
import pipeline.PendingCompletion;
import platform.ComposeHostView;
import platform.Errors;
import platform.NodeEntry;
import platform.NodeSnapshot;
import processing.ProcessingTracker;
import richtext.StyledText;
import kotlin.jvm.internal.Intrinsics;
import semantics.PropertyKey;
import semantics.SemanticsElement;
import semantics.SemanticsKeys;
import c8.c_2;
import shared.ImeController;
import shared.MetadataRepository;
import shared.ResourceHolder;
import subscription.JsonEncoding;
import subscription.JsonHolder;
import app.subscription.StoreState;
import app.subscription.SubscriptionRepository;
import textinput.InputCommand;
import textinput.TextInputController;
import typeface.TypefaceLoader;
import vector.ObjectVector;

// Runs one of several small tasks on the target object; taskId selects which.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the job in run. Values 0 through 28 pick a listed case, and every other value,
     * negative ones included, falls to the frame-delivery default.
     */
    public final int taskId;
    /**
     * Cast without any check in run, so it must have the type that taskId's case expects, or run
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values unchanged. Nothing here stops run from being called more than once, so
     * each job's own guards decide what a repeat run does.
     */
    public DispatchRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    // Loads the emoji font and its metadata, then reports the result to the loader's callback.
    private void loadEmojiFont() {
        // Returns at once when no callback is registered, so no font is fetched. The check is made
        // under loader.lock, the same lock that guards every later read of callback.
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        // Every failure below, including a non-OK result code and a file that cannot be opened,
        // ends in the catch block, which reports onFailed and then calls cleanUp.
        try {
            FontResult font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Only result code 0 continues. Any other code becomes a RuntimeException carrying
            // that code, and the outer catch turns it into onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepository repository;
            try {
                // Trace sections nest here. The outer one begun on this line is ended by the
                // outermost finally, and each inner one is ended by its own finally, so sections
                // close in reverse order even when typeface or metadata creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontResult[] fonts = {font};
                Trace.beginSection(CompatUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    // Passes the fetched font as the only element of the array given to the
                    // typeface loader.
                    typeface = TypefaceLoader.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // The font file is memory-mapped from the result's uri. Both this buffer and the
                // typeface must be non-null, because the repository is built from the typeface
                // together with metadata read out of the buffer.
                MappedByteBuffer buffer = FontBuffers.mapFile(loader.context, font.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repository = new MetadataRepository(typeface, FontBuffers.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock instead of reusing the first check, so the
            // value current at delivery time is used. If it is null by then, the repository is
            // dropped, but cleanUp still runs.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repository);
                }
            }
            loader.cleanUp();
        } catch (Throwable error) {
            // Uses the same guarded read as on success: the failure is reported only if a callback
            // is set at that moment, and cleanUp follows either way.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Each case returns right after its work, so at most one job runs per call.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                ReopenTask reopenTask = (ReopenTask) this.target;
                // Acts only when the camera's state equals 4 at the moment this runs. In any other
                // state the task has no effect, even if it was queued while the state still
                // matched.
                if (reopenTask.camera.state == 4) {
                    reopenTask.camera.tryOpen(false);
                }
                return;
            }
            case 1: {
                ReleaseTask releaseTask = (ReleaseTask) this.target;
                // Follows the same guard pattern with state 9: release runs only if the camera is
                // still in that state when the task executes.
                if (releaseTask.camera.state == 9) {
                    releaseTask.camera.release();
                    return;
                } else {
                    return;
                }
            }
            // Under the Future contract, cancel(true) also allows a thread already running the
            // future to be interrupted.
            case 2:
                ((CancellableFuture) this.target).cancel(true);
                return;
            case 3: {
                // Runs the content-capture diff pass, which does nothing unless the controller is
                // active. Otherwise it reports vanished nodes, compares the tree, reports text
                // changes, and then replaces the stored snapshot with the current nodes, so the
                // next pass diffs against this one.
                ContentCaptureController controller = (ContentCaptureController) this.target;
                if (controller.isActive()) {
                    MutableIntTable previousNodes = controller.previousNodes;
                    ComposeHostView hostView = controller.view;
                    // flushLayout(true) is called before any table or tree is read, so the whole
                    // pass works on the view's state after that call.
                    hostView.flushLayout(true);
                    // The tables are scanned group by group through their control bytes; a byte below 128 marks a used slot.
                    int[] previousKeys = previousNodes.keys;
                    // metadata holds one control word per group of eight slots, and keys is
                    // indexed by group times eight plus slot. For example, group 2, slot 5 is key
                    // 21. The same scan pattern repeats for every table in this case.
                    long[] previousMetadata = previousNodes.metadata;
                    // Only metadata.length minus 1 words are scanned. A table whose metadata has
                    // fewer than two words is skipped entirely, and with length 3, groups 0 and 1
                    // are read.
                    int lastGroup = previousMetadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = previousMetadata[group];
                            // The per-slot loop runs only for groups that pass the bit test on the
                            // whole control word, so a group that fails it costs a single
                            // comparison.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives eight slots for every group before lastGroup and seven for
                                // the last. With lastGroup 2, group 2 gives ~0 >>> 31 = 1, so 8 -
                                // 1 = 7. Group 0 gives ~(-2) = 1, whose top bit is clear, so 8 - 0
                                // = 8.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of the shifted word is this slot's control
                                    // byte. The shift right by eight after each slot brings the
                                    // next slot's byte down.
                                    if ((word & 255) < 128) {
                                        // A previous id missing from the current nodes gets a
                                        // VIEW_DISAPPEAR event stamped with the controller's
                                        // eventTime, and Unit is offered to eventChannel once per
                                        // such event.
                                        int id = previousKeys[(group << 3) + slot];
                                        if (!controller.currentNodes().contains(id)) {
                                            controller.pendingEvents.add(new CaptureEvent(id, controller.eventTime, CaptureEventType.VIEW_DISAPPEAR, null));
                                            controller.eventChannel.trySend(Unit.INSTANCE);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has fewer than eight slots, so this ends the
                                // scan after it. The check below ends the scan when the last group
                                // fails the bit test instead.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    // previousRoot is replaced only at the end of this case, so compareSubtree
                    // still receives the snapshot taken by the last completed pass.
                    controller.compareSubtree(hostView.getSemanticsOwner().rootNode(), controller.previousRoot);
                    IntTable currentNodes = controller.currentNodes();
                    int[] currentKeys = currentNodes.keys;
                    long[] currentMetadata = currentNodes.metadata;
                    int lastNodeGroup = currentMetadata.length - 2;
                    if (lastNodeGroup >= 0) {
                        int nodeGroup = 0;
                        while (true) {
                            long nodeWord = currentMetadata[nodeGroup];
                            if ((((~nodeWord) << 7) & nodeWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                int nodeSlotCount = 8 - ((~(nodeGroup - lastNodeGroup)) >>> 31);
                                for (int nodeSlot = 0; nodeSlot < nodeSlotCount; nodeSlot++) {
                                    if ((nodeWord & 255) < 128) {
                                        int nodeId = currentKeys[(nodeGroup << 3) + nodeSlot];
                                        // snapshot is null for an id not stored by the last pass.
                                        // Such nodes report their text unconditionally, while
                                        // known nodes report only when their first text entry
                                        // differs.
                                        NodeSnapshot snapshot = (NodeSnapshot) previousNodes.get(nodeId);
                                        NodeEntry entry = (NodeEntry) currentNodes.get(nodeId);
                                        SemanticsElement element = entry != null ? entry.node : null;
                                        // Each key just read from currentNodes must map to an
                                        // entry with a node. A missing one throws
                                        // IllegalStateException and aborts the rest of the pass,
                                        // leaving previousNodes, previousRoot and pendingUpdate as
                                        // they were.
                                        if (element == null) {
                                            throw Errors.illegalState("no value for specified key");
                                        }
                                        int elementId = element.id;
                                        ObjectTable props = element.config.props;
                                        if (snapshot == null) {
                                            Object[] propKeys = props.keys;
                                            long[] propMetadata = props.metadata;
                                            int lastPropGroup = propMetadata.length - 2;
                                            if (lastPropGroup >= 0) {
                                                int propGroup = 0;
                                                while (true) {
                                                    long propWord = propMetadata[propGroup];
                                                    if ((((~propWord) << 7) & propWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        int propSlotCount = 8 - ((~(propGroup - lastPropGroup)) >>> 31);
                                                        for (int propSlot = 0; propSlot < propSlotCount; propSlot++) {
                                                            if ((propWord & 255) < 128) {
                                                                PropertyKey key = (PropertyKey) propKeys[(propGroup << 3) + propSlot];
                                                                // Only the text property is acted on; every other
                                                                // key in the node's property table is passed over.
                                                                PropertyKey textKey = SemanticsKeys.text;
                                                                if (Intrinsics.areEqual(key, textKey)) {
                                                                    Object value = props.get(textKey);
                                                                    if (value == null) {
                                                                        value = null;
                                                                    }
                                                                    List list = (List) value;
                                                                    // Sends whatever firstOrNull gives for the text
                                                                    // list, passed through String.valueOf. An absent
                                                                    // list or a null result is therefore sent as the
                                                                    // string "null".
                                                                    controller.sendTextChange(String.valueOf(list != null ? (StyledText) l_2.firstOrNull(list) : null), elementId);
                                                                }
                                                            }
                                                            propWord >>= 8;
                                                        }
                                                        if (propSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (propGroup == lastPropGroup) {
                                                        break;
                                                    } else {
                                                        propGroup++;
                                                    }
                                                }
                                            }
                                        } else {
                                            Object[] propKeys = props.keys;
                                            long[] propMetadata = props.metadata;
                                            int lastPropGroup = propMetadata.length - 2;
                                            if (lastPropGroup >= 0) {
                                                int propGroup = 0;
                                                while (true) {
                                                    long propWord = propMetadata[propGroup];
                                                    if ((((~propWord) << 7) & propWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        int propSlotCount = 8 - ((~(propGroup - lastPropGroup)) >>> 31);
                                                        for (int propSlot = 0; propSlot < propSlotCount; propSlot++) {
                                                            if ((propWord & 255) < 128) {
                                                                PropertyKey key = (PropertyKey) propKeys[(propGroup << 3) + propSlot];
                                                                PropertyKey textKey = SemanticsKeys.text;
                                                                if (Intrinsics.areEqual(key, textKey)) {
                                                                    // The previous text comes from the snapshot's own
                                                                    // config rather than from the live node, so this
                                                                    // compares the last pass with the current one.
                                                                    Object previousValue = snapshot.config.props.get(textKey);
                                                                    if (previousValue == null) {
                                                                        previousValue = null;
                                                                    }
                                                                    List previousList = (List) previousValue;
                                                                    StyledText previousText = previousList != null ? (StyledText) l_2.firstOrNull(previousList) : null;
                                                                    Object currentValue = props.get(textKey);
                                                                    if (currentValue == null) {
                                                                        currentValue = null;
                                                                    }
                                                                    List currentList = (List) currentValue;
                                                                    StyledText currentText = currentList != null ? (StyledText) l_2.firstOrNull(currentList) : null;
                                                                    // Intrinsics.areEqual treats two nulls as equal, so
                                                                    // two null texts send nothing. A change from null to
                                                                    // text, or from text to null, sends the new value.
                                                                    if (!Intrinsics.areEqual(previousText, currentText)) {
                                                                        controller.sendTextChange(String.valueOf(currentText), elementId);
                                                                    }
                                                                }
                                                            }
                                                            propWord >>= 8;
                                                        }
                                                        if (propSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (propGroup == lastPropGroup) {
                                                        break;
                                                    } else {
                                                        propGroup++;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    nodeWord >>= 8;
                                }
                                if (nodeSlotCount != 8) {
                                    break;
                                }
                            }
                            if (nodeGroup == lastNodeGroup) {
                                break;
                            } else {
                                nodeGroup++;
                            }
                        }
                    }
                    // Cleared only after both diffs above have read it. Clearing it earlier would
                    // make every current node look new and report its text.
                    previousNodes.clear();
                    IntTable latestNodes = controller.currentNodes();
                    int[] latestKeys = latestNodes.keys;
                    Object[] latestValues = latestNodes.values;
                    long[] latestMetadata = latestNodes.metadata;
                    int lastLatestGroup = latestMetadata.length - 2;
                    if (lastLatestGroup >= 0) {
                        int latestGroup = 0;
                        while (true) {
                            long latestWord = latestMetadata[latestGroup];
                            if ((((~latestWord) << 7) & latestWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                int latestSlotCount = 8 - ((~(latestGroup - lastLatestGroup)) >>> 31);
                                for (int latestSlot = 0; latestSlot < latestSlotCount; latestSlot++) {
                                    if ((latestWord & 255) < 128) {
                                        int index = (latestGroup << 3) + latestSlot;
                                        // Stores each current node under the same id as a
                                        // NodeSnapshot of its node together with
                                        // controller.currentNodes(). The next pass reads these as
                                        // previousNodes.
                                        previousNodes.put(latestKeys[index], new NodeSnapshot(((NodeEntry) latestValues[index]).node, controller.currentNodes()));
                                    }
                                    latestWord >>= 8;
                                }
                                if (latestSlotCount != 8) {
                                    break;
                                }
                            }
                            if (latestGroup == lastLatestGroup) {
                                break;
                            } else {
                                latestGroup++;
                            }
                        }
                    }
                    // previousRoot and pendingUpdate change only after a pass runs to the end. An
                    // inactive controller leaves both as they were.
                    controller.previousRoot = new NodeSnapshot(hostView.getSemanticsOwner().rootNode(), controller.currentNodes());
                    controller.pendingUpdate = false;
                    return;
                }
                return;
            }
            case 4: {
                // The steps run in a fixed order. When L is zero, M is set and ON_PAUSE is passed
                // to registry.d. Then, when H is zero and M is set, whether by this run or an
                // earlier one, ON_STOP is passed and N is set. One run with both counts at zero
                // therefore dispatches pause followed by stop.
                androidx.lifecycle.h0_2 owner = (androidx.lifecycle.h0_2) this.target;
                androidx.lifecycle.v_2 registry = owner.P;
                int resumedCount = owner.L;
                if (resumedCount == 0) {
                    owner.M = true;
                    registry.d(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (owner.H == 0 && owner.M) {
                    registry.d(androidx.lifecycle.n_2.ON_STOP);
                    owner.N = true;
                    return;
                }
                return;
            }
            case 5: {
                PendingAction pendingAction = (PendingAction) this.target;
                // The stored runnable runs at most once, because the field is cleared after it
                // returns and a second run finds null. If the runnable throws, the field stays
                // set.
                Runnable runnable = pendingAction.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    pendingAction.pendingRunnable = null;
                    return;
                }
                return;
            }
            case 6: {
                ActivityHelper activityHelper = (ActivityHelper) this.target;
                try {
                    // Only two failures are swallowed, matched by exact message text: the
                    // IllegalStateException about onSaveInstanceState and the NullPointerException
                    // about FragmentHostCallback.getHandler. Any other exception, or a message
                    // that differs at all, is rethrown.
                    ActivityHelper.dispatch(activityHelper);
                    return;
                } catch (IllegalStateException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                    return;
                } catch (NullPointerException e) {
                    if (!Intrinsics.areEqual(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                    return;
                }
            }
            case 7: {
                PingCoreClient binder = (PingCoreClient) this.target;
                // Unbinds only while a messenger or a pending bind exists. A failure from
                // unbindService is handed to a_2.capture instead of propagating, and both fields
                // are cleared either way, so a repeat run does nothing.
                if (binder.serviceMessenger != null || binder.pendingBind != null) {
                    try {
                        binder.context.unbindService(binder.serviceConnection);
                    } catch (Throwable th) {
                        a_2.capture(th);
                    }
                    binder.serviceMessenger = null;
                    binder.pendingBind = null;
                    return;
                }
                return;
            }
            case 8:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 9:
                ((Completer) this.target).set(null);
                return;
            case 10: {
                Poller poller = (Poller) this.target;
                // Polls every 500 ms until the thread is interrupted. A poll that throws is handed
                // to a_2.capture and the loop keeps going.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        poller.poll();
                    } catch (Throwable th) {
                        a_2.capture(th);
                    }
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        // Thread.sleep clears the interrupt flag when it throws, so the loop
                        // condition would not see the interrupt. Breaking here is what ends the
                        // loop when the interrupt arrives during the sleep.
                        break;
                    }
                }
                return;
            }
            case 11:
                ((CaptureResource) this.target).close();
                return;
            case 12: {
                CaptureTracker captureTracker = (CaptureTracker) this.target;
                // released is set before update is called, so update sees the tracker as released.
                // Case 14 follows the same order.
                captureTracker.released = true;
                captureTracker.update();
                return;
            }
            case 13: {
                // A null map means there is nothing to release. Otherwise release is called on
                // every entry, in the map's iteration order.
                AbstractMap map = (ResourceMap) ((ResourceHolder) this.target).resources;
                if (map != null) {
                    for (ResourceEntry entry : (Collection<ResourceEntry>) map.values()) {
                        entry.release();
                    }
                    return;
                }
                return;
            }
            case 14: {
                ProcessingTracker processingTracker = (ProcessingTracker) this.target;
                processingTracker.released = true;
                processingTracker.update();
                return;
            }
            case 15: {
                // Behaves the same as case 13, but reads the map from a ResourceOwner.
                AbstractMap resources = (ResourceMap) ((ResourceOwner) this.target).resources;
                if (resources != null) {
                    for (ResourceEntry entry : (Collection<ResourceEntry>) resources.values()) {
                        entry.release();
                    }
                    return;
                }
                return;
            }
            case 16: {
                CancellableJob job = (CancellableJob) this.target;
                // A null target is skipped, and cancel is given a null cause.
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            }
            case 17: {
                // "input_method" is the name of the InputMethodManager system service, and the
                // flags value 0 asks for the keyboard with no extra options.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 18: {
                // Runs the text-input pass, which folds all queued commands into at most one input
                // restart and one show-or-hide call, then empties the queue.
                TextInputController inputController = (TextInputController) this.target;
                ImeController ime = inputController.imeController;
                // pendingFrame is cleared first, so it is null on every path through this case,
                // including the early return below.
                inputController.pendingFrame = null;
                ObjectVector commands = inputController.commands;
                View hostView = inputController.view;
                // When this view lacks focus and some other view that is a text editor holds it,
                // the queued commands are discarded without being acted on.
                if (!hostView.isFocused()) {
                    View focusedView = hostView.getRootView().findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] content = commands.content;
                int size = commands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                // Later commands override earlier ones. Ordinal 0 sets both flags true and ordinal
                // 1 sets both false. Ordinals 2 and 3 set only showKeyboard, to whether the
                // command is ShowKeyboard, unless startInput is already false. For example,
                // ordinal 0 then 1 leaves both false, ordinal 1 then 2 keeps showKeyboard false,
                // and ordinal 1 then 0 leaves both true.
                for (int index = 0; index < size; index++) {
                    InputCommand command = (InputCommand) content[index];
                    int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                showKeyboard = Boolean.valueOf(command == InputCommand.ShowKeyboard);
                            }
                        } else {
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                        }
                    } else {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    }
                }
                // Emptied before any IME call, so the queue is empty even if one of those calls
                // throws.
                commands.clear();
                // A true startInput restarts input before the keyboard is shown or hidden, while a
                // false one restarts it after. A null startInput skips both restarts.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) ime.inputMethodManager).getValue()).restartInput((View) ime.view);
                }
                // A null value means no command touched the keyboard, so neither show nor hide is
                // called.
                if (showKeyboard != null) {
                    if (showKeyboard.booleanValue()) {
                        ((KeyboardController) ((KeyboardController) ime.keyboard).delegate).show();
                    } else {
                        ((KeyboardController) ((KeyboardController) ime.keyboard).delegate).hide();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) ime.inputMethodManager).getValue()).restartInput((View) ime.view);
                    return;
                }
                return;
            }
            case 19:
                ((DeferredAction) this.target).execute();
                return;
            case 20: {
                SubscriptionRepository subscriptionRepository = (SubscriptionRepository) this.target;
                while (true) {
                    // getAndSet(null) takes the queued state and empties the slot in one step. The
                    // loop repeats until it reads null, so a state queued while a write is running
                    // is picked up by this same run.
                    StoreState storeState = (StoreState) subscriptionRepository.pendingState.getAndSet(null);
                    if (storeState == null) {
                        return;
                    }
                    // While closed, each taken state is discarded instead of written, but the slot
                    // is still drained. An IOException is logged as a warning and the loop moves
                    // on; other exceptions propagate.
                    if (!subscriptionRepository.closed) {
                        try {
                            File file = subscriptionRepository.file;
                            c_2 json = JsonHolder.json;
                            // Encodes the state to JSON and writes its string form to file through
                            // LoadCallback.writeText.
                            LoadCallback.writeText(file, JsonEncoding.encode(new BuilderBlock(19, storeState)).toString());
                        } catch (IOException e) {
                            subscriptionRepository.logger.warn("save subscriptions failed: " + e.getMessage());
                        }
                    }
                }
            }
            case 21: {
                CameraController controller = (CameraController) this.target;
                // Both config-and-close flags are cleared before the state is examined, so every
                // branch below leaves them false.
                controller.configAndCloseActive = false;
                controller.configAndCloseQueued = false;
                controller.debugLog("OpenCameraConfigAndClose is done, state: ".concat(CameraStates.describe(controller.state)));
                int stateIndex = CameraStates.indexOf(controller.state);
                // The outcome depends on the state's index. For 1 or 4, checkState requires
                // pendingReleases to be empty and then closing is finished. For 6, tryOpen(false)
                // runs when errorCode is 0 and the reopener is cancelled otherwise. Any other
                // index is only logged.
                if (stateIndex == 1 || stateIndex == 4) {
                    CompatUtils.checkState(null, controller.pendingReleases.isEmpty());
                    controller.finishClose();
                    return;
                }
                if (stateIndex != 6) {
                    controller.debugLog("OpenCameraConfigAndClose finished while in state: ".concat(CameraStates.describe(controller.state)));
                    return;
                }
                int errorCode = controller.errorCode;
                if (errorCode == 0) {
                    controller.tryOpen(false);
                    return;
                } else {
                    controller.debugLog("OpenCameraConfigAndClose in error: ".concat(CameraController.errorName(errorCode)));
                    controller.reopener.cancel();
                    return;
                }
            }
            case 22:
                ((CameraDevice) this.target).close();
                return;
            case 23: {
                // Unless L is set, checks that the camera state is 7 or 6 and then opens with
                // true: by forceOpen when the tracker's shouldForceOpen returns true, by tryOpen
                // otherwise.
                androidx.lifecycle.u0_2 pendingOpen = (androidx.lifecycle.u0_2) this.target;
                if (!pendingOpen.L) {
                    CompatUtils.checkState(null, ((AvailabilityTracker) pendingOpen.N).camera.state == 7 || ((AvailabilityTracker) pendingOpen.N).camera.state == 6);
                    AvailabilityTracker tracker = (AvailabilityTracker) pendingOpen.N;
                    if (tracker.shouldForceOpen()) {
                        tracker.camera.forceOpen(true);
                        return;
                    } else {
                        tracker.camera.tryOpen(true);
                        return;
                    }
                }
                return;
            }
            case 24: {
                RequestBatcher batcher = (RequestBatcher) this.target;
                Object lock = batcher.lock;
                // The pending list is submitted and cleared under the batcher's lock, so code
                // holding the same lock cannot add to it in between. The finally clears the list
                // even when submit throws, and the exception still propagates.
                synchronized (lock) {
                    if (!batcher.pending.isEmpty()) {
                        try {
                            batcher.submit(batcher.pending);
                        } finally {
                            batcher.pending.clear();
                        }
                    }
                }
                return;
            }
            case 25:
                // Each callback in the set is passed itself as the argument to onClosed, in the
                // set's insertion order.
                for (SessionStateCallback callback : (LinkedHashSet<SessionStateCallback>) this.target) {
                    callback.onClosed(callback);
                }
                return;
            // Forwards the access-priorities notification to the wrapped callback.
            case 26:
                ((AvailabilityCallbackWrapper) this.target).callback.onCameraAccessPrioritiesChanged();
                return;
            case 27:
                loadEmojiFont();
                return;
            case 28: {
                PendingCompletion pendingCompletion = (PendingCompletion) this.target;
                // Sets the completer with null and then drops it, so only the first run completes
                // it and later runs do nothing.
                Completer completer = pendingCompletion.completer;
                if (completer != null) {
                    completer.set(null);
                    pendingCompletion.completer = null;
                    return;
                }
                return;
            }
            default: {
                FrameDispatcher frameDispatcher = (FrameDispatcher) this.target;
                // Under the dispatcher's lock, pendingTask is cleared and the latest frame, if
                // any, is taken. The frame field is emptied before deliver is called, and deliver
                // runs while the lock is still held.
                synchronized (frameDispatcher.lock) {
                    frameDispatcher.pendingTask = null;
                    Frame frame = frameDispatcher.pendingFrame;
                    if (frame != null) {
                        frameDispatcher.pendingFrame = null;
                        frameDispatcher.deliver(frame);
                    }
                }
                return;
            }
        }
    }
}
