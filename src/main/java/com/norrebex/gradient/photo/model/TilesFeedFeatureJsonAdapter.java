/*
 * Reads and writes TilesFeedFeature values as JSON objects through Moshi. The constructor fetches
 * one delegate adapter per property type. fromJson matches each key against a fixed option list
 * and decodes its value with the matching delegate. A bit mask records which defaulted keys
 * appeared. If all of them appeared, fromJson calls the public constructor directly. Otherwise it
 * looks up, caches and invokes a reflective constructor that also takes the mask. toJson writes
 * all nine keys in a fixed order with the same delegates.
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

public final class TilesFeedFeatureJsonAdapter extends JsonAdapter<TilesFeedFeature> {
  /**
   * The key order sets the indices that selectName returns, so cases 0 to 8 in fromJson must
   * follow this list exactly.
   */
  private final JsonReader.Options options = JsonReader.Options.of("name", "title", "description", "scope", "app_scope",
      "items", "delimiter", "is_enabled", "show_icon");

  private final JsonAdapter<String> nameAdapter;

  private final JsonAdapter<Map<String, String>> titleAdapter;

  private final JsonAdapter<Map<String, String>> descriptionAdapter;

  private final JsonAdapter<List<String>> scopeAdapter;

  private final JsonAdapter<List<CarouselItem>> itemsAdapter;

  private final JsonAdapter<FeedDelimiter> delimiterAdapter;

  private final JsonAdapter<Boolean> enabledAdapter;

  /**
   * Filled on the first call that needs defaults and reused after that. It is volatile so other
   * threads see the value, and two racing threads only repeat the same lookup.
   */
  private volatile Constructor<TilesFeedFeature> cachedConstructor;

  /**
   * The last argument of each lookup only labels the property in Moshi's error messages.
   * scopeAdapter serves both scope and app_scope, and enabledAdapter serves both is_enabled and
   * show_icon.
   */
  public TilesFeedFeatureJsonAdapter(Moshi moshi) {
    this.nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    this.titleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "title");
    this.descriptionAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "description");
    this.scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
    this.itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CarouselItem.class), Util.NO_ANNOTATIONS, "items");
    this.delimiterAdapter = moshi.adapter(FeedDelimiter.class, Util.NO_ANNOTATIONS, "delimiter");
    this.enabledAdapter = moshi.adapter(boolean.class, Util.NO_ANNOTATIONS, "enabled");
  }

  @Override
  public final TilesFeedFeature fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      // These start as FALSE, not null, because passing null for a primitive boolean parameter
      // makes the reflective newInstance fail. An absent key leaves its mask bit set.
      Boolean enabled = Boolean.FALSE;
      Boolean showIcon = Boolean.FALSE;
      Map<String, String> description = null;
      List<String> scope = null;
      List<String> appScope = null;
      List<CarouselItem> items = null;
      FeedDelimiter delimiter = null;
      // Starts with all bits set, and each optional key clears its own bit, from description (bit
      // 2) to show_icon (bit 8). Bits 0 and 1 (name, title) are never cleared. A repeated key
      // clears the same bit again, and its last value wins.
      int mask = -1;
      String name = null;
      Map<String, String> title = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // Unknown keys are skipped together with their values instead of failing the parse.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            name = nameAdapter.fromJson(reader);
            // An explicit JSON null fails here through unexpectedNull, while a key that never
            // appears fails after the loop through missingProperty.
            if (name == null) {
              throw Util.unexpectedNull("name", "name", reader);
            }
            break;
          case 1:
            title = titleAdapter.fromJson(reader);
            if (title == null) {
              throw Util.unexpectedNull("title", "title", reader);
            }
            break;
          case 2:
            // description has no null check, so a JSON null is kept as null.
            description = descriptionAdapter.fromJson(reader);
            mask &= 0xfffffffb;
            break;
          case 3:
            scope = scopeAdapter.fromJson(reader);
            if (scope == null) {
              throw Util.unexpectedNull("scope", "scope", reader);
            }
            mask &= 0xfffffff7;
            break;
          case 4:
            appScope = scopeAdapter.fromJson(reader);
            if (appScope == null) {
              throw Util.unexpectedNull("appScope", "app_scope", reader);
            }
            mask &= 0xffffffef;
            break;
          case 5:
            items = itemsAdapter.fromJson(reader);
            if (items == null) {
              throw Util.unexpectedNull("items", "items", reader);
            }
            mask &= 0xffffffdf;
            break;
          case 6:
            delimiter = delimiterAdapter.fromJson(reader);
            if (delimiter == null) {
              throw Util.unexpectedNull("delimiter", "delimiter", reader);
            }
            mask &= 0xffffffbf;
            break;
          case 7:
            enabled = enabledAdapter.fromJson(reader);
            if (enabled == null) {
              throw Util.unexpectedNull("enabled", "is_enabled", reader);
            }
            mask &= 0xffffff7f;
            break;
          case 8:
            showIcon = enabledAdapter.fromJson(reader);
            if (showIcon == null) {
              throw Util.unexpectedNull("showIcon", "show_icon", reader);
            }
            mask &= 0xfffffeff;
            break;
        }
      }
      reader.endObject();
      // Every property with a default value was present in the JSON.
      if (mask == 0xfffffe03) {
        if (name == null) {
          throw Util.missingProperty("name", "name", reader);
        }
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }
        return new TilesFeedFeature(
          name,
          title,
          description,
          Objects.requireNonNull(scope),
          Objects.requireNonNull(appScope),
          Objects.requireNonNull(items),
          Objects.requireNonNull(delimiter),
          enabled,
          showIcon
        );
      }
      // Reading the volatile field once into a local keeps the check and the use on the same
      // value.
      Constructor<TilesFeedFeature> localConstructor = cachedConstructor;
      if (localConstructor == null) {
        // The parameter types are the nine properties, then the int mask and the marker type. They
        // must track TilesFeedFeature's constructor, or this throws NoSuchMethodException.
        localConstructor = TilesFeedFeature.class.getDeclaredConstructor(String.class, Map.class,
            Map.class, List.class, List.class, List.class, FeedDelimiter.class, boolean.class,
            boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.cachedConstructor = localConstructor;
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader);
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader);
      }
      return localConstructor.newInstance(name, title, description, scope, appScope, items, delimiter,
          enabled, showIcon, mask, null);
    } catch (Throwable thrown) {
      // JsonDataException from the checks, IOException from the reader and reflection errors all
      // leave unwrapped and unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, TilesFeedFeature value_) throws IOException {
    // A null value is only reported, and nothing is written.
    if (value_ == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("name");
    nameAdapter.toJson(writer, value_.getName());
    writer.name("title");
    titleAdapter.toJson(writer, value_.getTitle());
    writer.name("description");
    descriptionAdapter.toJson(writer, value_.getDescription());
    writer.name("scope");
    scopeAdapter.toJson(writer, value_.getScope());
    writer.name("app_scope");
    scopeAdapter.toJson(writer, value_.getAppScope());
    writer.name("items");
    itemsAdapter.toJson(writer, value_.getItems());
    writer.name("delimiter");
    delimiterAdapter.toJson(writer, value_.getDelimiter());
    writer.name("is_enabled");
    enabledAdapter.toJson(writer, value_.getEnabled());
    writer.name("show_icon");
    enabledAdapter.toJson(writer, value_.getShowIcon());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // The capacity 38 equals the label's length: 21 for the prefix with its opening parenthesis,
    // 16 for the type name and 1 for the closing parenthesis.
    return new StringBuilder(38).append("GeneratedJsonAdapter(TilesFeedFeature)").toString();
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred at the call site as an unchecked type, so any Throwable passes without a
    // throws clause. The return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
