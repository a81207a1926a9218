/*
 * Converts a JSON object with a string "id" and an integer "value" to a PostprocessingStep and
 * back. fromJson fills a String and a boxed Integer, where null means "not yet seen". It rejects
 * JSON nulls, skips unknown keys and checks that both members are present after the object ends,
 * then unboxes the Integer for the constructor. toJson boxes the int so that it can pass through
 * the registry's int adapter.
 */
package com.norrebex.gradient.photo.model.photoshoot;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class PostprocessingStepJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter stringAdapter;

  public final JsonAdapter intAdapter;

  public PostprocessingStepJsonAdapter(Moshi registry) {
    this.options = JsonReader.Options.of("id", "value");
    this.stringAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    this.intAdapter = registry.adapter(int.class, Util.NO_ANNOTATIONS, "value");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String id = null;
    // Boxing keeps "absent" apart from zero: "value": 0 yields Integer 0, not null, so it passes
    // the presence check below.
    Integer stepValue = null;
    reader.beginObject();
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
          Integer readValue = (Integer) this.intAdapter.fromJson(reader);
          if (readValue == null) {
            // Error messages take the property name and the JSON key separately; here the two
            // differ.
            throw Util.unexpectedNull("value__", "value", reader);
          }
          stepValue = readValue;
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
    // Both checks run only after endObject, since "value" may come before "id".
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (stepValue == null) {
      throw Util.missingProperty("value__", "value", reader);
    }
    // The check above guarantees stepValue is non-null, so unboxing cannot throw.
    int value_ = stepValue.intValue();
    return new PostprocessingStep(id, value_);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PostprocessingStep value_ = (PostprocessingStep) value;
    if (value_ == null) {
      // If report returns, nothing is written for this step.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value_.getId());
    writer.name("value");
    // toJson takes an Object, so the primitive is boxed first.
    Integer stepValue = Integer.valueOf(value_.getValue());
    this.intAdapter.toJson(writer, stepValue);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // Capacity 40 is 21 for the prefix, 18 for the type name and 1 for the closing parenthesis.
    return new StringBuilder(40).append("GeneratedJsonAdapter(PostprocessingStep)").toString();
  }
}
