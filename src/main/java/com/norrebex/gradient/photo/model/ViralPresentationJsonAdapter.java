/*
 * Converts ViralPresentation values to and from JSON with four keys. Three of them are required
 * strings or maps, and "instructions" has a default. fromJson reads the keys in any order and
 * clears one mask bit only when instructions is present, then chooses between the plain
 * constructor and a cached defaulting constructor found by reflection. toJson writes the four keys
 * in a fixed order.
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
import java.util.Map;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class ViralPresentationJsonAdapter extends JsonAdapter<ViralPresentation> {

  /**
   * The key positions are the case numbers in fromJson.
   */
  public final JsonReader.Options options = JsonReader.Options.of(
      "feed_image",
      "header_image",
      "title",
      "instructions"
  );

  /**
   * The String adapter reads both "feed_image" and "header_image".
   */
  public final JsonAdapter<String> feedImageAdapter;
  public final JsonAdapter<Map<String, String>> titleAdapter;
  /**
   * Decodes a list of string-to-string maps, built as a nested parameterized type.
   */
  public final JsonAdapter<List<Map<String, String>>> instructionsAdapter;
  /**
   * Cached defaulting constructor. Volatile publishes it across threads, and concurrent first
   * calls just look it up twice.
   */
  public volatile Constructor<ViralPresentation> constructor;

  public ViralPresentationJsonAdapter(Moshi adapterRegistry) {

    JsonAdapter<String> feedImageAdapter = adapterRegistry.adapter(String.class, Util.NO_ANNOTATIONS,
        "feedImage");
    this.feedImageAdapter = feedImageAdapter;
    JsonAdapter<Map<String, String>> titleAdapter = adapterRegistry
        .adapter(
            Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "title");
    this.titleAdapter = titleAdapter;
    JsonAdapter<List<Map<String, String>>> instructionsAdapter = adapterRegistry
        .adapter(
            Types.newParameterizedType(List.class, Types.newParameterizedType(Map.class, String.class, String.class)), Util.NO_ANNOTATIONS, "instructions");
    this.instructionsAdapter = instructionsAdapter;

  }

  @Override
  public ViralPresentation fromJson(JsonReader reader) throws IOException {
    try {
      String feedImage = null;
      String headerImage = null;
      Map<String, String> title = null;
      List<Map<String, String>> instructions = null;
      // Each cleared bit marks a defaulted parameter that was present in the JSON.
      int mask = 0xFFFFFFFF;
      reader.beginObject();

      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            // Unknown keys and their values are skipped, so they never reach the constructor.
            reader.skipValue();
            continue;
          case 0:
            feedImage = this.feedImageAdapter.fromJson(reader);
            if (feedImage == null) {
              throw Util.unexpectedNull("feedImage", "feed_image", reader);
            }
            continue;
          case 1:
            headerImage = this.feedImageAdapter.fromJson(reader);
            if (headerImage == null) {
              throw Util.unexpectedNull("headerImage", "header_image", reader);
            }
            continue;
          case 2:
            title = this.titleAdapter.fromJson(reader);
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader);
            }
            continue;
          case 3:
            instructions = this.instructionsAdapter.fromJson(reader);
            if (instructions == null) {
              throw Util.unexpectedNull("instructions", "instructions", reader);
            }
            // The bit is cleared after the null check, so a cleared bit guarantees a list.
            mask &= 0xFFFFFFF7;
            continue;
        }
      }
      reader.endObject();
      // With bit 3 cleared the mask equals 0xFFFFFFF7, meaning instructions was supplied and no
      // default is needed.
      if (mask == 0xFFFFFFF7) {
        if (feedImage == null) {
          throw Util.missingProperty("feedImage", "feed_image", reader);
        }
        if (headerImage == null) {
          throw Util.missingProperty("headerImage", "header_image", reader);
        }
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }

        return new ViralPresentation(
            feedImage,
            headerImage,
            title,
            Objects.requireNonNull(instructions)
        );
      } else {
        // Some defaulted properties were absent: the synthetic constructor fills them in.
        Constructor<ViralPresentation> constructor = this.constructor;
        if (constructor == null) {
          // The signature is the four property types, then the int mask and the marker type.
          this.constructor = constructor = ViralPresentation.class.getDeclaredConstructor(
              String.class,
              String.class,
              Map.class,
              List.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
        }
        // In this branch the required fields are checked after the one-time lookup.
        if (feedImage == null) {
          throw Util.missingProperty("feedImage", "feed_image", reader);
        }
        if (headerImage == null) {
          throw Util.missingProperty("headerImage", "header_image", reader);
        }
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }
        // instructions is still null here, and its set bit makes the constructor use the default.
        // The final null fills the marker parameter.
        return constructor.newInstance(
            feedImage,
            headerImage,
            title,
            instructions,
            mask,
            null
        );
      }
    } catch (Throwable thrown) {
      // Reflection and JSON errors leave through here unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ViralPresentation value) throws IOException {
    // All four keys are written, whatever order the input used.
    if (value != null) {
      writer.beginObject();
      writer.name("feed_image");
      this.feedImageAdapter.toJson(writer, value.getFeedImage());
      writer.name("header_image");
      this.feedImageAdapter.toJson(writer, value.getHeaderImage());
      writer.name("title");
      this.titleAdapter.toJson(writer, value.getTitle());
      writer.name("instructions");
      this.instructionsAdapter.toJson(writer, value.getInstructions());
      writer.endObject();
    } else {
      // A null value is handed to ErrorReporter, and nothing is written.
      ErrorReporter.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable " +
          "values.");
    }
  }

  @Override
  public String toString() {
    // The capacity of 39 equals the literal's length (21 + 17 + 1 characters).
    return new StringBuilder(39).append("GeneratedJsonAdapter(ViralPresentation)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Returns nothing. The return type only lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
