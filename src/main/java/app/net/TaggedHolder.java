/*
 * Holds two untyped values and an int kind that selects how they are read: the constructors set
 * kind, and the callback methods and toString switch on it. As a glyph callback it builds a
 * spannable with glyph spans. As a serializer cache it lazily creates serializers per class behind
 * soft references. As a future callback it releases surfaces or updates camera state. Other
 * constructors hold gradient colors with their stops, inset bounds, database helpers, text or
 * result metadata.
 */
package app.net;

import android.graphics.SurfaceTexture;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Surface;
import android.view.WindowInsetsAnimation;

import androidx.work.impl.WorkDatabase_Impl;

import camera2.Camera2Camera;
import camera2.ConfiguredSession;

import a0.u1_2;
import app.tasks.DeferrableSurface;
import cameracore.ErrorListener;
import app.tasks.GradientBrushes;
import app.tasks.SessionConfig;
import cameracore.SurfaceClosedError;
import cameracore.TaggedTask;

import cameralog.AdvisoryCard;

import camerastate.CameraStateError;
import camerastate.SurfaceResult;

import app.typeface.TypefaceFactory;

import containers.CapacityList;

import emoji.EmojiGlyph;
import emoji.GlyphCallback;
import emoji.GlyphSpan;
import emoji.GlyphSpannable;

import fonts.FailureNotifier;
import fonts.FontResult;

import kotlin.jvm.functions.Function1;

import app.futures.DispatchTask;
import futures.ResultCallback;

import insets.InsetsValue;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import app.config.AbstractValueDecoder;

import f7.p_2;

import kotlinx.serialization.KSerializer;

import com.google.zxing.ResultMetadataType;

import preview.TextureCallback;
import preview.TextureViewState;

import kotlin.reflect.KClass;

import serialcache.CacheEntry;
import serialcache.ClassCache;
import serialcache.SerializerCache;
import serialcache.SoftHolder;

import m1.b_2;

import support.MainExecutor;
import app.concurrent.WorkerExecutor;

import app.vector.ValueBox;

public final class TaggedHolder implements SerializerCache, ResultCallback, GlyphCallback {
    public int kind;
    public Object first;
    public Object second;

    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean addSpan(CharSequence charSequence, int start, int end, EmojiGlyph glyph) {
        // Glyphs with flag bit 4 set get no span, but returning true keeps processing going.
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        if (((GlyphSpannable) this.first) == null) {
            // The spannable is created on the first span only; a text that is not Spannable is
            // copied into a SpannableString, so the input is never changed.
            this.first = new GlyphSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((GradientBrushes) this.second).getClass();
        ((GlyphSpannable) this.first).setSpan(new GlyphSpan(glyph), start, end, 33);
        return true;
    }

    @Override
    public final Object getResult() {
        // Null when no glyph added a span.
        return (GlyphSpannable) this.first;
    }

    @Override
    public final KSerializer getSerializer(KClass classRef) {
        // Looks up the per-class holder, then rechecks its soft reference inside a lock, so that
        // only one thread builds the serializer after the garbage collector has cleared the
        // reference.
        Object cached = ((ClassCache) this.second).get(AbstractValueDecoder.getJavaClass(classRef));
        p_2.checkNotNullExpressionValue(cached, "get(...)");
        SoftHolder holder = (SoftHolder) cached;
        CacheEntry entry = (CacheEntry) holder.reference.get();
        if (entry == null) {
            synchronized (holder) {
                entry = (CacheEntry) holder.reference.get();
                if (entry == null) {
                    // The provider function in first builds the serializer; it is wrapped in a new
                    // soft reference that may be cleared again under memory pressure.
                    entry = new CacheEntry((KSerializer) ((Function1) this.first).invoke(classRef));
                    holder.reference = new SoftReference(entry);
                }
            }
        }
        return entry.serializer;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 7:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
            case 8:
                if (th instanceof SurfaceClosedError) {
                    Camera2Camera camera = (Camera2Camera) this.second;
                    DeferrableSurface deferrableSurface = ((SurfaceClosedError) th).surface;
                    Iterator it = camera.attachedSessions.configs().iterator();
                    SessionConfig sessionState;
                    // Finds the first session config whose surfaces include the closed surface; if
                    // none matches, sessionState ends null.
                    do {
                        if (!it.hasNext()) {
                            sessionState = null;
                            break;
                        }
                        sessionState = (SessionConfig) it.next();
                    } while (!sessionState.surfaces().contains(deferrableSurface));
                    if (sessionState != null) {
                        Camera2Camera owner = (Camera2Camera) this.second;
                        MainExecutor executor = AdvisoryCard.mainExecutor();
                        ErrorListener errorListener = sessionState.errorListener;
                        if (errorListener != null) {
                            new Throwable();
                            owner.debugLog("Posting surface closed");
                            // The error listener is not called directly; a task holding it and the
                            // config is posted to the main executor.
                            executor.execute(new TaggedTask(23, errorListener, sessionState));
                            return;
                        }
                        return;
                    }
                    return;
                } else if (th instanceof CancellationException) {
                    ((Camera2Camera) this.second).debugLog("Unable to configure camera cancelled");
                    return;
                } else {
                    Camera2Camera camera = (Camera2Camera) this.second;
                    // Only state 9 is moved to an error state, with error code 4.
                    if (camera.state == 9) {
                        camera.updateState(9, new CameraStateError(4, th), true);
                    }
                    AdvisoryCard.logError("Camera2CameraImpl", "Unable to configure camera " + ((Camera2Camera) this.second), th);
                    Camera2Camera current = (Camera2Camera) this.second;
                    // The capture session is reset only if it is still the one this callback was
                    // created for, so a failure of an older session leaves a newer one intact.
                    if (current.captureSession == ((ConfiguredSession) this.first)) {
                        current.resetCaptureSession();
                        return;
                    }
                    return;
                }
            default:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
        }
    }

