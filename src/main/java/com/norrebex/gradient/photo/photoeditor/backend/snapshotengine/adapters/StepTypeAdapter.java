package com.norrebex.gradient.photo.photoeditor.backend.snapshotengine.adapters;

import com.norrebex.gradient.photo.photoeditor.domain.StepType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonToken;
import unnamed.JsonWriter;
import unnamed.StepKindMapping;

/**
 * Hand-written adapter for the StepType subtypes. The "type" field holds the kind, and the other
 * fields depend on the subtype.
 */
public final class StepTypeAdapter extends JsonAdapter {
    public void toJson(JsonWriter out, StepType stepType) {
        // A null writer or a null step writes nothing at all, not even a JSON null.
        if (out == null || stepType == null) return;
        out.d();
        out.p("type");
        // The stored value is the enum constant name, so renaming a constant changes the JSON that
        // is written.
        out.H(stepType.getType().name());
        if (stepType instanceof StepType.MergeStep) {
            out.p("layerId");
            out.H(((StepType.MergeStep) stepType).getLayerId());
            out.p("mergedLayers");
            out.a();
            for (String s : ((StepType.MergeStep) stepType).getMergedLayers()) {
                out.H(s);
            }
            out.k();
        } else if (stepType instanceof StepType.CloneStep) {
            out.p("layerId");
            out.H(((StepType.CloneStep) stepType).getLayerId());
            out.p("newLayerId");
            out.H(((StepType.CloneStep) stepType).getLayerId());
        } else if (stepType instanceof StepType.ToolStep) {
            out.p("layerId");
            out.H(((StepType.ToolStep) stepType).getLayerId());
            out.p("toolName");
            out.H(((StepType.ToolStep) stepType).getToolName());
        } else if (stepType instanceof StepType.AddStep) {
            out.p("layerId");
            out.H(((StepType.AddStep) stepType).getLayerId());
        } else if (stepType instanceof StepType.DeleteStep) {
            out.p("layerId");
            out.H(((StepType.DeleteStep) stepType).getLayerId());
        } else if (stepType instanceof StepType.UpdateStep) {
            out.p("layerId");
            out.H(((StepType.UpdateStep) stepType).getLayerId());
        } else if (stepType instanceof StepType.CropStep) {
            // do nothing
        } else {
            // CropStep carries nothing beyond its type. Any subtype not listed above is reported
            // through ErrorReporter.fail, and nothing after the type is written.
            ErrorReporter.fail();
            return;
        }
        out.n();
    }

    @Override
    public StepType fromJson(JsonReader in) {
        // A null reader yields null rather than an exception.
        if (in == null) return null;

        String toolName = null;
        String layerId = null;
        String newLayerId = null;
        List mergedLayers = null;
        StepType.StepKind stepKind = null;

        in.d();

        // Fields may arrive in any order. Values are only collected here and are checked against
        // the kind after the object ends.
        while (in.o()) {
            String fieldname = in.A();
            if (fieldname == null) continue;
            switch (fieldname) {
                case "type": {
                    stepKind = StepType.StepKind.Companion.fromString(in.D());
                    break;
                }
                case "layerId": {
                    layerId = in.D();
                    break;
                }
                case "toolName": {
                    toolName = in.D();
                    break;
                }
                case "newLayerId": {
                    newLayerId = in.D();
                    break;
                }
                case "mergedLayers": {
                    // An empty array, or a value that is not an array, ends up as null. A
                    // MergeStep then receives EmptyList.INSTANCE instead.
                    mergedLayers = new ArrayList<>();
                    if (in.F() == JsonToken.BEGIN_ARRAY) {
                        in.a();
                        while (in.o()) {
                            mergedLayers.add(in.D());
                        }
                        in.j();
                    } else {
                        in.c0();
                    }
                    if (mergedLayers.isEmpty()) {
                        mergedLayers = null;
                    }
                    break;
                }
            }
        }

        in.k();

        // The case labels are positions taken from StepKindMapping, not StepKind ordinals. A
        // missing type takes the -1 path and returns null.
        switch (stepKind == null ? -1
                : StepKindMapping.$SwitchMap$com$norrebex$gradient$photo$photoeditor$domain$StepType$StepKind[stepKind.ordinal()]) {
            case 6: {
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
                if (layerId != null && newLayerId != null) {
                    return new StepType.CloneStep(layerId, newLayerId);
                }
                break;
            }
            case 4: {
                if (layerId != null) {
                    if (mergedLayers == null) {
                        mergedLayers = EmptyList.INSTANCE;
                    }
                    return new StepType.MergeStep(layerId, mergedLayers);
                }
                break;
            }
            case 7: {
                return new StepType.CropStep();
            }
        }
        // A kind whose required fields are absent also ends here, so a malformed step yields null
        // instead of throwing.
        return null;
    }

    @Override
    public void toJson(JsonWriter out, Object value) {
        toJson(out, (StepType) value);
    }
}
