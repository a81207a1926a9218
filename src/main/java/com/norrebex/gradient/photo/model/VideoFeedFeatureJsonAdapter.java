/*
 * Maps VideoFeedFeature to and from JSON objects with delegate adapters that the constructor takes
 * from a Moshi instance. fromJson reads nine known keys and skips others. It requires name and
 * title and tracks seven optional keys in a bit mask. When every optional key was read it uses the
 * public constructor. Otherwise it calls a cached reflective constructor with the mask so absent
 * properties can take their defaults. toJson writes the nine keys in a fixed order.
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

public final class VideoFeedFeatureJsonAdapter extends JsonAdapter<VideoFeedFeature> {
  /**
   * The switch in fromJson depends on this order: "max_count" is index 3 and "show_icon" index 8.
   */
  private final JsonReader.Options options = JsonReader.Options.of("name", "title", "description", "max_count", "scope",
      "app_scope", "delimiter", "is_enabled", "show_icon");

  private final JsonAdapter<String> nameAdapter;

  private final JsonAdapter<Map<String, String>> titleAdapter;

  private final JsonAdapter<Map<String, String>> descriptionAdapter;

  private final JsonAdapter<Integer> maxCountAdapter;

  private final JsonAdapter<List<String>> scopeAdapter;

  private final JsonAdapter<FeedDelimiter> delimiterAdapter;

  private final JsonAdapter<Boolean> enabledAdapter;

  /**
   * Filled once by the first defaults-path call and then reused. It is volatile so threads see the
   * stored constructor.
   */
  private volatile Constructor<VideoFeedFeature> cachedConstructor;

  /**
   * maxCountAdapter is for primitive int. scopeAdapter is reused for app_scope, and enabledAdapter
   * for show_icon.
   */
  public VideoFeedFeatureJsonAdapter(Moshi moshi) {
    this.nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
    this.titleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "title");
    this.descriptionAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), Util.NO_ANNOTATIONS, "description");
    this.maxCountAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "maxCount");
    this.scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
    this.delimiterAdapter = moshi.adapter(FeedDelimiter.class, Util.NO_ANNOTATIONS, "delimiter");
    this.enabledAdapter = moshi.adapter(boolean.class, Util.NO_ANNOTATIONS, "enabled");
  }

  @Override
  public final VideoFeedFeature fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      // Primitive-typed slots (enabled, showIcon, maxCount) start at FALSE or 0 because the
      // reflective call would fail unboxing a null.
      Boolean enabled = Boolean.FALSE;
      Boolean showIcon = Boolean.FALSE;
      Map<String, String> description = null;
      List<String> scope = null;
      List<String> appScope = null;
      // Bits 2 to 8 map to description, max_count, scope, app_scope, delimiter, is_enabled and
      // show_icon. Bits 0 and 1 stay set because name and title have no default.
      int mask = -1;
      FeedDelimiter delimiter = null;
      // Zero here is only a placeholder. If max_count is absent, bit 3 stays set and the
      // constructor handles it.
      Integer maxCount = 0;
      String name = null;
      Map<String, String> title = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // Unknown keys are consumed name and value together.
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
            maxCount = maxCountAdapter.fromJson(reader);
            // A JSON null for max_count fails here, so maxCount is never null when it reaches the
            // constructor.
            if (maxCount == null) {
              throw Util.unexpectedNull("maxCount", "max_count", reader);
            }
            mask &= 0xfffffff7;
            break;
          case 4:
            scope = scopeAdapter.fromJson(reader);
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
        return new VideoFeedFeature(
          name,
          title,
          description,
          maxCount,
          Objects.requireNonNull(scope),
          Objects.requireNonNull(appScope),
          Objects.requireNonNull(delimiter),
          enabled,
          showIcon
        );
      }
      // The volatile field is read once and the local is used from here on.
      Constructor<VideoFeedFeature> localConstructor = cachedConstructor;
      if (localConstructor == null) {
        // The parameter types must match VideoFeedFeature's constructor exactly: the nine property
        // types (int for max_count), then the mask and the marker type.
        localConstructor = VideoFeedFeature.class.getDeclaredConstructor(String.class, Map.class,
            Map.class, int.class, List.class, List.class, FeedDelimiter.class, boolean.class,
            boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.cachedConstructor = localConstructor;
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader);
      }
      if (title == null) {
        throw Util.missingProperty("title", "title", reader);
      }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(name, title, description, maxCount, scope, appScope,
          delimiter, enabled, showIcon, mask, null);
    } catch (Throwable thrown) {
      // Everything caught is rethrown unwrapped, checked exceptions included.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, VideoFeedFeature value_) throws IOException {
    // Reports the null and returns with nothing written.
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
    writer.name("max_count");
    // getMaxCount is passed to the int delegate.
    maxCountAdapter.toJson(writer, value_.getMaxCount());
    writer.name("scope");
    scopeAdapter.toJson(writer, value_.getScope());
    writer.name("app_scope");
    scopeAdapter.toJson(writer, value_.getAppScope());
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
    // 38 is the label's length: 21 + 16 + 1.
    return new StringBuilder(38).append("GeneratedJsonAdapter(VideoFeedFeature)").toString();
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Throwing through the inferred T defeats checked-exception checking. The declared return type
    // is never actually produced.
    throw (T) thrown;
  }
}
