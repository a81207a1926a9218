/*
 * Converts ArtTestModel to and from a JSON object with five string keys, every one required and
 * non-null. One String adapter serves all five fields in both directions. Reading fills nullable
 * locals in any key order and skips unknown keys. It constructs the model only after endObject,
 * once each of the five has been found; an empty string passes, and only null or absence fails.
 */
package com.norrebex.gradient.photo.elrelio.feature.art;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

/**
 * GeneratedJsonAdapter for {@code ArtTestModel}.
 *
 * @see ArtTestModel
 */
public final class ArtTestModelJsonAdapter extends JsonAdapter<ArtTestModel> {
  /**
   * The key art_img keeps its underscore, matching getArt_img, and its position 4 is the index
   * that case 4 handles.
   */
  public final JsonReader.Options options = JsonReader.Options.of("id", "name", "cisName", "preview", "art_img");

  public final JsonAdapter<String> stringAdapter;

  public ArtTestModelJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
  }

  @Override
  public void toJson(JsonWriter writer, ArtTestModel value) throws IOException {
    if (value == null) {
      // A null model is reported and nothing is written.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }

    writer.beginObject();
    writer.name("id");
    this.stringAdapter.toJson(writer, value.getId());
    writer.name("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.name("cisName");
    this.stringAdapter.toJson(writer, value.getCisName());
    writer.name("preview");
    this.stringAdapter.toJson(writer, value.getPreview());
    writer.name("art_img");
    this.stringAdapter.toJson(writer, value.getArt_img());
    writer.endObject();
  }

  @Override
  public ArtTestModel fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String name = null;
    String cisName = null;
    String preview = null;
    String art_img = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          id = this.stringAdapter.fromJson(reader);
          if (id == null) {
            // An explicit JSON null fails at once with unexpectedNull, naming the property and the
            // reader's path.
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          name = this.stringAdapter.fromJson(reader);
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          break;
        case 2:
          cisName = this.stringAdapter.fromJson(reader);
          if (cisName == null) {
            throw Util.unexpectedNull("cisName", "cisName", reader);
          }
          break;
        case 3:
          preview = this.stringAdapter.fromJson(reader);
          if (preview == null) {
            throw Util.unexpectedNull("preview", "preview", reader);
          }
          break;
        case 4:
          art_img = this.stringAdapter.fromJson(reader);
          if (art_img == null) {
            throw Util.unexpectedNull("art_img", "art_img", reader);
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
    // Reached only for keys never seen, since nulls already threw inside the loop; with both id
    // and name missing, only id is reported.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    } else if (name == null) {
      throw Util.missingProperty("name", "name", reader);
    } else if (cisName == null) {
      throw Util.missingProperty("cisName", "cisName", reader);
    } else if (preview == null) {
      throw Util.missingProperty("preview", "preview", reader);
    } else if (art_img == null) {
      throw Util.missingProperty("art_img", "art_img", reader);
    }
    // Arguments are passed in the same order as the keys in options.
    return new ArtTestModel(id, name, cisName, preview, art_img);
  }

  @Override
  public String toString() {
    // 34 = 21 for the prefix, 12 for ArtTestModel and 1 for the closing parenthesis.
    return new StringBuilder(34).append("GeneratedJsonAdapter(" + "ArtTestModel" + ")").toString();
  }
}
