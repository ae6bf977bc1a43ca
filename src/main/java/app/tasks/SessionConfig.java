/*
 * Bundles what a capture session is built from: output groups, shared configs, inputs, active
 * requests, a repeating capture configuration, options, an input configuration and a header
 * output. createEmpty builds one with empty lists and nulls, and flattenChildren, also returned by
 * surfaces, lists every group's surfaces in order.
 */
package app.tasks;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Holds the outputs and the repeating capture configuration of a capture session.
public final class SessionConfig {
    /**
     * Built with Arrays.asList, so this fixed three-item list allows set but not add or remove.
     */
    public static final List supportedFormats = Arrays.asList(new Integer[]{1, 5, 3});

    public final ArrayList<OutputConfig> groups;
    public final List outputs;
    public final List inputs;
    public final List extras;
    public final SessionOptions config;

    public final CaptureConfig request;

    public final InputConfiguration inputConfig;

    public final OutputConfig header;

    /** The listener told when the session fails (SessionConfig.getErrorListener); null when none is set. */
    public cameracore.ErrorListener errorListener;


    public SessionConfig(ArrayList<OutputConfig> outputs, ArrayList sharedSessionConfigs,
            ArrayList inputs,
            ArrayList activeCaptureRequests,
            CaptureConfig repeatingCaptureConfig,
            SessionOptions sessionParameter,
            InputConfiguration inputConfiguration, OutputConfig header) {
        // groups keeps the caller's list itself, so the caller's later changes show through. The
        // other three lists are unmodifiable views, which block writes through this object but
        // still reflect changes made to the originals.
        this.groups = outputs;
        this.outputs = Collections.unmodifiableList(sharedSessionConfigs);
        this.inputs = Collections.unmodifiableList(inputs);
        this.extras = Collections.unmodifiableList(activeCaptureRequests);
        this.config = sessionParameter;
        this.request = repeatingCaptureConfig;
        inputConfig = inputConfiguration;
        this.header = header;
    }

    /**
     * All lists start empty, and options, input configuration and header are null. The repeating
     * configuration gets no surfaces, a snapshot of fresh options, the value -1, no callbacks and
     * a copied tag bundle.
     */
    public static SessionConfig createEmpty() {
        ArrayList<OutputConfig> groups = new ArrayList<>();
        ArrayList sequence = new ArrayList<>(0);
        ArrayList inputs = new ArrayList<>(0);
        ArrayList actives = new ArrayList<>(0);
        HashSet surfaces = new HashSet<>();
        MutableOptions options = new MutableOptions();
        ArrayList callbacks = new ArrayList<>();
        TagBundle tagBundle = MutableTagBundle.create();
        Object defaultOption = CaptureConfig.defaultOption;
        ArrayList surfaceList = new ArrayList<>(surfaces);
        OptionsSnapshot bundle = OptionsSnapshot.from(options);
        ArrayList callbackList = new ArrayList<>(callbacks);
        TagBundle emptyTags = TagBundle.EMPTY;
        ArrayMap tags = new ArrayMap<>();
        ArrayMap sourceTags = tagBundle.tags;
        // Tags are copied key by key into a new ArrayMap, so the repeating configuration does not
        // share the source bundle's map.
        for (String key : (Set<String>) sourceTags.keySet()) {
            tags.put(key, sourceTags.get(key));
        }
        TagBundle tagCopy = new TagBundle(tags);
        CaptureConfig repeating = new CaptureConfig(surfaceList, bundle, -1, callbackList, false, tagCopy, null);
        return new SessionConfig(
                groups, sequence,
                inputs, actives,
                repeating, null,
                null, null);
    }

    /** getSurfaces: the same list as flattenChildren. */
    public final List surfaces() {
        return flattenChildren();
    }

    /**
     * Lists surfaces group by group, each group's own surface first and then its shared surfaces.
     * Two groups where the first shares a and b give [first surface, a, b, second surface]. The
     * result is a fresh unmodifiable list.
     */
    public final List flattenChildren() {
        ArrayList children = new ArrayList<>();
        ArrayList<OutputConfig> groups = this.groups;
        int size = groups.size();
        int index = 0;
        while (index < size) {
            OutputConfig descriptor = groups.get(index);
            index++;
            children.add(descriptor.surface);
            for (DeferrableSurface child : (List<DeferrableSurface>) descriptor.sharedSurfaces) {
                children.add(child);
            }
        }

        return Collections.unmodifiableList(children);
    }
}
