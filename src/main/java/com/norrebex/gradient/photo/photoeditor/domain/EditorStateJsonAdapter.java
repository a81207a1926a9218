package com.norrebex.gradient.photo.photoeditor.domain;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonReaderOptions;
import unnamed.JsonWriter;
import unnamed.ShaderUtil;
import unnamed.Util;

/**
 * Reads and writes EditorState. sessionId, steps and currentStep are all required, and a null
 * value for any of them throws.
 */
public final class EditorStateJsonAdapter extends JsonAdapter {
  private final JsonReaderOptions options = JsonReaderOptions.of("sessionId", "steps",
        "currentStep");

  private final JsonAdapter stringAdapter;

  private final JsonAdapter listOfEditorStepAdapter;

  private final JsonAdapter intAdapter;

  public EditorStateJsonAdapter(JsonAdapterRegistry registry) {
    this.stringAdapter = registry.adapterFor(String.class,
        Util.a, "sessionId");

    this.listOfEditorStepAdapter = registry.adapterFor(ShaderUtil.newParameterizedType(List.class, EditorStep.class),
        Util.a, "steps");

    this.intAdapter = registry.adapterFor(int.class,
        Util.a, "currentStep");
  }

  @Override public EditorState fromJson(JsonReader reader) {
    reader.d();

    String sessionId = null;
    List<EditorStep> steps = null;
    // Boxed so that an absent currentStep can be told apart from 0.
    Integer currentStep = null;

    while (reader.o()) {
      switch (reader.V(options)) {
        case -1:
          reader.a0();
          reader.c0();
          break;

        case 0:
          sessionId = (String) stringAdapter.fromJson(reader);
          if (sessionId == null) {
            throw JsonAdapters.unexpectedNull("sessionId", "sessionId", reader);
          }
          break;

        case 1:
          // Each element goes through the registry's EditorStep adapter. An empty list is
          // accepted.
          steps = (List<EditorStep>) listOfEditorStepAdapter.fromJson(reader);
          if (steps == null) {
            throw JsonAdapters.unexpectedNull("steps", "steps", reader);
          }
          break;

        case 2:
          currentStep = (Integer) intAdapter.fromJson(reader);
          if (currentStep == null) {
            throw JsonAdapters.unexpectedNull("currentStep", "currentStep", reader);
          }
          break;
      }
    }

    reader.k();

    if (sessionId == null) {
      throw JsonAdapters.missingProperty("sessionId", "sessionId", reader);
    }
    if (steps == null) {
      throw JsonAdapters.missingProperty("steps", "steps", reader);
    }
    if (currentStep == null) {
      throw JsonAdapters.missingProperty("currentStep", "currentStep", reader);
    }

    return new EditorState(
        sessionId,
        steps,
        currentStep);
  }

  public void toJson(JsonWriter writer, EditorState value_) {
    if (value_ == null) {
      ErrorReporter.rejectNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.d();
    writer.p("sessionId");
    stringAdapter.toJson(writer, value_.getSessionId());

    writer.p("steps");
    listOfEditorStepAdapter.toJson(writer, value_.getSteps());

    writer.p("currentStep");
    // getCurrentStep_2 supplies the value written under "currentStep".
    intAdapter.toJson(writer, value_.getCurrentStep_2());
    writer.n();
  }

  @Override public String toString() {
    // 33 is 20 for the prefix plus 13 for "(EditorState)".
    return CommonUtils.concatWithCapacity(33, "GeneratedJsonAdapter(EditorState)");
  }

  @Override public void toJson(JsonWriter writer, Object value_) {
    toJson(writer, (EditorState) value_);
  }
}
