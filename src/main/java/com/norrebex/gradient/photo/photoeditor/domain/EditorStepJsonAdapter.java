/*
 * Moshi adapter for EditorStep, an object with eight keys whose stepType value goes through the
 * registry's StepType adapter. fromJson reads the keys in any order, and mask0 records which of
 * the two defaultable parameters, transformations and meta, were supplied. If both were supplied,
 * it calls the plain constructor. Otherwise it calls the Kotlin defaults constructor through
 * reflection, caching it in constructorRef, and passes the mask so that the missing ones take
 * their declared defaults. toJson always writes all eight keys.
 */
package com.norrebex.gradient.photo.photoeditor.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import unnamed.ErrorReporter;

public final class EditorStepJsonAdapter extends JsonAdapter {
  /**
   * Option indices 0 to 7 must stay aligned with the case numbers in fromJson and with the
   * constructor parameter order.
   */
  private final JsonReader.Options options = JsonReader.Options.of("stepId", "layers",
        "transformations", "meta", "aspectRatio", "canvasWidth", "canvasHeight", "stepType");

  private final JsonAdapter stringAdapter;

  private final JsonAdapter listOfEditorLayerAdapter;

  private final JsonAdapter mapOfStringLayerTransformationAdapter;

  /**
   * Decodes meta as a three-level map: String to String to String to String.
   */
  private final JsonAdapter mapOfStringMapOfStringMapOfStringStringAdapter;

  private final JsonAdapter floatAdapter;

  /**
   * A single int adapter serves both canvasWidth and canvasHeight.
   */
  private final JsonAdapter intAdapter;

  private final JsonAdapter stepTypeAdapter;

  /**
   * The volatile field holds the reflective defaults constructor after its first use; two threads
   * may both look it up, and whichever write lands last stays.
   */
  private volatile Constructor<EditorStep> constructorRef;

