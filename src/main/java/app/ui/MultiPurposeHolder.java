/*
 * Packs many small, unrelated jobs into one class. The kind, fixed at construction, decides what
 * value and state hold. Each constructor sets a kind and fills the two fields. Each instance
 * method then casts them to the types its own role needs, so a method must only be called on an
 * instance built for that role. Roles include a view with a lazily created input method manager, a
 * soft-reference cache of serializer results, per-key counting, image tinting, lock-guarded
 * work-spec and camera maps, surface processor callbacks, and view-to-window matrix building. The
 * static refreshNodeTree walks a layout-node tree independently of any instance.
 */
package app.ui;

import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import app.camera.CameraHandle;
import app.camera.CameraProvider;
import app.collect.AppUtils;
import app.collect.WorkInfoRecord;
import app.config.AbstractValueDecoder;
import app.core.DimensionPair;
import app.tasks.ImportViewModel;
import app.counts.CountsDefaults;
import app.counts.MutableSetView;
import app.counts.ObjectCounts;
import app.func.Link;
import app.function.BiFunctionAction;
import app.function.ColorProvider;
import app.futures.KeyMapper;
import app.imaging.CameraAccessException;
import app.imaging.CameraException;
import app.imaging.ImageSurface;
import kotlin.jvm.internal.Intrinsics;
import app.layout.StatusLine;
import q6.a_2;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import q6.l_2;
import app.modifier.ModifierNodeBase;
import app.net.CanvasState;
import app.net.RoutingRule;
import app.net.WorkGenerationalId;
import app.node.DrawNode;
import app.node.LayoutModifierNode;
import app.node.LayoutNode;
import app.node.NodeChainUtils;
import app.node.NodeState;
import app.platform.MatrixMath;
import app.platform.Observer;
import app.processing.ProcessorNode;
import app.processing.ProcessorResult;
import app.processing.ProcessorSink;
import app.reflect.TypeArgument;
import app.reflect.TypeToken;
import app.resources.ResourceLoader;
import app.select.KeySelector;
import app.serial.CacheEntry;
import app.serial.KeyWrapper;
import app.serial.ResultCache;
import app.serial.SerializerCache;
import app.serial.ServerUriParser;
import app.styleable.StyleableIds;
import app.surface.SurfaceSink;
import app.config2.DateRangeException;
import app.config2.EpochTimePoint;
import app.config2.InstantSource;
import app.time.StringEscaper;
import app.tint.DrawableTints;
import app.tint.TintHelper;
import app.tint.TintInfo;
import app.transform.InvokeContext;
import app.transform.ViewTransformer;
import app.util.CollectionUtils;
import app.vector.MutableVector;

