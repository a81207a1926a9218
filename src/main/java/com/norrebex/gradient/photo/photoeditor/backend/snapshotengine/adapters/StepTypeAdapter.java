/*
 * Converts StepType values to and from one JSON object whose "type" field holds the step kind's
 * enum name, followed by the fields that kind carries. toJson tests the concrete subclass and
 * writes that subclass's layer ids, tool name or merged-layer list. fromJson first gathers every
 * known field into locals, so keys may come in any order. Only after the object closes does it
 * pick the subclass from the kind and check that the required fields are present. When a required
 * field is missing, fromJson returns null rather than throwing.
 */
package com.norrebex.gradient.photo.photoeditor.backend.snapshotengine.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import com.norrebex.gradient.photo.photoeditor.domain.StepType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import unnamed.ErrorReporter;

public final class StepTypeAdapter extends JsonAdapter {
    public void toJson(JsonWriter out, StepType stepType) throws IOException {
        // A null writer or a null step writes nothing, not even a JSON null.
        if (out == null || stepType == null) return;
        out.beginObject();
        out.name("type");
        // The enum constant name is written here; fromJson maps it back through
        // StepKind.Companion.fromString.
        out.value(stepType.getType().name());
        if (stepType instanceof StepType.MergeStep) {
            out.name("layerId");
            out.value(((StepType.MergeStep) stepType).getLayerId());
            out.name("mergedLayers");
            out.beginArray();
            // Merged layer ids are written as a string array in list order.
            for (String s : ((StepType.MergeStep) stepType).getMergedLayers()) {
                out.value(s);
            }
            out.endArray();
        } else if (stepType instanceof StepType.CloneStep) {
            out.name("layerId");
            out.value(((StepType.CloneStep) stepType).getLayerId());
            out.name("newLayerId");
            out.value(((StepType.CloneStep) stepType).getNewLayerId());
        } else if (stepType instanceof StepType.ToolStep) {
            out.name("layerId");
            out.value(((StepType.ToolStep) stepType).getLayerId());
            out.name("toolName");
            out.value(((StepType.ToolStep) stepType).getToolName());
        } else if (stepType instanceof StepType.AddStep) {
            out.name("layerId");
            out.value(((StepType.AddStep) stepType).getLayerId());
        } else if (stepType instanceof StepType.DeleteStep) {
            out.name("layerId");
            out.value(((StepType.DeleteStep) stepType).getLayerId());
        } else if (stepType instanceof StepType.UpdateStep) {
            out.name("layerId");
            out.value(((StepType.UpdateStep) stepType).getLayerId());
        } else if (stepType instanceof StepType.CropStep) {
            // do nothing
        } else {
            // Any other StepType subclass goes to ErrorReporter.fail, and the method returns
            // before endObject below.
            ErrorReporter.fail();
            return;
        }
        out.endObject();
    }

    @Override
    public StepType fromJson(JsonReader in) throws IOException {
        if (in == null) return null;

        // Each local stays null unless its key appears, and a repeated key overwrites the earlier
        // value.
        String toolName = null;
        String layerId = null;
        String newLayerId = null;
        List mergedLayers = null;
        StepType.StepKind stepKind = null;

        in.beginObject();

        while (in.hasNext()) {
            String fieldname = in.nextName();
            if (fieldname == null) continue;
            switch (fieldname) {
                case "type": {
                    stepKind = StepType.StepKind.Companion.fromString(in.nextString());
                    break;
                }
                case "layerId": {
                    layerId = in.nextString();
                    break;
                }
                case "toolName": {
                    toolName = in.nextString();
                    break;
                }
                case "newLayerId": {
                    newLayerId = in.nextString();
                    break;
                }
                case "mergedLayers": {
                    // An empty array, or a value that is not an array, ends up as null. A
                    // MergeStep then receives EmptyList.INSTANCE instead.
                    mergedLayers = new ArrayList<>();
                    if (in.peek() == JsonReader.Token.BEGIN_ARRAY) {
                        in.beginArray();
                        while (in.hasNext()) {
                            mergedLayers.add(in.nextString());
                        }
                        in.endArray();
                    } else {
                        // skipValue consumes a non-array value, so the reader stays positioned on
                        // the next name.
                        in.skipValue();
                    }
                    if (mergedLayers.isEmpty()) {
                        mergedLayers = null;
                    }
                    break;
                }
            }
        }

        in.endObject();

        // Case n is the StepKind of ordinal n - 1 (ADD 1, DELETE 2, UPDATE 3, MERGE 4, CLONE 5,
        // TOOL 6, CROP 7), as each body shows. A missing type takes the -1 path and returns null.
        switch (stepKind == null ? -1 : stepKind.ordinal() + 1) {
            case 6: {
                // A tool step needs both layerId and toolName. With either one absent, control
                // breaks out and falls to the final return null.
                if (layerId != null && toolName != null) {
                    return new StepType.ToolStep(layerId, toolName);
                }
                break;
            }
            case 1: {
                if (layerId != null) {
                    return new StepType.AddStep(layerId);
                }
                break;
            }
            case 3: {
                if (layerId != null) {
                    return new StepType.UpdateStep(layerId);
                }
                break;
            }
            case 2: {
                if (layerId != null) {
                    return new StepType.DeleteStep(layerId);
                }
                break;
            }
            case 5: {
                // A clone step needs the source id and the new id; for example, a CLONE object
                // without newLayerId returns null.
                if (layerId != null && newLayerId != null) {
                    return new StepType.CloneStep(layerId, newLayerId);
                }
                break;
            }
            case 4: {
                // A merge step needs only layerId. For example, layerId "a" with mergedLayers []
                // gives MergeStep("a", empty list).
                if (layerId != null) {
                    if (mergedLayers == null) {
                        mergedLayers = EmptyList.INSTANCE;
                    }
                    return new StepType.MergeStep(layerId, mergedLayers);
                }
                break;
            }
            case 7: {
                // A crop step ignores every other field that was read.
                return new StepType.CropStep();
            }
        }
        // Returned for a missing type and for any kind whose required ids were absent, so callers
        // must accept null.
        return null;
    }

    @Override
    public void toJson(JsonWriter out, Object value) throws IOException {
        // Moshi calls this untyped overload; a value that is not a StepType throws
        // ClassCastException at the cast.
        toJson(out, (StepType) value);
    }
}
