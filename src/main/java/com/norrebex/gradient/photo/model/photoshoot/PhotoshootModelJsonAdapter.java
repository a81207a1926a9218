/*
 * Maps a JSON object to a PhotoshootModel and back, passing each member to an adapter taken from
 * the Moshi registry: strings, a nested Presentation, an int, a list of PostprocessingStep and a
 * list of strings. fromJson records in an int bitmask which of the two list members appeared. When
 * both did, it calls the constructor directly; otherwise it calls, through reflection, a
 * constructor that takes the mask and uses defaults for the members whose bits are still set. The
 * reflective constructor is looked up lazily and kept in a field shared across calls. toJson
 * writes all six members, using the snake_case names for the two lists.
 */
package com.norrebex.gradient.photo.model.photoshoot;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class PhotoshootModelJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter presentationAdapter;

  public final JsonAdapter intAdapter;

  public final JsonAdapter postprocessingStepsAdapter;

  public final JsonAdapter supportGendersAdapter;

  /**
   * volatile makes a constructor stored by one thread visible to others; concurrent first calls
   * may each look it up and store an equal result.
   */
  public volatile Constructor constructorCache;

  public PhotoshootModelJsonAdapter(Moshi registry) {
    // The case numbers in fromJson are indices into this list, so reordering it changes which
    // value lands in which local.
    this.options = JsonReader.Options.of("id", "inference", "presentation", "photoCount", "postprocessing_steps", "support_genders");
    this.stringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    this.presentationAdapter = registry.adapter(Presentation.class, Util.NO_ANNOTATIONS, "presentation");
    this.intAdapter = registry.adapter(int.class, Util.NO_ANNOTATIONS, "photoCount");
    // The parameterized type makes the registry return a List adapter whose elements go through
    // its PostprocessingStep adapter.
    this.postprocessingStepsAdapter = registry.adapter(Types.newParameterizedType(List.class, PostprocessingStep.class), Util.NO_ANNOTATIONS, "postprocessingSteps");
    this.supportGendersAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "supportGenders");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String id = null;
    String inference = null;
    Presentation presentation = null;
    // Boxed so that null can mean "not seen", which a primitive 0 could not.
    Integer photoCount = null;
    List postprocessingSteps = null;
    List supportGenders = null;
    reader.beginObject();
    // A cleared bit marks a parameter with a default value that was present in the JSON
    int mask0 = -1;
    while (reader.hasNext()) {
      int type = reader.selectName(this.options);
      switch (type) {
        case 0:
          String idValue = (String) this.stringAdapter.fromJson(reader);
          if (idValue == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          id = idValue;
          break;
        case 1:
          String inferenceValue = (String) this.stringAdapter.fromJson(reader);
          if (inferenceValue == null) {
            throw Util.unexpectedNull("inference", "inference", reader);
          }
          inference = inferenceValue;
          break;
        case 2:
          Presentation presentationValue = (Presentation) this.presentationAdapter.fromJson(reader);
          if (presentationValue == null) {
            throw Util.unexpectedNull("presentation", "presentation", reader);
          }
          presentation = presentationValue;
          break;
        case 3:
          Integer photoCountValue = (Integer) this.intAdapter.fromJson(reader);
          if (photoCountValue == null) {
            throw Util.unexpectedNull("photoCount", "photoCount", reader);
          }
          photoCount = photoCountValue;
          break;
        case 4:
          // There is no null check here: an explicit JSON null is stored and its bit is still
          // cleared, so the constructor receives null rather than its default.
          postprocessingSteps = (List) this.postprocessingStepsAdapter.fromJson(reader);
          // 0x10 is bit 4, matching parameter index 4; clearing it tells the defaulting
          // constructor that this value was supplied.
          mask0 &= ~0x10;
          break;
        case 5:
          supportGenders = (List) this.supportGendersAdapter.fromJson(reader);
          if (supportGenders == null) {
            throw Util.unexpectedNull("supportGenders", "support_genders", reader);
          }
          // Bit 5 (0x20) is cleared only after the null check, so a cleared bit guarantees a
          // non-null list.
          mask0 &= ~0x20;
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // -49 means both defaulted parameters were read, so the primary constructor can be used
    if (mask0 == -49) {
      if (id == null) {
        throw Util.missingProperty("id", "id", reader);
      }
      if (inference == null) {
        throw Util.missingProperty("inference", "inference", reader);
      }
      if (presentation == null) {
        throw Util.missingProperty("presentation", "presentation", reader);
      }
      if (photoCount == null) {
        throw Util.missingProperty("photoCount", "photoCount", reader);
      }
      // requireNonNull cannot fail here, because bit 5 is cleared only after supportGenders passed
      // its null check.
      List checkedSupportGenders = (List) Objects.requireNonNull(supportGenders);
      // postprocessingSteps may still be null at this point if the JSON held an explicit null.
      return new PhotoshootModel(id, inference, presentation, photoCount.intValue(), postprocessingSteps, checkedSupportGenders);
    }
    try {
      // Reading the volatile field once into a local avoids a second read seeing a different
      // value.
      Constructor localConstructor = this.constructorCache;
      if (localConstructor == null) {
        // The six property types, then the int mask and the marker type; a missing constructor
        // raises NoSuchMethodException, which the catch below rethrows.
        localConstructor = PhotoshootModel.class.getDeclaredConstructor(String.class, String.class, Presentation.class, int.class, List.class, List.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorCache = localConstructor;
      }

      if (id == null) {
        throw Util.missingProperty("id", "id", reader);
      }
      if (inference == null) {
        throw Util.missingProperty("inference", "inference", reader);
      }
      if (presentation == null) {
        throw Util.missingProperty("presentation", "presentation", reader);
      }
      if (photoCount == null) {
        throw Util.missingProperty("photoCount", "photoCount", reader);
      }
      // Example: JSON with postprocessing_steps but without support_genders leaves mask0 = -1 &
      // ~0x10 = -17, so bit 5 is still set and the constructor supplies supportGenders' default
      // while keeping the given steps.
      Object[] args = new Object[8];
      args[0] = id;
      args[1] = inference;
      args[2] = presentation;
      // The boxed Integer is unboxed by reflection for the int parameter.
      args[3] = photoCount;
      args[4] = postprocessingSteps;
      args[5] = supportGenders;
      args[6] = Integer.valueOf(mask0);
      // The marker slot carries null; only its declared type is used, to select this constructor.
      args[7] = null;
      return (PhotoshootModel) localConstructor.newInstance(args);
    } catch (ReflectiveOperationException e) {
      // Any reflective failure, including InvocationTargetException from the constructor, is
      // rethrown unwrapped and unchecked.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PhotoshootModel value_ = (PhotoshootModel) value;
    if (value_ == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("inference");
    this.stringAdapter.toJson(writer, value_.getInference());
    writer.name("presentation");
    this.presentationAdapter.toJson(writer, value_.getPresentation());
    writer.name("photoCount");
    // Boxed because JsonAdapter.toJson takes an Object.
    Integer photoCount = Integer.valueOf(value_.getPhotoCount());
    this.intAdapter.toJson(writer, photoCount);
    writer.name("postprocessing_steps");
    this.postprocessingStepsAdapter.toJson(writer, value_.getPostprocessingSteps());
    writer.name("support_genders");
    this.supportGendersAdapter.toJson(writer, value_.getSupportGenders());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // Capacity 37 is 21 for the prefix, 15 for the type name and 1 for the closing parenthesis.
    return new StringBuilder(37).append("GeneratedJsonAdapter(PhotoshootModel)").toString();
  }

  // Rethrows a checked exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