  public EditorStepJsonAdapter(Moshi registry) {
    this.stringAdapter = registry.adapter(String.class,
        Util.NO_ANNOTATIONS, "stepId");

    this.listOfEditorLayerAdapter = registry.adapter(Types.newParameterizedType(List.class, EditorLayer.class),
        Util.NO_ANNOTATIONS, "layers");

    this.mapOfStringLayerTransformationAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, LayerTransformation.class),
        Util.NO_ANNOTATIONS, "transformations");

    this.mapOfStringMapOfStringMapOfStringStringAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(Map.class, String.class, String.class))),
        Util.NO_ANNOTATIONS, "meta");

    this.floatAdapter = registry.adapter(float.class,
        Util.NO_ANNOTATIONS, "aspectRatio");

    this.intAdapter = registry.adapter(int.class,
        Util.NO_ANNOTATIONS, "canvasWidth");

    this.stepTypeAdapter = registry.adapter(StepType.class,
        Util.NO_ANNOTATIONS, "stepType");
  }

  @Override public EditorStep fromJson(JsonReader reader) throws IOException {
    // Every failure, checked reflection exceptions included, is caught below and rethrown
    // unchanged.
    try {
      reader.beginObject();

      // Bit n set means parameter n takes its default. The mask starts at -1 (all ones), and bits
      // are cleared as defaultable values arrive.
      int mask0 = -1;
      String stepId = null;
      List<EditorLayer> layers = null;
      Map<String, LayerTransformation> transformations = null;
      Map<String, Map<String, Map<String, String>>> meta = null;
      Float aspectRatio = null;
      Integer canvasWidth = null;
      Integer canvasHeight = null;
      StepType stepType = null;

      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;

          case 0:
            stepId = (String) stringAdapter.fromJson(reader);
            if (stepId == null) {
              throw Util.unexpectedNull("stepId", "stepId", reader);
            }
            break;

          case 1:
            layers = (List<EditorLayer>) listOfEditorLayerAdapter.fromJson(reader);
            if (layers == null) {
              throw Util.unexpectedNull("layers", "layers", reader);
            }
            break;

          case 2:
            transformations = (Map<String, LayerTransformation>) mapOfStringLayerTransformationAdapter.fromJson(reader);
            if (transformations == null) {
              throw Util.unexpectedNull("transformations", "transformations", reader);
            }
            // Clears bit 2, the transformations parameter: 0xffffffff & 0xfffffffb = 0xfffffffb.
            mask0 &= 0xfffffffb;
            break;

          case 3:
            meta = (Map<String, Map<String, Map<String, String>>>) mapOfStringMapOfStringMapOfStringStringAdapter.fromJson(reader);
            if (meta == null) {
              throw Util.unexpectedNull("meta", "meta", reader);
            }
            // Clears bit 3, the meta parameter. With both keys present the mask ends at
            // 0xfffffff3.
            mask0 &= 0xfffffff7;
            break;

          case 4:
            aspectRatio = (Float) floatAdapter.fromJson(reader);
            if (aspectRatio == null) {
              throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader);
            }
            break;

          case 5:
            canvasWidth = (Integer) intAdapter.fromJson(reader);
            if (canvasWidth == null) {
              throw Util.unexpectedNull("canvasWidth", "canvasWidth", reader);
            }
            break;

          case 6:
            canvasHeight = (Integer) intAdapter.fromJson(reader);
            if (canvasHeight == null) {
              throw Util.unexpectedNull("canvasHeight", "canvasHeight", reader);
            }
            break;

          case 7:
            stepType = (StepType) stepTypeAdapter.fromJson(reader);
            if (stepType == null) {
              throw Util.unexpectedNull("stepType", "stepType", reader);
            }
            break;
        }
      }

      reader.endObject();

      // Only both keys present gives 0xfffffff3. For example, with meta absent the mask stays
      // 0xfffffffb, bit 3 remains set, and the reflective path is taken.
      if (mask0 == 0xfffffff3) {
        // All parameters with default values are present, invoke the constructor directly.
        if (stepId == null) {
          throw Util.missingProperty("stepId", "stepId", reader);
        }
        if (layers == null) {
          throw Util.missingProperty("layers", "layers", reader);
        }
        if (transformations == null) {
          throw new NullPointerException("transformations == null");
        }
        if (meta == null) {
          throw new NullPointerException("meta == null");
        }
        if (aspectRatio == null) {
          throw Util.missingProperty("aspectRatio", "aspectRatio", reader);
        }
        if (canvasWidth == null) {
          throw Util.missingProperty("canvasWidth", "canvasWidth", reader);
        }
        if (canvasHeight == null) {
          throw Util.missingProperty("canvasHeight", "canvasHeight", reader);
        }
        if (stepType == null) {
          throw Util.missingProperty("stepType", "stepType", reader);
        }
        return new EditorStep(
            stepId,
            layers,
            transformations,
            meta,
            aspectRatio,
            canvasWidth,
            canvasHeight,
            stepType);
      }

      // There are default values. Use the constructor that takes the mask.
      Constructor<EditorStep> localConstructorRef = this.constructorRef;
      // The lookup runs only on the first call that needs defaults, and later calls reuse the
      // stored constructor.
      if (localConstructorRef == null) {
        // The defaults constructor takes the eight properties, then the int mask, then the marker
        // parameter.
        localConstructorRef = EditorStep.class.getDeclaredConstructor(
            String.class,
            List.class,
            Map.class,
            Map.class,
            float.class,
            int.class,
            int.class,
            StepType.class,
            int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructorRef;
      }
      // transformations and meta are not checked here: a null goes to the constructor, whose set
      // mask bit makes it use the default instead.
      if (stepId == null) {
        throw Util.missingProperty("stepId", "stepId", reader);
      }
      if (layers == null) {
        throw Util.missingProperty("layers", "layers", reader);
      }
      if (aspectRatio == null) {
        throw Util.missingProperty("aspectRatio", "aspectRatio", reader);
      }
      if (canvasWidth == null) {
        throw Util.missingProperty("canvasWidth", "canvasWidth", reader);
      }
      if (canvasHeight == null) {
        throw Util.missingProperty("canvasHeight", "canvasHeight", reader);
      }
      if (stepType == null) {
        throw Util.missingProperty("stepType", "stepType", reader);
      }
      // The trailing null fills the marker parameter; mask0 selects which arguments are replaced
      // by defaults.
      return localConstructorRef.newInstance(
          stepId,
          layers,
          transformations,
          meta,
          aspectRatio,
          canvasWidth,
          canvasHeight,
          stepType,
          mask0,
          null);
    } catch (Throwable thrown) {
      // rethrow throws the original Throwable unchanged, so an InvocationTargetException from
      // newInstance reaches the caller without being unwrapped.
      throw rethrow(thrown);
    }
  }

  public void toJson(JsonWriter writer, EditorStep value_) throws IOException {
    // A null step goes to ErrorReporter.rejectNull and nothing is written.
    if (value_ == null) {
      ErrorReporter.rejectNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("stepId");
    // Defaulted fields are written as well, so JSON produced here always takes the
    // direct-constructor path when read back.
    stringAdapter.toJson(writer, value_.getStepId());

    writer.name("layers");
    listOfEditorLayerAdapter.toJson(writer, value_.getLayers());

    writer.name("transformations");
    mapOfStringLayerTransformationAdapter.toJson(writer, value_.getTransformations());

    writer.name("meta");
    mapOfStringMapOfStringMapOfStringStringAdapter.toJson(writer, value_.getMeta());

    writer.name("aspectRatio");
    floatAdapter.toJson(writer, value_.getAspectRatio());

    writer.name("canvasWidth");
    intAdapter.toJson(writer, value_.getCanvasWidth());

    writer.name("canvasHeight");
    intAdapter.toJson(writer, value_.getCanvasHeight());

    writer.name("stepType");
    stepTypeAdapter.toJson(writer, value_.getStepType());
    writer.endObject();
  }

  @Override public String toString() {
    return new StringBuilder(32).append("GeneratedJsonAdapter(EditorStep)").toString();
  }

  @Override public void toJson(JsonWriter writer, Object value_) throws IOException {
    toJson(writer, (EditorStep) value_);
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable is thrown as is without being declared. The
    // RuntimeException return type lets callers write "throw rethrow(...)", though the method
    // never returns.
    throw (T) thrown;
  }
}
