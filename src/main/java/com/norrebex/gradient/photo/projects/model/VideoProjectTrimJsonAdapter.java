package com.norrebex.gradient.photo.projects.model;

import unnamed.CommonUtils;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.ErrorReporter;
import unnamed.JsonWriter;
import unnamed.JsonAdapter;
import unnamed.Annotations;
import unnamed.JsonReaderOptions;
import unnamed.JsonReader;

/**
 * Reads and writes VideoProjectTrim. Only "totalLength" is required. The four position keys are
 * nullable, and an absent one ends up null because this adapter has no mask or defaults
 * constructor.
 */
public final class VideoProjectTrimJsonAdapter extends JsonAdapter {
  public final JsonReaderOptions options = JsonReaderOptions.of("totalLength", "startPos", "endPos", "trimStartPos", "trimEndPos");

  public final JsonAdapter totalLengthAdapter;

  /**
   * Shared by startPos and endPos. nullableFloatAdapter is likewise shared by trimStartPos and
   * trimEndPos.
   */
  public final JsonAdapter nullableLongAdapter;

  public final JsonAdapter nullableFloatAdapter;

  public VideoProjectTrimJsonAdapter(JsonAdapterRegistry moshi) {
    Class totalLengthType = Long.TYPE;

    this.totalLengthAdapter = moshi.adapterFor(totalLengthType, Annotations.EMPTY, "totalLength");
    Class nullableLongType = Long.class;

    this.nullableLongAdapter = moshi.adapterFor(nullableLongType, Annotations.EMPTY, "startPos");
    Class nullableFloatType = Float.class;

    this.nullableFloatAdapter = moshi.adapterFor(nullableFloatType, Annotations.EMPTY, "trimStartPos");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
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
          // A present but null value fails here, while a missing key fails after the loop. Both
          // errors give the property name and the JSON key.
          totalLength = (Long)this.totalLengthAdapter.fromJson(reader);
          if (totalLength == null) {
            throw JsonAdapters.unexpectedNull("totalLength", "totalLength", reader);
          }
          break;
        }
        case 1: {
          // Null is accepted, and a repeated key overwrites the earlier value.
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
    if (totalLength == null) {
      throw JsonAdapters.missingProperty("totalLength", "totalLength", reader);
    }
    // totalLength is non-null here because of the check above.
    return new VideoProjectTrim(totalLength, startPos, endPos, trimStartPos, trimEndPos);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    if (value == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    // All five keys are always written, nulls included, in the same order as the options list.
    writer.beginObject();
    writer.name("totalLength");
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
    // 38 equals the character count of the text.
    return CommonUtils.buildString(38, "GeneratedJsonAdapter(VideoProjectTrim)");
  }
}
