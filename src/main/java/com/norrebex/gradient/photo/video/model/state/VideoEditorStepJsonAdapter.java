/*
 * Converts VideoEditorStep to and from a JSON object of six keys, using Moshi-supplied adapters
 * that fields of the same type share, so each String adapter serves two keys. fromJson collects
 * values into locals and tracks in a bitmask which of the two defaulted parameters, filterParams
 * and resetFilter, were present. It then calls either the six-argument constructor or, when a
 * default is needed, a reflectively found constructor that also takes the mask. stepId and
 * toolName are required, while toolGroup and filterName may be null; toJson writes all six keys in
 * a fixed order.
 */
package com.norrebex.gradient.photo.video.model.state;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

import unnamed.ErrorReporter;

public final class VideoEditorStepJsonAdapter extends JsonAdapter<VideoEditorStep> {
    public final JsonAdapter<String> stepIdAdapter;
    public final JsonAdapter<String> toolGroupAdapter;
    public final JsonAdapter<Map<String, Object>> filterParamsAdapter;
    public final JsonAdapter<Boolean> resetFilterAdapter;

    public final JsonReader.Options options;
    /**
     * Holds the mask-taking constructor after the first lookup so later reads skip reflection;
     * volatile makes a stored value visible to other threads.
     */
    public volatile Constructor<VideoEditorStep> cachedConstructor;

    public VideoEditorStepJsonAdapter(Moshi moshi) {
        java.util.Set annotationSets = Util.NO_ANNOTATIONS;
        this.stepIdAdapter = moshi.adapter(String.class, annotationSets, "stepId");
        this.toolGroupAdapter = moshi.adapter(String.class, annotationSets, "toolGroup");
        this.filterParamsAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), annotationSets, "filterParams");
        this.resetFilterAdapter = moshi.adapter(Boolean.TYPE, annotationSets, "resetFilter");
        // selectName returns indexes in this order, 0 for stepId through 5 for resetFilter, which
        // is why six cases use only four adapters.
        this.options = JsonReader.Options.of("stepId", "toolName", "toolGroup", "filterName", "filterParams", "resetFilter");
    }

    @Override
    public VideoEditorStep fromJson(JsonReader jsonReader) throws IOException {
        try {
            String stepId = null;
            String toolName = null;
            String toolGroup = null;
            String filterName = null;
            Map<String, Object> filterParams = null;
            // When the resetFilter key is absent, this false is not what the step receives: its
            // mask bit stays set, so the constructor applies its own default.
            Boolean resetFilter = false;
            // Cleared bits mark the defaulted parameters that were present in the JSON.
            int mask = -1;

            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        stepId = stepIdAdapter.fromJson(jsonReader);
                        if (stepId == null) {
                            throw Util.unexpectedNull("stepId", "stepId", jsonReader);
                        }
                        break;
                    case 1:
                        // toolName is read with the String adapter built for stepId, and
                        // filterName below uses the one built for toolGroup.
                        toolName = stepIdAdapter.fromJson(jsonReader);
                        if (toolName == null) {
                            throw Util.unexpectedNull("toolName", "toolName", jsonReader);
                        }
                        break;
                    case 2:
                        toolGroup = toolGroupAdapter.fromJson(jsonReader);
                        // There is no null check, so a JSON null and a missing key both leave
                        // toolGroup null.
                        break;
                    case 3:
                        filterName = toolGroupAdapter.fromJson(jsonReader);
                        break;
                    case 4:
                        filterParams = filterParamsAdapter.fromJson(jsonReader);
                        if (filterParams == null) {
                            throw Util.unexpectedNull("filterParams", "filterParams", jsonReader);
                        } else {
                            // -17 is ~16, which clears bit 4, the position of filterParams in the
                            // constructor's parameter list.
                            mask &= -17;
                        }
                        break;
                    case 5:
                        resetFilter = resetFilterAdapter.fromJson(jsonReader);
                        if (resetFilter == null) {
                            throw Util.unexpectedNull("resetFilter", "resetFilter", jsonReader);
                        } else {
                            // -33 is ~32, which clears bit 5 for resetFilter.
                            mask &= -33;
                        }
                        break;
                }
            }
            jsonReader.endObject();

            // -49 is ~48, so this holds only when both bit 4 and bit 5 are cleared, meaning both
            // defaulted keys were read and no default is needed; for example, JSON with
            // filterParams but no resetFilter leaves -17 and takes the reflective path.
            if (mask == -49) {
                if (stepId == null) {
                    throw Util.missingProperty("stepId", "stepId", jsonReader);
                } else if (toolName == null) {
                    throw Util.missingProperty("toolName", "toolName", jsonReader);
                } else {
                    return new VideoEditorStep(stepId, toolName, toolGroup, filterName, filterParams, resetFilter);
                }
            } else {
                Constructor<VideoEditorStep> constructor = this.cachedConstructor;
                if (constructor == null) {
                    Class cls = Integer.TYPE;
                    // The extra int parameter carries the mask, and the final marker parameter
                    // keeps this constructor distinct from the ordinary one; set bits tell it
                    // which arguments to replace with their defaults.
                    constructor = VideoEditorStep.class.getDeclaredConstructor(
                            String.class, String.class, String.class, String.class, Map.class, Boolean.TYPE,
                            cls, Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.cachedConstructor = constructor;
                    constructor.getClass();
                }

                if (stepId == null) {
                    throw Util.missingProperty("stepId", "stepId", jsonReader);
                } else if (toolName == null) {
                    throw Util.missingProperty("toolName", "toolName", jsonReader);
                } else {
                    // The trailing null fills the marker slot, and any argument whose mask bit is
                    // still set is replaced by its default regardless of the local value passed.
                    VideoEditorStep videoEditorStep = constructor.newInstance(stepId, toolName, toolGroup, filterName, filterParams, resetFilter, mask, null);
                    videoEditorStep.getClass();
                    return videoEditorStep;
                }

            }
        } catch (Throwable thrown) {
            // Everything thrown inside the block, including the missing-property errors above and
            // any reflection exception, is rethrown unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, VideoEditorStep videoEditorStep) throws IOException {
        if (videoEditorStep == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("stepId");
        stepIdAdapter.toJson(jsonWriter, videoEditorStep.getStepId());

        jsonWriter.name("toolName");
        stepIdAdapter.toJson(jsonWriter, videoEditorStep.getToolName());

        jsonWriter.name("toolGroup");
        toolGroupAdapter.toJson(jsonWriter, videoEditorStep.getToolGroup());

        jsonWriter.name("filterName");
        toolGroupAdapter.toJson(jsonWriter, videoEditorStep.getFilterName());

        jsonWriter.name("filterParams");
        filterParamsAdapter.toJson(jsonWriter, videoEditorStep.getFilterParams());

        jsonWriter.name("resetFilter");
        resetFilterAdapter.toJson(jsonWriter, videoEditorStep.getResetFilter());

        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // 37 is the exact length of the label.
        return new StringBuilder(37).append("GeneratedJsonAdapter(VideoEditorStep)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
