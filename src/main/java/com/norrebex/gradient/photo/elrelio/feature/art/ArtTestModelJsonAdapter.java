package com.norrebex.gradient.photo.elrelio.feature.art;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonWriter;
import unnamed.Moshi;
import unnamed.NoAnnotations;
import unnamed.Options;
import unnamed.Util;

/**
 * GeneratedJsonAdapter for {@code ArtTestModel}.
 *
 * @see ArtTestModel
 */
public final class ArtTestModelJsonAdapter extends JsonAdapter<ArtTestModel> {
  /**
   * The order of these names must match the case numbers in fromJson's switch. "art_img" is the
   * exact JSON key, underscore included.
   */
  public final Options options = Options.of("id", "name", "cisName", "preview", "art_img");

  public final JsonAdapter<String> stringAdapter;

  public ArtTestModelJsonAdapter(Moshi moshi) {
    // One String adapter serves all five fields, so a change to it affects every field.
    this.stringAdapter = moshi.adapter(String.class, NoAnnotations.INSTANCE, "id");
  }

  @Override
  public void toJson(JsonWriter writer, ArtTestModel value) {
    // A null model writes nothing. Nullable values need a nullSafe() wrapper.
    if (value == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }

    writer.d();
    writer.p("id");
    this.stringAdapter.toJson(writer, value.getId());
    writer.p("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.p("cisName");
    this.stringAdapter.toJson(writer, value.getCisName());
    writer.p("preview");
    this.stringAdapter.toJson(writer, value.getPreview());
    writer.p("art_img");
    this.stringAdapter.toJson(writer, value.getArt_img());
    writer.n();
  }

  @Override
  public ArtTestModel fromJson(JsonReader reader) {
    reader.d();
    String id = null;
    String name = null;
    String cisName = null;
    String preview = null;
    String art_img = null;
    while (reader.o()) {
      switch (reader.V(this.options)) {
        case 0:
          id = this.stringAdapter.fromJson(reader);
          // An explicit JSON null fails here. A missing key is caught after the loop.
          if (id == null) {
            throw Util.j("id", "id", reader);
          }
          break;
        case 1:
          name = this.stringAdapter.fromJson(reader);
          if (name == null) {
            throw Util.j("name", "name", reader);
          }
          break;
        case 2:
          cisName = this.stringAdapter.fromJson(reader);
          if (cisName == null) {
            throw Util.j("cisName", "cisName", reader);
          }
          break;
        case 3:
          preview = this.stringAdapter.fromJson(reader);
          if (preview == null) {
            throw Util.j("preview", "preview", reader);
          }
          break;
        case 4:
          art_img = this.stringAdapter.fromJson(reader);
          if (art_img == null) {
            throw Util.j("art_img", "art_img", reader);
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
    // All five fields are required, and the first missing one in this order is the one reported.
    if (id == null) {
      throw Util.e("id", "id", reader);
    } else if (name == null) {
      throw Util.e("name", "name", reader);
    } else if (cisName == null) {
      throw Util.e("cisName", "cisName", reader);
    } else if (preview == null) {
      throw Util.e("preview", "preview", reader);
    } else if (art_img == null) {
      throw Util.e("art_img", "art_img", reader);
    }
    return new ArtTestModel(id, name, cisName, preview, art_img);
  }

  @Override
  public String toString() {
    // 34 = 21 for "GeneratedJsonAdapter(" + 12 for "ArtTestModel" + 1 for ")".
    return CommonUtils.concatWithCapacity(34, "GeneratedJsonAdapter(" + "ArtTestModel" + ")");
  }
}
