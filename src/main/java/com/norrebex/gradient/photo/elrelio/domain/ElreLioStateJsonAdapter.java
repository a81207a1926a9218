package com.norrebex.gradient.photo.elrelio.domain;

import java.util.List;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.NoAnnotations;
import unnamed.Options;
import unnamed.Types;
import unnamed.Util;

/**
 * GeneratedJsonAdapter for {@code ElreLioState}.
 *
 * @see ElreLioState
 */
public final class ElreLioStateJsonAdapter extends JsonAdapter<ElreLioState> {
  /**
   * The order of these names must match the case numbers in fromJson's switch.
   */
  public final Options options = Options.of("sessionId", "steps", "currentStep");

  public final JsonAdapter<String> sessionIdAdapter;

  public final JsonAdapter<List<EditorStep>> stepsAdapter;

  public final JsonAdapter<Integer> currentStepAdapter;

  public ElreLioStateJsonAdapter(Moshi moshi) {
    this.sessionIdAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "sessionId");
    this.stepsAdapter = moshi.adapter(Types.newParameterizedType(List.class, EditorStep.class), NoAnnotations.INSTANCE, "steps");
    this.currentStepAdapter = moshi.adapter(Integer.TYPE, NoAnnotations.INSTANCE, "currentStep");
  }

  @Override
  public void toJson(JsonWriter writer, ElreLioState value) {
    // A null state writes nothing. Nullable values need a nullSafe() wrapper.
    if (value == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }

    writer.d();
    writer.p("sessionId");
    this.sessionIdAdapter.toJson(writer, value.getSessionId());
    writer.p("steps");
    this.stepsAdapter.toJson(writer, value.getSteps());
    writer.p("currentStep");
    // The value comes from getCurrentStepIndex but is written under the key "currentStep", which
    // fromJson reads back.
    this.currentStepAdapter.toJson(writer, value.getCurrentStepIndex());
    writer.n();
  }

  @Override
  public ElreLioState fromJson(JsonReader reader) {
    reader.d();
    String sessionId = null;
    List<EditorStep> steps = null;
    // Boxed so that a missing key stays null and can be told apart from step 0.
    Integer currentStep = null;
    while (reader.o()) {
      switch (reader.V(this.options)) {
        case 0:
          sessionId = this.sessionIdAdapter.fromJson(reader);
          // An explicit JSON null fails here. A missing key is caught after the loop.
          if (sessionId == null) {
            throw Util.j("sessionId", "sessionId", reader);
          }
          break;
        case 1:
          steps = this.stepsAdapter.fromJson(reader);
          if (steps == null) {
            throw Util.j("steps", "steps", reader);
          }
          break;
        case 2:
          currentStep = this.currentStepAdapter.fromJson(reader);
          if (currentStep == null) {
            throw Util.j("currentStep", "currentStep", reader);
          }
          break;
        case -1:
          // Unknown name, skip it.
          reader.a0();
          reader.c0();
          break;
      }
    }
    reader.k();
    // All three fields are required. No defaults exist, so the constructor is called directly with
    // no mask.
    if (sessionId == null) {
      throw Util.e("sessionId", "sessionId", reader);
    } else if (steps == null) {
      throw Util.e("steps", "steps", reader);
    } else if (currentStep == null) {
      throw Util.e("currentStep", "currentStep", reader);
    }
    return new ElreLioState(sessionId, steps, currentStep);
  }

  @Override
  public String toString() {
    // 37 = 21 for "GeneratedJsonAdapter(" + 15 for "ElreLioState" + 1 for ")".
    return CommonUtils.concatWithCapacity(37, "GeneratedJsonAdapter(" + "ElreLioState" + ")");
  }
}