import graphics.FloatMatrixOps;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holder shared by several unrelated roles; {@link #kind} tells which role an instance plays
 * and therefore what {@link #state} and {@link #value} contain.
 */
public final class MultiPurposeHolder implements ServerUriParser, StatusLine, KeyMapper, InstantSource, ViewTransformer, Observer {
    public final int kind;
    public Object state;
    public Object value;

    public MultiPurposeHolder(int kind, Object value, Object state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    public MultiPurposeHolder(int kind) {
        this.kind = kind;
        // Kind 13 holds a layout-node vector with room for 16; kind 15 leaves both fields null;
        // any other kind gets a lock object in state and a LinkedHashMap in value, as used by
        // registerCameras and snapshotOpenedCameras.
        switch (kind) {
            case 13:
                this.value = new MutableVector(new LayoutNode[16]);
                return;
            case 15:
                return;
            default:
                this.state = new Object();
                this.value = new LinkedHashMap<>();
                new HashSet<>();
                return;
        }
    }

    /**
     * Kind 0: state holds a Lazy built with LazyThreadSafetyMode.NONE, which takes no lock, so the
     * input method manager should be first read from a single thread.
     */
    public MultiPurposeHolder(View view) {
        this.kind = 0;
        this.value = view;
        Link initializer = new Link(9, this);
        this.state = a_2.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * Kind 2: state holds the per-class cache that getCachedSerializer fills with results of the
     * action in value.
     */
    public MultiPurposeHolder(BiFunctionAction biFunctionAction) {
        this.kind = 2;
        this.value = biFunctionAction;
        this.state = new SerializerCache();
    }

    /**
     * Kind 6: the fresh object in state is the lock that every work-spec accessor synchronizes on.
     */
    public MultiPurposeHolder(DimensionPair dimensionPair) {
        this.kind = 6;
        this.value = dimensionPair;
        this.state = new Object();
    }

    /**
     * Kind 5: state starts null, so applyTint does nothing until a TintInfo is stored there.
     */
    public MultiPurposeHolder(ImageView imageView) {
        this.kind = 5;
        this.value = imageView;
    }

    /**
     * Kind 4 stores the view model in state and the processor node in value, the reverse of the
     * other constructors' order.
     */
    public MultiPurposeHolder(ImportViewModel importViewModel, ProcessorNode processorNode) {
        this.kind = 4;
        this.state = importViewModel;
        this.value = processorNode;
    }

    /**
     * Kind 3: state holds the counts that countElements rebuilds on every call.
     */
    public MultiPurposeHolder(KeySelector keySelector) {
        this.kind = 3;
        this.value = keySelector;
        ObjectCounts objectCounts = CountsDefaults.DEFAULT;
        this.state = new ObjectCounts();
    }

    public MultiPurposeHolder(CameraHandle cameraHandle) {
        this.kind = 9;
        this.value = null;
        this.state = cameraHandle;
    }

    /**
     * Kind 8: value is the error message and state is the input text, both read by toInstant.
     */
    public MultiPurposeHolder(String str, String str2) {
        this.kind = 8;
        this.value = str;
        this.state = str2;
    }

    /**
     * Kind 14: value is a scratch matrix and state is a two-slot buffer for the window location,
     * both used by transformToRoot.
     */
    public MultiPurposeHolder(float[] fArr) {
        this.kind = 14;
        this.value = fArr;
        this.state = new int[2];
    }

    /**
     * A node is processed only while it is idle, valid, active, not pending and attached, but
     * skipRelayout is cleared and children are visited in every case.
     */
    public static void refreshNodeTree(LayoutNode layoutNode) {
        // Deliver layout results to every node of kind 0x100 in this node's chain, then recurse into children.
        if (layoutNode.layoutState.state == NodeState.Idle && !layoutNode.isInvalid() && !layoutNode.isDeactivated() && !layoutNode.pending && layoutNode.isAttached()) {
            ModifierNodeBase node = (ModifierNodeBase) layoutNode.nodeChain.head;
            // The aggregate mask lets chains with no kind-256 node be skipped without walking
            // them.
            if ((node.aggregateChildMask & 256) != 0) {
                while (node != null) {
                    if ((node.kindMask & 256) != 0) {
                        ModifierNodeBase current = node;
                        MutableVector stack = null;
                        // Depth-first walk over the node and its delegated children; stack holds
                        // branches still to visit and is only allocated once a second match
                        // appears.
                        while (current != null) {
                            if (current instanceof DrawNode) {
                                DrawNode drawNode = (DrawNode) current;
                                drawNode.onLayoutResult(NodeChainUtils.nearestAncestor(drawNode, 256));
                            } else if ((current.kindMask & 256) != 0 && (current instanceof LayoutModifierNode)) {
                                ModifierNodeBase child = ((LayoutModifierNode) current).children;
                                int matchCount = 0;
                                while (child != null) {
                                    if ((child.kindMask & 256) != 0) {
                                        matchCount++;
                                        // The first matching child is followed directly; at the
                                        // second match, both the pending current and this child go
                                        // onto the stack. For children A (match), B, C (match), A
                                        // becomes current, then A and C are pushed and current
                                        // becomes null.
                                        if (matchCount == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new ModifierNodeBase[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                    child = child.next;
                                }
                                // With exactly one match, the walk continues down that child
                                // without touching the stack.
                                if (matchCount == 1) {
                                    continue;
                                }
                            }
                            // A null result ends the walk of this chain entry.
                            current = NodeChainUtils.popFrom(stack);
                        }
                    }
                    // The walk goes on along the chain only while the aggregate mask says later
                    // nodes still hold kind-256 entries.
                    if ((node.aggregateChildMask & 256) != 0) {
                        node = node.next;
                    } else {
                        break;
                    }
                }
            }
        }
        layoutNode.skipRelayout = false;
        MutableVector children = layoutNode.getChildren();
        Object[] content = children.content;
        int childCount = children.size;
        // Recursion depth equals the depth of the layout tree.
        for (int index = 0; index < childCount; index++) {
            refreshNodeTree((LayoutNode) content[index]);
        }
    }

    @Override
    public Object invoke(InvokeContext invokeContext, Object obj) {
        // Kind 2: calls the stored action with the same arguments.
        return ((BiFunctionAction) this.value).invoke(invokeContext, obj);
    }

    @Override
    public void prepareTransform(View view, float[] transform) {
        // Kind 14: the transform is reset here, so transformToRoot can multiply into it from
        // identity.
        FloatMatrixOps.setIdentity(transform);
        transformToRoot(view, transform);
    }

    @Override
    public Object getCachedSerializer(TypeToken typeToken, ArrayList arrayList) {
        // The per-class entry holds its result cache through a SoftReference, so the cache is
        // rebuilt if the garbage collector has cleared it.
        Object entry = ((SerializerCache) this.state).get(AbstractValueDecoder.getJavaClass(typeToken));
        CacheEntry cacheEntry = (CacheEntry) entry;
        Object cached = cacheEntry.ref.get();
        if (cached == null) {
            // The check is repeated under the entry's lock, so concurrent callers share one new
            // ResultCache instead of each storing their own.
            synchronized (cacheEntry) {
                cached = cacheEntry.ref.get();
                if (cached == null) {
                    cached = new ResultCache();
                    cacheEntry.ref = new SoftReference(cached);
                }
            }
        }
        ResultCache resultCache = (ResultCache) cached;
        // The lookup key is the list of wrapped type arguments, so equal argument lists hit the
        // same cached result.
        ArrayList keys = new ArrayList(CollectionUtils.mapCapacity(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            keys.add(new KeyWrapper((TypeArgument) it.next()));
        }
        ConcurrentHashMap concurrentHashMap = resultCache.entries;
        Object existing = concurrentHashMap.get(keys);
        if (existing == null) {
            Object result;
            // The result is computed outside any lock, so two threads may both compute it, but
            // putIfAbsent keeps only the first value stored and both callers return it.
            try {
                result = ((BiFunctionAction) this.value).invoke(typeToken, arrayList);
            } catch (Throwable th) {
                // A thrown exception is passed to a_2.failure and cached like a normal result, so
                // later calls with the same arguments return that same outcome without calling the
                // action again.
                result = a_2.failure(th);
            }
            l_2 resultUtils = new l_2(result);
            Object previous = concurrentHashMap.putIfAbsent(keys, resultUtils);
            existing = previous == null ? resultUtils : previous;
        }
        return ((l_2) existing).value;
    }

    @Override
    public Object mapKey(Object obj) {
        return ((ColorProvider) this.state).map(obj);
    }

    @Override
    public EpochTimePoint toInstant() {
        // Kind 8 never returns normally: the message joins value with the input text passed
        // through StringEscaper.truncate with a limit of 64.
        throw new DateRangeException(((String) this.value) + " when parsing an Instant from \"" + StringEscaper.truncate((String) this.state, 64) + "\"");
    }

    public void applyTint() {
        ImageView imageView = (ImageView) this.value;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            int mode = TintHelper.DEFAULT_MODE;
        }
        if (drawable != null) {
            // Kind 5: tinting needs both a drawable and a stored TintInfo; the view's current
            // drawable state is passed along with them.
            TintInfo tintInfo = (TintInfo) this.state;
            if (tintInfo != null) {
                DrawableTints.applyTintList(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    @Override
    public void countElements(MutableSetView mutableSetView) {
        ObjectCounts objectCounts = (ObjectCounts) this.state;
        // Counts are cleared first, so they reflect only this pass.
        objectCounts.clear();
        Iterator it = mutableSetView.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object key = ((KeySelector) this.value).select(next);
            int index = objectCounts.indexOf(key);
            int count = index < 0 ? 0 : objectCounts.values[index];
            // At most 7 elements per key survive: with 9 elements sharing one key, the first 7
            // raise the count to 7, and the 8th and 9th are removed.
            if (count == 7) {
                mutableSetView.remove(next);
            } else {
                objectCounts.set(count + 1, key);
            }
        }
    }

    public void release() {
        RoutingRule routingRule = (RoutingRule) this.value;
        // cancel(true) lets a running task be interrupted, and the flag tells code that checks it
        // to stop.
        if (routingRule != null) {
            ((AtomicBoolean) routingRule.cancelled).set(true);
            ((ScheduledFuture) routingRule.future).cancel(true);
        }
        // Clearing value makes a second release do nothing.
        this.value = null;
    }

    @Override
    public boolean sameKey(Object obj, Object obj2) {
        KeySelector keySelector = (KeySelector) this.value;
        // Two objects match when their selected keys are equal; Intrinsics.areEqual treats two
        // null keys as equal.
        return Intrinsics.areEqual(keySelector.select(obj), keySelector.select(obj2));
    }

    public void applyImageStyle(int defStyleAttr) {
        ImageView imageView = (ImageView) this.value;
        CanvasState styledAttributes = CanvasState.obtain(imageView.getContext(), null, StyleableIds.IMAGE_VIEW_STYLE, defStyleAttr);
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        try {
            Drawable drawable = imageView.getDrawable();
            int resourceId;
            // The attribute at index 1 is read as a drawable resource id only when the view has no
            // drawable; -1 means it is absent.
            if (drawable == null && (resourceId = typedArray.getResourceId(1, -1)) != -1) {
                Drawable loaded = ResourceLoader.loadDrawable(imageView.getContext(), resourceId);
                if (loaded != null) {
                    imageView.setImageDrawable(loaded);
                }
                drawable = loaded;
            }
            if (drawable != null) {
                int mode = TintHelper.DEFAULT_MODE;
            }
            // Tint list and tint mode are applied only when their attributes are present, so
            // existing view settings are otherwise kept.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(TintHelper.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the styled attributes even when loading or applying
            // fails.
            styledAttributes.recycle();
        }
    }

    public List getWorkSpecs(String workSpecId) {
        List workSpecs;
        // Kind 6: this and the other work-spec accessors lock the same state object, so reads and
        // removals never interleave.
        synchronized (this.state) {
            workSpecs = ((DimensionPair) this.value).listWorkSpecs(workSpecId);
        }
        return workSpecs;
    }

    public boolean containsId(WorkGenerationalId workGenerationalId) {
        boolean containsKey;
        synchronized (this.state) {
            containsKey = ((DimensionPair) this.value).workSpecs.containsKey(workGenerationalId);
        }
        return containsKey;
    }

    public LinkedHashSet snapshotOpenedCameras() {
        LinkedHashSet linkedHashSet;
        synchronized (this.state) {
            // Copies the values under the lock so the caller can iterate without holding it;
            // LinkedHashSet keeps insertion order.
            linkedHashSet = new LinkedHashSet(((LinkedHashMap) this.value).values());
        }
        return linkedHashSet;
    }

    public WorkInfoRecord getWorkSpecInfo(WorkGenerationalId workGenerationalId) {
        WorkInfoRecord info;
        synchronized (this.state) {
            info = ((DimensionPair) this.value).getInfo(workGenerationalId);
        }
        return info;
    }

    public WorkInfoRecord findWorkSpecInfo(WorkGenerationalId workGenerationalId) {
        WorkInfoRecord removedInfo;
        // Removes the entry for this id and returns what was removed.
        synchronized (this.state) {
            removedInfo = ((DimensionPair) this.value).removeInfo(workGenerationalId);
        }
        return removedInfo;
    }

    public InputMethodManager getInputMethodManager() {
        // Kind 0: the first call runs the lazy initializer, and later calls return the same
        // manager.
        return (InputMethodManager) ((Lazy) this.state).getValue();
    }

    public void registerCameras(CameraProvider cameraProvider) throws CameraException {
        synchronized (this.state) {
            try {
                // Iterates over a copy of the ids; put replaces any camera already stored under
                // the same id.
                for (String cameraId : new LinkedHashSet<String>(cameraProvider.cameraIds)) {
                    a.a_2.J("CameraRepository", 3);
                    ((LinkedHashMap) this.value).put(cameraId, cameraProvider.getCamera(cameraId));
                }
            } catch (CameraAccessException e) {
                // A failure stops registration part way through, and cameras added before it stay
                // in the map.
                throw new CameraException(e);
            }
        }
    }

    public void transformToRoot(View view, float[] transform) {
        float[] scratch = (float[]) this.value;
        ViewParent parent = view.getParent();
        // Recursing to the topmost View first means transforms are multiplied in from the root
        // down to this view.
        if (parent instanceof View) {
            transformToRoot((View) parent, transform);
            float scrollX = -view.getScrollX();
            float scrollY = -view.getScrollY();
            FloatMatrixOps.setIdentity(scratch);
            FloatMatrixOps.translate(scratch, scrollX, scrollY);
            MatrixMath.multiply(transform, scratch);
            float left = view.getLeft();
            float top = view.getTop();
            FloatMatrixOps.setIdentity(scratch);
            FloatMatrixOps.translate(scratch, left, top);
            MatrixMath.multiply(transform, scratch);
        } else {
            // The topmost view uses its window location instead of its left and top; for a child
            // at left 10, top 20 inside a root at window location (100, 50), with no scrolling,
            // translations of (100, 50) and then (10, 20) are multiplied in.
            int[] location = (int[]) this.state;
            view.getLocationInWindow(location);
            float scrollX2 = -view.getScrollX();
            float scrollY2 = -view.getScrollY();
            FloatMatrixOps.setIdentity(scratch);
            FloatMatrixOps.translate(scratch, scrollX2, scrollY2);
            MatrixMath.multiply(transform, scratch);
            float windowX = location[0];
            float windowY = location[1];
            FloatMatrixOps.setIdentity(scratch);
            FloatMatrixOps.translate(scratch, windowX, windowY);
            MatrixMath.multiply(transform, scratch);
        }
        // The view's own Matrix, such as a rotation or scale, is applied last and skipped when it
        // is identity.
        Matrix matrix = view.getMatrix();
        if (matrix.isIdentity()) {
            return;
        }
        f2.n_2.applyMatrix(matrix, scratch);
        MatrixMath.multiply(transform, scratch);
    }

    @Override
    public void onError(Throwable th) {
        switch (kind) {
            case 4:
                int targetId = ((ProcessorNode) this.value).targetId;
                // Kind 4: a cancellation for target 2 takes a short branch with no throwable;
                // other failures are reported with the target flags and the throwable.
                if (targetId == 2 && (th instanceof CancellationException)) {
                    a.a_2.J("DualSurfaceProcessorNode", 3);
                    return;
                } else {
                    a.a_2.x("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + AppUtils.useCaseFlagsToString(targetId), th);
                    return;
                }
            // Other kinds pass the error on to the SurfaceSink held in value.
            default:
                ((SurfaceSink) this.value).onError(th);
                return;
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (kind) {
            case 4:
                ProcessorResult processorResult = (ProcessorResult) obj;
                // getClass throws NullPointerException for a null result before it is forwarded.
                processorResult.getClass();
                ((ProcessorSink) ((ImportViewModel) this.state).target).accept(processorResult);
                break;
            default:
                // Other kinds ignore the result and hand the ImageSurface from state to the
                // SurfaceSink in value.
                Void ignored = (Void) obj;
                ((SurfaceSink) this.value).onSurface((ImageSurface) this.state);
                break;
        }
    }
}
