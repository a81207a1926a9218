/*
 * Converts VideoEditorState to and from a JSON object with the keys sessionId, steps and
 * currentStep, passing each value to a per-field adapter that the constructor obtains from Moshi.
 * fromJson accepts the keys in any order and skips unknown ones. It rejects both explicit nulls
 * and absent keys, so a state object is built only when all three values are present. toJson
 * writes the same three keys in a fixed order.
 */
package com.norrebex.gradient.photo.video.model.state;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class VideoEditorStateJsonAdapter extends JsonAdapter<VideoEditorState> {
    public final JsonAdapter<String> sessionIdAdapter;
    public final JsonAdapter<List<VideoEditorStep>> stepsAdapter;
    public final JsonAdapter<Integer> currentStepAdapter;
    /**
     * Key order here fixes the indexes selectName returns: 0 for sessionId, 1 for steps, 2 for
     * currentStep, and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("sessionId", "steps", "currentStep");

    public VideoEditorStateJsonAdapter(Moshi moshi) {
        java.util.Set annotationSets = Util.NO_ANNOTATIONS;
        this.sessionIdAdapter = moshi.adapter(String.class, annotationSets, "sessionId");
        // The steps adapter is requested for the parameterized type List<VideoEditorStep>, so
        // Moshi resolves a list adapter whose element adapter handles each step.
        this.stepsAdapter = moshi.adapter(Types.newParameterizedType(List.class, VideoEditorStep.class), annotationSets, "steps");
        this.currentStepAdapter = moshi.adapter(Integer.TYPE, annotationSets, "currentStep");
    }

    @Override
    public VideoEditorState fromJson(JsonReader jsonReader) throws IOException {
        String sessionId = null;
        List<VideoEditorStep> steps = null;
        Integer currentStep = null;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(options)) {
                // Unknown keys are skipped together with their values, so extra fields in the JSON
                // are ignored rather than failing the read.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    sessionId = sessionIdAdapter.fromJson(jsonReader);
                    if (sessionId == null) {
                        throw Util.unexpectedNull("sessionId", "sessionId", jsonReader);
                    }
                    break;
                case 1:
                    steps = stepsAdapter.fromJson(jsonReader);
                    if (steps == null) {
                        throw Util.unexpectedNull("steps", "steps", jsonReader);
                    }
                    break;
                case 2:
                    currentStep = currentStepAdapter.fromJson(jsonReader);
                    if (currentStep == null) {
                        throw Util.unexpectedNull("currentStep", "currentStep", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();

        // These checks run after endObject and catch a key that never appeared; a key that was
        // present but null has already failed with unexpectedNull.
        if (sessionId == null) {
            throw Util.missingProperty("sessionId", "sessionId", jsonReader);
        }
        if (steps == null) {
            throw Util.missingProperty("steps", "steps", jsonReader);
        }
        if (currentStep == null) {
            throw Util.missingProperty("currentStep", "currentStep", jsonReader);
        }

        return new VideoEditorState(sessionId, steps, currentStep);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, VideoEditorState videoEditorState) throws IOException {
        if (videoEditorState == null) {
            // A null state writes nothing here and is passed to ErrorReporter instead.
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("sessionId");
        sessionIdAdapter.toJson(jsonWriter, videoEditorState.getSessionId());

        jsonWriter.name("steps");
        stepsAdapter.toJson(jsonWriter, videoEditorState.getSteps());

        jsonWriter.name("currentStep");
        currentStepAdapter.toJson(jsonWriter, videoEditorState.getCurrentStep());

        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The capacity 38 equals the length of the fixed label, so the builder never has to grow.
        return new StringBuilder(38).append("GeneratedJsonAdapter(VideoEditorState)").toString();
    }
}
