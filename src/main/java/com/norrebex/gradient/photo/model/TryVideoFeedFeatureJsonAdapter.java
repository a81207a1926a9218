/*
 * Converts TryVideoFeedFeature values to and from JSON objects using Moshi delegate adapters
 * fetched once per Moshi instance. While reading, fromJson collects eight keys, rejects explicit
 * nulls for most of them and clears a mask bit for each optional key it finds. Once the object
 * ends, it either builds the value directly or hands the mask to a cached reflective constructor.
 * toJson emits the eight keys back in a fixed order.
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

public final class TryVideoFeedFeatureJsonAdapter extends JsonAdapter<TryVideoFeedFeature> {
  /**
   * The position of each key here is the case number used in fromJson, and also decides which mask
   * bit that key owns.
   */
  private final JsonReader.Options options = JsonReader.Options.of("name", "title", "description", "path", "scope",
      "app_scope", "delimiter", "is_enabled");

  private final JsonAdapter<String> nameAdapter;

  private final JsonAdapter<Map<String, String>> titleAdapter;

  private final JsonAdapter<Map<String, String>> descriptionAdapter;

  private final JsonAdapter<String> pathAdapter;

  private final JsonAdapter<List<String>> scopeAdapter;

  private final JsonAdapter<FeedDelimiter> delimiterAdapter;

  private final JsonAdapter<Boolean> enabledAdapter;

  /**
   * Looked up lazily on the defaults path. A race between threads only repeats the identical
   * lookup.
   */
  private volatile Constructor<TryVideoFeedFeature> cachedConstructor;

  /**
   * scopeAdapter is shared by scope and app_scope. enabledAdapter is requested for primitive
   * boolean and serves is_enabled.
   */
  public TryVideoFeedFeatureJsonAdapter(Moshi moshi) {
    this.nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    this.titleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "title");
    this.descriptionAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "description");
    this.pathAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "path");
    this.scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
    this.delimiterAdapter = moshi.adapter(FeedDelimiter.class, Util.NO_ANNOTATIONS, "delimiter");
    this.enabledAdapter = moshi.adapter(boolean.class, Util.NO_ANNOTATIONS, "enabled");
  }

  @Override
  public final TryVideoFeedFeature fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      Map<String, String> title = null;
      Map<String, String> description = null;
      String path = null;
      List<String> scope = null;
      List<String> appScope = null;
      FeedDelimiter delimiter = null;
      // enabled starts as FALSE because the reflective call cannot pass null to its primitive
      // boolean parameter. Its mask bit tells the constructor whether the key was read.
      Boolean enabled = Boolean.FALSE;
      // Bits 2 to 7 belong to description, path, scope, app_scope, delimiter and is_enabled, in
      // that order. name and title keep bits 0 and 1 set.
      int mask = -1;
      String name = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // An unrecognized key and its value are skipped, leaving the mask untouched.
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            name = nameAdapter.fromJson(reader);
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
            description = descriptionAdapter.fromJson(reader);
            mask &= 0xfffffffb;
            break;
          case 3:
            // Like description, path accepts a JSON null and stays null.
            path = pathAdapter.fromJson(reader);
            mask &= 0xfffffff7;
            break;
          case 4:
            scope = scopeAdapter.fromJson(reader);
            // Explicit nulls fail here, while keys that never appear are handled by the mask and
            // by the missingProperty checks below.
            if (scope == null) {
              throw Util.unexpectedNull("scope", "scope", reader);
            }
            mask &= 0xffffffef;
            break;
          case 5:
            appScope = scopeAdapter.fromJson(reader);
            if (appScope == null) {
              throw Util.unexpectedNull("appScope", "app_scope", reader);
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
        }
      }
      reader.endObject();
      // Every property with a default value was present in the JSON.
      if (mask == 0xffffff03) {
        if (name == null) {
          throw Util.missingProperty("name", "name", reader);
        }
        if (title == null) {
          throw Util.missingProperty("title", "title", reader);
        }
        return new TryVideoFeedFeature(
          name,
          title,
          description,
          path,
          Objects.requireNonNull(scope),
          Objects.requireNonNull(appScope),
          Objects.requireNonNull(delimiter),
          enabled
        );
      }
      // The local copy avoids a second volatile read between the null check and the use.
      Constructor<TryVideoFeedFeature> localConstructor = cachedConstructor;
      if (localConstructor == null) {
        // The parameter types are the eight property types, then the int mask and the marker type.
        // Any change to TryVideoFeedFeature's constructor must be mirrored here.
        localConstructor = TryVideoFeedFeature.class.getDeclaredConstructor(String.class, Map.class,
            Map.class, String.class, List.class, List.class, FeedDelimiter.class, boolean.class,
            int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.cachedConstructor = localConstructor;
      }
      // The lookup above runs and caches first, even when a required key turns out to be missing.
      if (name == null) {
        throw Util.missingProperty("name", "name", reader);
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader);
      }
      // The final null fills the marker parameter.
      return localConstructor.newInstance(name, title, description, path, scope, appScope, delimiter,
          enabled, mask, null);
    } catch (Throwable thrown) {
      // Exceptions from parsing, the checks or reflection are rethrown as they are.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, TryVideoFeedFeature value_) throws IOException {
    // A null argument is sent to ErrorReporter, and the writer is left untouched.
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
    writer.name("path");
    // path goes through its delegate even when null.
    pathAdapter.toJson(writer, value_.getPath());
    writer.name("scope");
    scopeAdapter.toJson(writer, value_.getScope());
    writer.name("app_scope");
    scopeAdapter.toJson(writer, value_.getAppScope());
    writer.name("delimiter");
    delimiterAdapter.toJson(writer, value_.getDelimiter());
    writer.name("is_enabled");
    enabledAdapter.toJson(writer, value_.getEnabled());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // The capacity 41 is the label's length: 21 + 19 for the type name + 1.
    return new StringBuilder(41).append("GeneratedJsonAdapter(TryVideoFeedFeature)").toString();
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets any Throwable escape without a throws clause. The RuntimeException
    // return type exists only so callers can write throw.
    throw (T) thrown;
  }
}
