/*
 * Reads and writes a Presentation: a JSON object with two LanguageString members, a description
 * and a title, and two lists of LanguageString, preview_images and about_images. One adapter
 * serves both single members and one list adapter serves both lists; each is taken from the Moshi
 * registry, so the nested objects go through whatever LanguageString adapter the registry holds.
 * fromJson requires all four keys with non-null values and skips any others. toJson writes the
 * four members in the same order as the options.
 */
package com.norrebex.gradient.photo.model.photoshoot;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class PresentationJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter languageStringAdapter;

  public final JsonAdapter languageStringListAdapter;

  public PresentationJsonAdapter(Moshi registry) {
    // The JSON keys differ from the property names used in errors, such as
    // remote_feature_description for mireNorDescription; the option indices here are the case
    // numbers below.
    this.options = JsonReader.Options.of("remote_feature_description", "remote_feature_title", "preview_images", "about_images");
    // The single-value adapter is shared by cases 0 and 1, so the description and title are
    // decoded by identical rules.
    this.languageStringAdapter = registry.adapter(LanguageString.class, Util.NO_ANNOTATIONS, "mireNorDescription");
    // The parameterized type asks the registry for a List adapter whose elements go through its
    // LanguageString adapter.
    this.languageStringListAdapter = registry.adapter(Types.newParameterizedType(List.class, LanguageString.class), Util.NO_ANNOTATIONS, "previewImages");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    LanguageString mireNorDescription = null;
    LanguageString mireNorTitle = null;
    List previewImages = null;
    List aboutImages = null;
    reader.beginObject();
    while (reader.hasNext()) {
      int type = reader.selectName(this.options);
      switch (type) {
        case 0:
          LanguageString descriptionValue = (LanguageString) this.languageStringAdapter.fromJson(reader);
          if (descriptionValue == null) {
            throw Util.unexpectedNull("mireNorDescription", "remote_feature_description", reader);
          }
          mireNorDescription = descriptionValue;
          break;
        case 1:
          LanguageString titleValue = (LanguageString) this.languageStringAdapter.fromJson(reader);
          if (titleValue == null) {
            throw Util.unexpectedNull("mireNorTitle", "remote_feature_title", reader);
          }
          mireNorTitle = titleValue;
          break;
        case 2:
          // Only a null list is rejected here; whether null elements are accepted is decided by
          // the registry's list adapter.
          List previewImagesValue = (List) this.languageStringListAdapter.fromJson(reader);
          if (previewImagesValue == null) {
            throw Util.unexpectedNull("previewImages", "preview_images", reader);
          }
          previewImages = previewImagesValue;
          break;
        case 3:
          List aboutImagesValue = (List) this.languageStringListAdapter.fromJson(reader);
          if (aboutImagesValue == null) {
            throw Util.unexpectedNull("aboutImages", "about_images", reader);
          }
          aboutImages = aboutImagesValue;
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
    // The checks run in parameter order and stop at the first failure: for an object missing both
    // remote_feature_title and about_images, only remote_feature_title is reported.
    if (mireNorDescription == null) {
      throw Util.missingProperty("mireNorDescription", "remote_feature_description", reader);
    }
    if (mireNorTitle == null) {
      throw Util.missingProperty("mireNorTitle", "remote_feature_title", reader);
    }
    if (previewImages == null) {
      throw Util.missingProperty("previewImages", "preview_images", reader);
    }
    if (aboutImages == null) {
      throw Util.missingProperty("aboutImages", "about_images", reader);
    }
    // All four values are non-null at this point; each was checked once as it was read and once
    // here.
    return new Presentation(mireNorDescription, mireNorTitle, previewImages, aboutImages);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Presentation value_ = (Presentation) value;
    if (value_ == null) {
      // If report returns, the method writes nothing for this presentation.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("remote_feature_description");
    this.languageStringAdapter.toJson(writer, value_.getMireNorDescription());
    writer.name("remote_feature_title");
    this.languageStringAdapter.toJson(writer, value_.getMireNorTitle());
    writer.name("preview_images");
    this.languageStringListAdapter.toJson(writer, value_.getPreviewImages());
    writer.name("about_images");
    this.languageStringListAdapter.toJson(writer, value_.getAboutImages());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // Capacity 34 is 21 for the prefix, 12 for the type name and 1 for the closing parenthesis.
    return new StringBuilder(34).append("GeneratedJsonAdapter(Presentation)").toString();
  }
}
