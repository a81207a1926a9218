package com.norrebex.gradient.photo.model.photoshoot;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonReader;
import unnamed.JsonReaderOptions;
import unnamed.JsonWriter;
import unnamed.Util;

/**
 * Maps LanguageString to an object that holds one required, non-null string under "en". Any other
 * keys are ignored.
 */
public final class LanguageStringJsonAdapter extends JsonAdapter {
  public final JsonReaderOptions options;

  public final JsonAdapter stringAdapter;

  public LanguageStringJsonAdapter(JsonAdapterRegistry registry) {
    this.options = JsonReaderOptions.of("en");
    this.stringAdapter = registry.adapterFor(String.class, Util.NO_ANNOTATIONS, "en");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    String en = null;
    reader.beginObject();
    while (reader.hasNext()) {
      int type = reader.selectName(this.options);
      switch (type) {
        case 0:
          en = (String) this.stringAdapter.fromJson(reader);
          // An explicit JSON null is rejected here. An absent key fails only after endObject.
          if (en == null) {
            throw JsonAdapters.unexpectedNull("en", "en", reader);
          }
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
    if (en == null) {
      throw JsonAdapters.missingProperty("en", "en", reader);
    }
    return new LanguageString(en);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    LanguageString value_ = (LanguageString) value;
    if (value_ == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("en");
    this.stringAdapter.toJson(writer, value_.getEn());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // The capacity 36 equals the length of the string: 21 for the prefix, 14 for the name and 1
    // for the bracket.
    return CommonUtils.concatWithCapacity(36, "GeneratedJsonAdapter(LanguageString)");
  }
}
