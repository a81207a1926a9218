/*
 * Moshi adapter for EditorState: a session id, an ordered list of steps and the current step
 * index. Step elements are decoded and encoded by whatever adapter the registry returns for
 * EditorStep. All three keys are required: a JSON null fails at once, and an absent key fails
 * after the object closes. Unknown keys are skipped.
 */
package com.norrebex.gradient.photo.photoeditor.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class EditorStateJsonAdapter extends JsonAdapter {
  /**
   * Option indices 0 to 2 correspond to the case numbers in fromJson.
   */
  private final JsonReader.Options options = JsonReader.Options.of("sessionId", "steps",
        "currentStep");

  private final JsonAdapter stringAdapter;

  private final JsonAdapter listOfEditorStepAdapter;

  private final JsonAdapter intAdapter;

  public EditorStateJsonAdapter(Moshi registry) {
    this.stringAdapter = registry.adapter(String.class,
        Util.NO_ANNOTATIONS, "sessionId");

    // The parameterized List<EditorStep> type makes the registry build a list adapter that
    // delegates each element to its EditorStep adapter.
    this.listOfEditorStepAdapter = registry.adapter(Types.newParameterizedType(List.class, EditorStep.class),
        Util.NO_ANNOTATIONS, "steps");

    this.intAdapter = registry.adapter(int.class,
        Util.NO_ANNOTATIONS, "currentStep");
  }

  @Override public EditorState fromJson(JsonReader reader) throws IOException {
    reader.beginObject();

    String sessionId = null;
    List<EditorStep> steps = null;
    // currentStep is boxed so that an absent key (null) can be told apart from a real index of 0.
    Integer currentStep = null;

    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          sessionId = (String) stringAdapter.fromJson(reader);
          if (sessionId == null) {
            throw Util.unexpectedNull("sessionId", "sessionId", reader);
          }
          break;

        case 1:
          steps = (List<EditorStep>) listOfEditorStepAdapter.fromJson(reader);
          if (steps == null) {
            throw Util.unexpectedNull("steps", "steps", reader);
          }
          break;

        case 2:
          // The int adapter yields a boxed Integer, so this cast keeps the null check below
          // meaningful.
          currentStep = (Integer) intAdapter.fromJson(reader);
          if (currentStep == null) {
            throw Util.unexpectedNull("currentStep", "currentStep", reader);
          }
          break;
      }
    }

    reader.endObject();

    // All three fields are checked in key order, so the first missing one names the error.
    if (sessionId == null) {
      throw Util.missingProperty("sessionId", "sessionId", reader);
    }
    if (steps == null) {
      throw Util.missingProperty("steps", "steps", reader);
    }
    if (currentStep == null) {
      throw Util.missingProperty("currentStep", "currentStep", reader);
    }

    return new EditorState(
        sessionId,
        steps,
        currentStep);
  }

  public void toJson(JsonWriter writer, EditorState value_) throws IOException {
    // A null state goes to ErrorReporter.rejectNull, and the writer is left untouched.
    if (value_ == null) {
      ErrorReporter.rejectNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("sessionId");
    stringAdapter.toJson(writer, value_.getSessionId());

    writer.name("steps");
    listOfEditorStepAdapter.toJson(writer, value_.getSteps());

    writer.name("currentStep");
    // The index is read through getCurrentStep_2 and written under the currentStep key.
    intAdapter.toJson(writer, value_.getCurrentStep_2());
    writer.endObject();
  }

  @Override public String toString() {
    return new StringBuilder(33).append("GeneratedJsonAdapter(EditorState)").toString();
  }

  @Override public void toJson(JsonWriter writer, Object value_) throws IOException {
    toJson(writer, (EditorState) value_);
  }
}
