/*
 * Moshi adapter for the generic Step, whose meta property has the type argument handed in at
 * construction. fromJson reads the five keys in any order, rejects explicit nulls and skips
 * unknown names. It then requires every key and builds the Step directly, since no property has a
 * default. toJson writes the same five keys in a fixed order, and each value goes through the
 * adapter chosen for its type.
 */
package com.norrebex.gradient.photo.android.core.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;

import unnamed.EditorMode;
import unnamed.ErrorReporter;

@SuppressWarnings("ALL")
public final class StepJsonAdapter<T> extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter typeAdapter;

  public final JsonAdapter metaAdapter;

  public StepJsonAdapter(@NonNull final Moshi registry, @NonNull final Type[] types) {
    // Step has one type variable, so exactly one argument must be passed in. For Step<Foo>, types
    // is [Foo] and the meta adapter is resolved for Foo.
    if (types.length != 1) {
      throw new IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.length);
    }
    this.options = JsonReader.Options.of("id", "type", "originalImagePath", "processedImagePath", "meta");
    final java.util.Set emptySet = Util.NO_ANNOTATIONS;
    // Reused for id and for both image paths.
    this.stringAdapter = registry.adapter(String.class, emptySet, "id");
    this.typeAdapter = registry.adapter(EditorMode.class, emptySet, "type");
    this.metaAdapter = registry.adapter(types[0], emptySet, "meta");
  }

  @Nullable
  @Override
  public Step<? extends Object> fromJson(@NonNull JsonReader objJsonReader) throws IOException {
    objJsonReader.beginObject();
    String fId = null;
    EditorMode fType = null;
    String fOriginalImagePath = null;
    String fProcessedImagePath = null;
    Object fMeta = null;
    while (objJsonReader.hasNext()) {
      switch (objJsonReader.selectName(this.options)) {
        case 0: {
          fId = (String)this.stringAdapter.fromJson(objJsonReader);
          if (fId == null) {
            throw Util.unexpectedNull("id", "id", objJsonReader);
          }
        }
        break;

        case 1: {
          fType = (EditorMode)this.typeAdapter.fromJson(objJsonReader);
          if (fType == null) {
            throw Util.unexpectedNull("type", "type", objJsonReader);
          }
        }
        break;

        case 2: {
          fOriginalImagePath = (String)this.stringAdapter.fromJson(objJsonReader);
          if (fOriginalImagePath == null) {
            throw Util.unexpectedNull("originalImagePath", "originalImagePath", objJsonReader);
          }
        }
        break;

        case 3: {
          fProcessedImagePath = (String)this.stringAdapter.fromJson(objJsonReader);
          if (fProcessedImagePath == null) {
            throw Util.unexpectedNull("processedImagePath", "processedImagePath", objJsonReader);
          }
        }
        break;

        case 4: {
          // meta is read with the adapter resolved from types[0], so its JSON shape follows the
          // Step's type argument; an explicit null is rejected.
          fMeta = this.metaAdapter.fromJson(objJsonReader);
          if (fMeta == null) {
            throw Util.unexpectedNull("meta", "meta", objJsonReader);
          }
        }
        break;

        case -1: {
          // A name outside the options returns -1; it is skipped together with its value, so
          // unknown keys do not fail the read.
          objJsonReader.skipName();
          objJsonReader.skipValue();
        }
        break;

        default:
          continue;
      }
    }
    objJsonReader.endObject();
    // Missing keys are reported in property order, so a body lacking both id and meta fails on id.
    if (fId == null) {
      throw Util.missingProperty("id", "id", objJsonReader);
    }
    if (fType == null) {
      throw Util.missingProperty("type", "type", objJsonReader);
    }
    if (fOriginalImagePath == null) {
      throw Util.missingProperty("originalImagePath", "originalImagePath", objJsonReader);
    }
    if (fProcessedImagePath == null) {
      throw Util.missingProperty("processedImagePath", "processedImagePath", objJsonReader);
    }
    if (fMeta != null) {
      // There is no defaults path: all five properties are required, so the plain constructor is
      // always used.
      return new Step(fId, fType, fOriginalImagePath, fProcessedImagePath, fMeta);
    } else {
      throw Util.missingProperty("meta", "meta", objJsonReader);
    }
  }

  @Override
  public void toJson(@NonNull JsonWriter objJsonWriter, @Nullable final Object value) throws IOException {
    Step step = (Step) value;
    // A null value writes nothing and only hands the message to ErrorReporter.
    if (step == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      objJsonWriter.beginObject();
      objJsonWriter.name("id");
      this.stringAdapter.toJson(objJsonWriter, step.getId());
      objJsonWriter.name("type");
      this.typeAdapter.toJson(objJsonWriter, step.getType());
      objJsonWriter.name("originalImagePath");
      this.stringAdapter.toJson(objJsonWriter, step.getOriginalImagePath());
      objJsonWriter.name("processedImagePath");
      this.stringAdapter.toJson(objJsonWriter, step.getProcessedImagePath());
      objJsonWriter.name("meta");
      this.metaAdapter.toJson(objJsonWriter, step.getMeta());
      objJsonWriter.endObject();
    }
  }

  @NonNull
  @Override
  public String toString() {
    // The capacity 26 is exactly the length of the label.
    return new StringBuilder(26).append("GeneratedJsonAdapter(Step)").toString();
  }
}
