/*
 * Converts between VideoProjectTrim and JSON with the keys "totalLength", "startPos", "endPos",
 * "trimStartPos" and "trimEndPos". totalLength is required and non-null. The two position keys are
 * nullable longs and the two trim keys are nullable floats. No mask or reflection is used: all
 * five values go straight to the constructor. So an absent optional key becomes null, not a
 * declared default. toJson writes all five keys every time.
 */
package com.norrebex.gradient.photo.projects.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class VideoProjectTrimJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("totalLength", "startPos", "endPos", "trimStartPos", "trimEndPos");

  /**
   * This is the primitive long adapter, used only for totalLength.
   */
  public final JsonAdapter totalLengthAdapter;

  /**
   * A boxed Long adapter shared by startPos and endPos. Its "startPos" label does not limit it to
   * that key.
   */
  public final JsonAdapter nullableLongAdapter;

  /**
   * A boxed Float adapter shared by trimStartPos and trimEndPos.
   */
  public final JsonAdapter nullableFloatAdapter;

  public VideoProjectTrimJsonAdapter(Moshi moshi) {
    Class totalLengthType = Long.TYPE;

    this.totalLengthAdapter = moshi.adapter(totalLengthType, Util.NO_ANNOTATIONS, "totalLength");
    Class nullableLongType = Long.class;

    this.nullableLongAdapter = moshi.adapter(nullableLongType, Util.NO_ANNOTATIONS, "startPos");
    Class nullableFloatType = Float.class;

    this.nullableFloatAdapter = moshi.adapter(nullableFloatType, Util.NO_ANNOTATIONS, "trimStartPos");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    // The boxed Long starts as null, so a null after the loop means the key never appeared.
    Long totalLength = null;
    Long startPos = null;
    Long endPos = null;
    Float trimStartPos = null;
    Float trimEndPos = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          totalLength = (Long)this.totalLengthAdapter.fromJson(reader);
          if (totalLength == null) {
            // An explicit JSON null for totalLength fails here, before the missing-key check is
            // reached.
            throw Util.unexpectedNull("totalLength", "totalLength", reader);
          }
          break;
        }
        case 1: {
          // An explicit null and an absent key both leave startPos null; the two cannot be told
          // apart afterwards.
          startPos = (Long)this.nullableLongAdapter.fromJson(reader);
          break;
        }
        case 2: {
          endPos = (Long)this.nullableLongAdapter.fromJson(reader);
          break;
        }
        case 3: {
          trimStartPos = (Float)this.nullableFloatAdapter.fromJson(reader);
          break;
        }
        case 4: {
          trimEndPos = (Float)this.nullableFloatAdapter.fromJson(reader);
          break;
        }
      }
    }
    reader.endObject();
    // totalLength is the only check after endObject, because the other four values may
    // legitimately be null.
    if (totalLength == null) {
      throw Util.missingProperty("totalLength", "totalLength", reader);
    }
    return new VideoProjectTrim(totalLength, startPos, endPos, trimStartPos, trimEndPos);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("totalLength");
    // fieldValue is reused as an Object for all five getters, since each adapter takes Object.
    Object fieldValue = ((VideoProjectTrim)value).getTotalLength();
    this.totalLengthAdapter.toJson(writer, fieldValue);
    writer.name("startPos");
    fieldValue = ((VideoProjectTrim)value).getStartPos();
    this.nullableLongAdapter.toJson(writer, fieldValue);
    writer.name("endPos");
    fieldValue = ((VideoProjectTrim)value).getEndPos();
    this.nullableLongAdapter.toJson(writer, fieldValue);
    writer.name("trimStartPos");
    fieldValue = ((VideoProjectTrim)value).getTrimStartPos();
    this.nullableFloatAdapter.toJson(writer, fieldValue);
    writer.name("trimEndPos");
    fieldValue = ((VideoProjectTrim)value).getTrimEndPos();
    this.nullableFloatAdapter.toJson(writer, fieldValue);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return new StringBuilder(38).append("GeneratedJsonAdapter(VideoProjectTrim)").toString();
  }
}
