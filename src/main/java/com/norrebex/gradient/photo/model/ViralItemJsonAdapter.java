/*
 * Converts ViralItem values to and from a JSON object with six keys: id and presentation are
 * required, and the other four have defaults. fromJson reads the keys in any order and clears one
 * mask bit per defaulted property it finds. When all four are present the plain constructor is
 * used; otherwise a reflected defaulting constructor, cached after first use, receives the mask.
 * Two adapters each serve a pair of keys, and toJson writes all six keys in a fixed order.
 */
package com.norrebex.gradient.photo.model;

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

public final class ViralItemJsonAdapter extends JsonAdapter<ViralItem> {

  /**
   * These names are matched exactly. The case numbers in fromJson are the positions in this list.
   */
  public final JsonReader.Options options = JsonReader.Options.of(
      "id",
      "presentation",
      "urls",
      "number_of_images",
      "sectionIndex",
      "categoryId"
  );

  /**
   * The String adapter decodes both "id" and "categoryId".
   */
  public final JsonAdapter<String> idAdapter;
  public final JsonAdapter<ViralPresentation> presentationAdapter;
  public final JsonAdapter<List<ViralUrl>> urlsAdapter;
  /**
   * Requested for primitive int and reused for both "number_of_images" and "sectionIndex".
   */
  public final JsonAdapter<Integer> numberOfImagesAdapter;
  /**
   * Holds the defaulting constructor after its first lookup. Volatile publishes it to other
   * threads, and a race only repeats the lookup.
   */
  public volatile Constructor<ViralItem> constructor;

  public ViralItemJsonAdapter(Moshi adapterRegistry) {

    JsonAdapter<String> idAdapter = adapterRegistry.adapter(String.class, Util.NO_ANNOTATIONS, "id");
    this.idAdapter = idAdapter;
    JsonAdapter<ViralPresentation> presentationAdapter = adapterRegistry
        .adapter(
            ViralPresentation.class, Util.NO_ANNOTATIONS, "presentation");
    this.presentationAdapter = presentationAdapter;
    JsonAdapter<List<ViralUrl>> urlsAdapter = adapterRegistry
        .adapter(
            Types.newParameterizedType(List.class, ViralUrl.class), Util.NO_ANNOTATIONS, "urls");
    this.urlsAdapter = urlsAdapter;
    JsonAdapter<Integer> numberOfImagesAdapter = adapterRegistry
        .adapter(
            int.class, Util.NO_ANNOTATIONS, "numberOfImages");
    this.numberOfImagesAdapter = numberOfImagesAdapter;

  }

  @Override
  public ViralItem fromJson(JsonReader reader) throws IOException {
    try {
      String id = null;
      ViralPresentation presentation = null;
      List<ViralUrl> urls = null;
      // The zeros are placeholders for primitive parameters. The constructor uses its own default
      // while the matching mask bit remains set.
      Integer numberOfImages = 0;
      Integer sectionIndex = 0;
      String categoryId = null;
      // Each cleared bit marks a defaulted parameter that was present in the JSON.
      int mask = 0xFFFFFFFF;
      reader.beginObject();

      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            // An unrecognised key is discarded along with its whole value.
            reader.skipValue();
            continue;
          case 0:
            id = this.idAdapter.fromJson(reader);
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            continue;
          case 1:
            presentation = this.presentationAdapter.fromJson(reader);
            if (presentation == null) {
              throw Util.unexpectedNull("presentation", "presentation", reader);
            }
            continue;
          case 2:
            urls = this.urlsAdapter.fromJson(reader);
            if (urls == null) {
              throw Util.unexpectedNull("urls", "urls", reader);
            }
            // The bit is cleared only after the null check has passed.
            mask &= 0xFFFFFFFB;
            continue;
          case 3:
            numberOfImages = this.numberOfImagesAdapter.fromJson(reader);
            if (numberOfImages == null) {
              throw Util.unexpectedNull("numberOfImages", "number_of_images", reader);
            }
            mask &= 0xFFFFFFF7;
            continue;
          case 4:
            sectionIndex = this.numberOfImagesAdapter.fromJson(reader);
            if (sectionIndex == null) {
              throw Util.unexpectedNull("sectionIndex", "sectionIndex", reader);
            }
            mask &= 0xFFFFFFEF;
            continue;
          case 5:
            categoryId = this.idAdapter.fromJson(reader);
            if (categoryId == null) {
              throw Util.unexpectedNull("categoryId", "categoryId", reader);
            }
            mask &= 0xFFFFFFDF;
            continue;
        }
      }
      reader.endObject();
      // Reaching this branch means all four defaulted properties were read and were non-null.
      if (mask == 0xFFFFFFC3) {
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        if (presentation == null) {
          throw Util.missingProperty("presentation", "presentation", reader);
        }

        return new ViralItem(
            id,
            presentation,
            Objects.requireNonNull(urls),
            numberOfImages,
            sectionIndex,
            Objects.requireNonNull(categoryId)
        );
      } else {
        // Some defaulted properties were absent: the synthetic constructor fills them in.
        Constructor<ViralItem> constructor = this.constructor;
        if (constructor == null) {
          // The defaulting constructor takes the six properties, then the int mask and Moshi's
          // marker type.
          this.constructor = constructor = ViralItem.class.getDeclaredConstructor(
              String.class,
              ViralPresentation.class,
              List.class,
              int.class,
              int.class,
              String.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
        }
        // Required properties are verified only after the constructor lookup in this branch.
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        if (presentation == null) {
          throw Util.missingProperty("presentation", "presentation", reader);
        }
        // The trailing null fills the marker parameter. Any bit still set in mask selects that
        // property's default.
        return constructor.newInstance(
            id,
            presentation,
            urls,
            numberOfImages,
            sectionIndex,
            categoryId,
            mask,
            null
        );
      }
    } catch (Throwable thrown) {
      // Exceptions, including those thrown by reflection, propagate as they are without being
      // wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ViralItem value) throws IOException {
    // Every property is written, in the same order as the options list.
    if (value != null) {
      writer.beginObject();
      writer.name("id");
      this.idAdapter.toJson(writer, value.getId());
      writer.name("presentation");
      this.presentationAdapter.toJson(writer,
          value.getPresentation());
      writer.name("urls");
      this.urlsAdapter.toJson(writer, value.getUrls());
      writer.name("number_of_images");
      this.numberOfImagesAdapter.toJson(writer,
          value.getNumberOfImages());
      writer.name("sectionIndex");
      this.numberOfImagesAdapter.toJson(writer, value.getSectionIndex());
      writer.name("categoryId");
      this.idAdapter.toJson(writer, value.getCategoryId());
      writer.endObject();
    } else {
      // A null value is handed to ErrorReporter instead of being written.
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.");
    }
  }

  @Override
  public String toString() {
    // The capacity of 31 matches the literal's length (21 + 9 + 1 characters).
    return new StringBuilder(31).append("GeneratedJsonAdapter(ViralItem)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The declared return type only allows callers to write "throw rethrow(...)". No value is ever
    // returned.
    throw (T) thrown;
  }
}
