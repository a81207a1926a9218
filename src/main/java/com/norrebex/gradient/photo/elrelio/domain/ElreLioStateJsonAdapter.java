/*
 * Converts ElreLioState to and from a JSON object holding a session id, a list of EditorStep
 * values and the current step index, all three required. The steps list goes through a Moshi
 * adapter for List<EditorStep>, so each element is handled by whatever adapter Moshi resolves for
 * EditorStep. Reading keeps each value in a nullable local and builds the state only once every
 * key has been seen with a non-null value.
 */
package com.norrebex.gradient.photo.elrelio.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

/**
 * GeneratedJsonAdapter for {@code ElreLioState}.
 *
 * @see ElreLioState
 */
public final class ElreLioStateJsonAdapter extends JsonAdapter<ElreLioState> {
  public final JsonReader.Options options = JsonReader.Options.of("sessionId", "steps", "currentStep");

  public final JsonAdapter<String> sessionIdAdapter;

  public final JsonAdapter<List<EditorStep>> stepsAdapter;

  public final JsonAdapter<Integer> currentStepAdapter;

  public ElreLioStateJsonAdapter(Moshi moshi) {
    this.sessionIdAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "sessionId");
    // The parameterized List type makes Moshi build a list adapter that delegates each element to
    // the EditorStep adapter.
    this.stepsAdapter = moshi.adapter(Types.newParameterizedType(List.class, EditorStep.class), Util.NO_ANNOTATIONS, "steps");
    this.currentStepAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "currentStep");
  }

  @Override
  public void toJson(JsonWriter writer, ElreLioState value) throws IOException {
    if (value == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }

    writer.beginObject();
    writer.name("sessionId");
    this.sessionIdAdapter.toJson(writer, value.getSessionId());
    writer.name("steps");
    this.stepsAdapter.toJson(writer, value.getSteps());
    writer.name("currentStep");
    // The getter's value is written under the key currentStep, the same key fromJson reads back
    // and passes as the constructor's third argument.
    this.currentStepAdapter.toJson(writer, value.getCurrentStepIndex());
    writer.endObject();
  }

  @Override
  public ElreLioState fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String sessionId = null;
    List<EditorStep> steps = null;
    // Boxed so an absent key stays null and is caught after the loop instead of silently becoming
    // 0.
    Integer currentStep = null;
    while (reader.hasNext()) {
      // Unknown keys are skipped, so JSON with extra fields still reads; a repeated key overwrites
      // the earlier value.
      switch (reader.selectName(this.options)) {
        case 0:
          sessionId = this.sessionIdAdapter.fromJson(reader);
          if (sessionId == null) {
            throw Util.unexpectedNull("sessionId", "sessionId", reader);
          }
          break;
        case 1:
          steps = this.stepsAdapter.fromJson(reader);
          if (steps == null) {
            throw Util.unexpectedNull("steps", "steps", reader);
          }
          break;
        case 2:
          currentStep = this.currentStepAdapter.fromJson(reader);
          if (currentStep == null) {
            throw Util.unexpectedNull("currentStep", "currentStep", reader);
          }
          break;
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // Only the first missing key is reported, checked in the order sessionId, steps, currentStep.
    if (sessionId == null) {
      throw Util.missingProperty("sessionId", "sessionId", reader);
    } else if (steps == null) {
      throw Util.missingProperty("steps", "steps", reader);
    } else if (currentStep == null) {
      throw Util.missingProperty("currentStep", "currentStep", reader);
    }
    return new ElreLioState(sessionId, steps, currentStep);
  }

  @Override
  public String toString() {
    // 37 = 21 for "GeneratedJsonAdapter(" + 15 for "ElreLioState" + 1 for ")".
    return new StringBuilder(37).append("GeneratedJsonAdapter(" + "ElreLioState" + ")").toString();
  }
}