    /**
     * Status 0 means success and dispatches the typeface; any other status is passed to the
     * failure notifier, both on the worker executor held in second.
     */
    public final void onResult(FontResult fontResult) {
        ((WorkerExecutor) this.second).execute(fontResult.status == 0 ? new DispatchTask(2, (u1_2) this.first, fontResult.typeface) : new FailureNotifier((u1_2) this.first, fontResult.status));
    }

    /**
     * Kinds 6, 11 and 13 get their own initial values; every other kind gets two int arrays of
     * length 10.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.first = new GradientBrushes(23);
                this.second = new CapacityList(16);
                return;
            case 11:
                this.first = b_2.mutableStateOf(Boolean.FALSE);
                return;
            case 13:
                this.first = new ValueBox(0);
                this.second = new ValueBox(0);
                return;
            default:
                this.first = new int[10];
                this.second = new int[10];
                return;
        }
    }

    public TaggedHolder(WorkDatabase_Impl impl) {
        this.kind = 0;
        this.first = impl;
        this.second = new InsertAdapter(impl, 3);
    }

    public TaggedHolder(String text) {
        this.kind = 14;
        System.currentTimeMillis();
        this.first = text;
        this.second = null;
    }

    public TaggedHolder(Function1 provider) {
        this.kind = 1;
        this.first = provider;
        this.second = new ClassCache();
    }

    /**
     * Kind 11 with first holding a mutable state of false and second a mutable state holding
     * value.
     */
    public TaggedHolder(Object value) {
        this(11);
        this.second = b_2.mutableStateOf(value);
        b_2.mutableStateOf(value);
    }

    /**
     * Colors and stops are parallel lists; stops needs at least as many entries as colors, and a
     * null element fails when unboxed.
     */
    public TaggedHolder(ArrayList colors, ArrayList stops) {
        this.kind = 2;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) this.first)[index] = (Integer) colors.get(index);
            ((float[]) this.second)[index] = (Float) stops.get(index);
        }
    }

    public TaggedHolder(int start, int end) {
        this.kind = 2;
        this.first = new int[]{start, end};
        this.second = new float[]{0.0F, 1.0F};
    }

    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 5;
        this.first = InsetsValue.from(bounds.getLowerBound());
        this.second = InsetsValue.from(bounds.getUpperBound());
    }

    /**
     * Three evenly spaced stops: start at 0, center at 0.5, end at 1.
     */
    public TaggedHolder(int start, int center, int end) {
        this.kind = 2;
        this.first = new int[]{start, center, end};
        this.second = new float[]{0.0F, 0.5F, 1.0F};
    }

    public final void putValue(ResultMetadataType key, Object obj) {
        // The EnumMap is created on the first put, so second stays null until a value is stored.
        if (((EnumMap) this.second) == null) {
            this.second = new EnumMap(ResultMetadataType.class);
        }
        ((EnumMap) this.second).put(key, obj);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 5:
                return "Bounds{lower=" + ((InsetsValue) this.first) + " upper=" + ((InsetsValue) this.second) + "}";
            case 14:
                return (String) this.first;
            default:
                return super.toString();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 7:
                // A result code of 3 fails this check; the texture is then released and any
                // pending request is cleared.
                TypefaceFactory.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResult) obj).code != 3);
                AdvisoryCard.isLoggable("TextureViewImpl", 3);
                ((SurfaceTexture) this.first).release();
                TextureViewState viewState = ((TextureCallback) this.second).owner;
                if (viewState.pendingRequest != null) {
                    viewState.pendingRequest = null;
                    return;
                }
                return;
            case 8:
                Void result = (Void) obj;
                Camera2Camera camera = (Camera2Camera) this.second;
                // Moves to state 10 only when availability status is 2 and the camera is in state
                // 9.
                if (camera.availability.status == 2 && camera.state == 9) {
                    ((Camera2Camera) this.second).setState(10);
                    return;
                }
                return;
            default:
                // Default kinds release both the Surface and the SurfaceTexture once the future
                // succeeds.
                Void ignored = (Void) obj;
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                return;
        }
    }

    /**
     * Note the argument order: the second parameter goes to second and the third to first.
     */
    public TaggedHolder(int kind, Object second, Object first, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
