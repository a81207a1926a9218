/*
 * Converts EditorStep to and from a seven-key JSON object, where stepId and toolName must be
 * non-null strings, the four path and group strings may be null, and aspectRatio is a float.
 * Reading gathers values in locals and a bit mask. When aspectRatio was present it builds the
 * result with the plain constructor; when it was absent it uses a reflectively found defaults
 * constructor, which is cached after first use.
 */
package com.norrebex.gradient.photo.elrelio.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

/**
 * GeneratedJsonAdapter for {@code EditorStep}.
 *
 * @see EditorStep
 */
public final class EditorStepJsonAdapter extends JsonAdapter<EditorStep> {
  /**
   * Key order fixes the indices selectName returns, so case 0 is stepId and case 6 is aspectRatio;
   * reordering these names means renumbering the switch.
   */
  public final JsonReader.Options options = JsonReader.Options.of("stepId", "toolName", "toolGroup", "originalPath",
      "previewPath", "originalPreviewPath", "aspectRatio");

  public final JsonAdapter<String> stepIdAdapter;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Float> floatAdapter;

  /**
   * Set on the first read without aspectRatio; racing threads may each look it up once and store
   * an equivalent Constructor.
   */
  public volatile Constructor<EditorStep> constructor;

  public EditorStepJsonAdapter(Moshi moshi) {
    this.stepIdAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "stepId");
    this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "toolGroup");
    this.floatAdapter = moshi.adapter(Float.TYPE, Util.NO_ANNOTATIONS, "aspectRatio");
  }

  @Override
  public void toJson(JsonWriter writer, EditorStep value) throws IOException {
    if (value == null) {
      // A null value is reported and nothing is written, not even a JSON null.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }

    writer.beginObject();
    writer.name("stepId");
    this.stepIdAdapter.toJson(writer, value.getStepId());
    writer.name("toolName");
    // toolName goes through the same String adapter as stepId; only the reading side enforces that
    // either is non-null.
    this.stepIdAdapter.toJson(writer, value.getToolName());
    writer.name("toolGroup");
    this.stringAdapter.toJson(writer, value.getToolGroup());
    writer.name("originalPath");
    this.stringAdapter.toJson(writer, value.getOriginalPath());
    writer.name("previewPath");
    this.stringAdapter.toJson(writer, value.getPreviewPath());
    writer.name("originalPreviewPath");
    this.stringAdapter.toJson(writer, value.getOriginalPreviewPath());
    writer.name("aspectRatio");
    this.floatAdapter.toJson(writer, value.getAspectRatio());
    writer.endObject();
  }

  @Override
  public EditorStep fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      String stepId = null;
      String toolName = null;
      String toolGroup = null;
      String originalPath = null;
      String previewPath = null;
      String originalPreviewPath = null;
      float aspectRatio = 0.0F;
      // A set bit marks a parameter still needing its default; only bit 6, aspectRatio, is ever
      // cleared, so the mask ends as -1 or 0xFFFFFFBF.
      int mask0 = -1;
      while (reader.hasNext()) {
        // Unlisted keys give -1 without consuming the name; a repeated key overwrites the earlier
        // local.
        switch (reader.selectName(this.options)) {
          case 0:
            stepId = this.stepIdAdapter.fromJson(reader);
            if (stepId == null) {
              throw Util.unexpectedNull("stepId", "stepId", reader);
            }
            break;
          case 1:
            toolName = this.stepIdAdapter.fromJson(reader);
            if (toolName == null) {
              throw Util.unexpectedNull("toolName", "toolName", reader);
            }
            break;
          case 2:
            // These four strings accept an explicit JSON null and stay null when absent.
            toolGroup = this.stringAdapter.fromJson(reader);
            break;
          case 3:
            originalPath = this.stringAdapter.fromJson(reader);
            break;
          case 4:
            previewPath = this.stringAdapter.fromJson(reader);
            break;
          case 5:
            originalPreviewPath = this.stringAdapter.fromJson(reader);
            break;
          case 6:
            Float _aspectRatio = this.floatAdapter.fromJson(reader);
            // An explicit null fails here, while a missing aspectRatio only leaves bit 6 set.
            if (_aspectRatio == null) {
              throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader);
            }
            aspectRatio = _aspectRatio;
            mask0 &= 0xFFFFFFBF;
            break;
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      if (mask0 == 0xFFFFFFBF) {
        // All parameters with defaults are set, invoke the constructor directly
        if (stepId == null) {
          // Required keys are checked after endObject, so an absent one is reported as missing
          // rather than as an unexpected null.
          throw Util.missingProperty("stepId", "stepId", reader);
        } else if (toolName == null) {
          throw Util.missingProperty("toolName", "toolName", reader);
        }
        return new EditorStep(stepId, toolName, toolGroup, originalPath, previewPath,
            originalPreviewPath, aspectRatio);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<EditorStep> localConstructor = this.constructor;
        if (localConstructor == null) {
          // The signature is the seven properties, then the int mask, then Moshi's marker type,
          // which newInstance receives as null.
          localConstructor = (Constructor<EditorStep>) EditorStep.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Float.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructor = localConstructor;
          localConstructor.getClass();
        }
        if (stepId == null) {
          throw Util.missingProperty("stepId", "stepId", reader);
        } else if (toolName == null) {
          throw Util.missingProperty("toolName", "toolName", reader);
        }
        // Example: {"stepId":"a","toolName":"b"} ends with mask0 = -1, so aspectRatio goes in as
        // the 0.0F placeholder and the set bit tells EditorStep to use its own default.
        return localConstructor.newInstance(stepId, toolName, toolGroup, originalPath, previewPath,
            originalPreviewPath, aspectRatio, mask0, null);
      }
    } catch (Throwable thrown) {
      // Any failure, reflective ones included, leaves through rethrow unwrapped, so checked
      // exceptions escape undeclared.
      throw rethrow(thrown);
    }
  }

  @Override
  public String toString() {
    // 32 = 21 for the prefix, 10 for EditorStep and 1 for the closing parenthesis.
    return new StringBuilder(32).append("GeneratedJsonAdapter(" + "EditorStep" + ")").toString();
  }

  // Rethrows any throwable, checked ones included, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
