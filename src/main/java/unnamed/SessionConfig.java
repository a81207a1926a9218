/*
 * Holds the setup of a camera capture session: output groups, session state callbacks, one-shot
 * and repeating capture requests, session parameters, an optional input configuration and a
 * session type. createEmpty builds one with nothing configured and a copy of the default
 * parameters, and flatten turns the output groups into one read-only list of surfaces. outputs
 * keeps the caller's ArrayList, so later changes to that list show through. The three request and
 * state lists are read-only views that are still backed by the caller's lists.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SessionConfig {
    /**
     * Arrays.asList returns a fixed-size list, so adding or removing formats throws
     * UnsupportedOperationException.
     */
    public static final List<Integer> SUPPORTED_FORMATS = Arrays.asList(
            1, 5, 3
    );
    public final ArrayList<OutputGroup> outputs;
    public final List sessionStates;
    public final List captureRequests;
    public final List repeatingRequests;
    public final ResultListener7 listener;
    public final SessionParameters parameters;
    public final InputConfiguration inputConfiguration;
    /**
     * createEmpty passes 0 here.
     */
    public final int sessionType;
    /**
     * null in a config built by createEmpty, as are listener and inputConfiguration.
     */
    public final OutputGroup outputGroup;

    public SessionConfig(
            ArrayList<OutputGroup> outputs,
            ArrayList sessionStates,
            ArrayList captureRequests,
            ArrayList repeatingRequests,
            SessionParameters parameters,
            ResultListener7 listener,
            InputConfiguration inputConfiguration,
            int sessionType,
            OutputGroup outputGroup
    ) {
        this.outputs = outputs;
        this.sessionStates = Collections.unmodifiableList(sessionStates);
        this.captureRequests = Collections.unmodifiableList(captureRequests);
        this.repeatingRequests = Collections.unmodifiableList(repeatingRequests);
        this.listener = listener;
        this.parameters = parameters;
        this.inputConfiguration = inputConfiguration;
        this.sessionType = sessionType;
        this.outputGroup = outputGroup;
    }

    /**
     * Creates an empty {@link SessionConfig}.
     */
    public static SessionConfig createEmpty() {
        ArrayList<OutputGroup> outputs = new ArrayList<>();
        ArrayList sessionStates = new ArrayList<>(0);
        ArrayList captureRequests = new ArrayList<>(0);
        ArrayList repeatingRequests = new ArrayList<>(0);
        HashSet surfaces = new HashSet<>();
        OutputDefaults defaultParameterStore = OutputDefaults.getInstance();
        ArrayList extras = new ArrayList<>();
        ParameterBundle defaultParameterBundle = SessionDefaults.create();
        Object emptyParameters = SessionParameters.EMPTY;

        // create config
        ArrayList deferrableSurfaces = new ArrayList<>(surfaces);
        SessionMetadata updateUseCaseParameters = SessionMetadata.create(defaultParameterStore);
        ArrayList extrasList = new ArrayList<>(extras);
        ParameterBundle implParameters = ParameterBundle.EMPTY;
        // Copies the default values into a fresh ArrayMap so the new bundle does not share the
        // default bundle's map, and later writes to it leave the defaults untouched.
        ArrayMap copiedValues = new ArrayMap<>();
        ArrayMap defaultValues = defaultParameterBundle.values;
        for (String key : (Set<String>) defaultValues.keySet()) {
            copiedValues.put(key, defaultValues.get(key));
        }
        ParameterBundle parameterBundle = new ParameterBundle(copiedValues);
        SessionParameters parameters = new SessionParameters(deferrableSurfaces, updateUseCaseParameters, -1,
                extrasList, parameterBundle);
        // The empty config has no outputs or requests, no listener, no input configuration, no
        // output group and type 0.
        return new SessionConfig(
                outputs, sessionStates, captureRequests,
                repeatingRequests, parameters,
                null, null, 0, null);
    }

    /**
     * Flattens the output groups of this {@link SessionConfig} into one list of surfaces.
     *
     * @return a {@link List} that is consisted of all Surfaces
     */
    public final List<DeferrableSurface> flatten() {
        // Surfaces are listed group by group, each main surface followed by its extras. For
        // example, groups A (a; extras a1, a2) and B (b; none) give [a, a1, a2, b], and duplicates
        // are kept.
        List<DeferrableSurface> surfaceList = new ArrayList<>();
        for (OutputGroup outputConfig : outputs) {
            surfaceList.add(outputConfig.surface);
            for (DeferrableSurface deferrableSurface :
                    (List<DeferrableSurface>) outputConfig.extraSurfaces) {
                surfaceList.add(deferrableSurface);
            }
        }
        // The wrapper is over a new list, so later changes to outputs are not reflected in the
        // returned list.
        return Collections.unmodifiableList(surfaceList);
    }
}
