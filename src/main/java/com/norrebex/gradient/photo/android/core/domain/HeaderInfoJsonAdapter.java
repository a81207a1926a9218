/*
 * Moshi adapter that turns a five-key JSON object into a HeaderInfo and back. fromJson collects
 * the keys in any order, rejects explicit nulls and skips unknown names. When lastUpdate was read,
 * it builds the object with the plain constructor. When lastUpdate is absent, it calls Kotlin's
 * synthetic defaults constructor through reflection, with a bitmask, so HeaderInfo supplies its
 * own default. toJson writes all five keys in a fixed order.
 */
package com.norrebex.gradient.photo.android.core.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.ErrorReporter;

@SuppressWarnings("ALL")
public final class HeaderInfoJsonAdapter extends JsonAdapter {
  /**
   * The name order here fixes the indexes 0 to 4 that selectName returns to the switch in
   * fromJson.
   */
  public final JsonReader.Options options;

  /**
   * Shared by id, version and previewImagePath.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter featuresAdapter;

  public final JsonAdapter longAdapter;

  @Nullable
  public volatile Constructor cachedConstructor;

  public HeaderInfoJsonAdapter(@NonNull final Moshi registry) {
    this.options = JsonReader.Options.of("id", "version", "features", "lastUpdate", "previewImagePath");
    final java.util.Set emptySet = Util.NO_ANNOTATIONS;
    this.stringAdapter = registry.adapter(String.class, emptySet, "id");
    this.featuresAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "features");
    this.longAdapter = registry.adapter(Long.TYPE, emptySet, "lastUpdate");
  }

  @Nullable
  @Override
  public HeaderInfo fromJson(@NonNull JsonReader objJsonReader) throws IOException {
    try {
      objJsonReader.beginObject();
      String fId = null;
      String fVersion = null;
      List fFeatures = null;
      String fPreviewImagePath = null;
      // Bit 3 is cleared once lastUpdate is present, so the default value is not needed
      int mask = 0xffffffff;
      // Placeholder passed when lastUpdate is absent; the set mask bit makes the constructor use
      // HeaderInfo's own default instead.
      Long lastUpdate = 0L;
      while (objJsonReader.hasNext()) {
        switch (objJsonReader.selectName(this.options)) {
          case 0: {
            fId = (String)this.stringAdapter.fromJson(objJsonReader);
            if (fId == null) {
              throw Util.unexpectedNull("id", "id", objJsonReader);
            }
          }
          break;

          case 1: {
            fVersion = (String)this.stringAdapter.fromJson(objJsonReader);
            if (fVersion == null) {
              throw Util.unexpectedNull("version", "version", objJsonReader);
            }
          }
          break;

          case 2: {
            fFeatures = (List)this.featuresAdapter.fromJson(objJsonReader);
            if (fFeatures == null) {
              throw Util.unexpectedNull("features", "features", objJsonReader);
            }
          }
          break;

          case 3: {
            lastUpdate = (Long)this.longAdapter.fromJson(objJsonReader);
            if (lastUpdate == null) {
              throw Util.unexpectedNull("lastUpdate", "lastUpdate", objJsonReader);
            }
            mask &= 0xfffffff7;
          }
          break;

          case 4: {
            fPreviewImagePath = (String)this.stringAdapter.fromJson(objJsonReader);
            if (fPreviewImagePath == null) {
              throw Util.unexpectedNull("previewImagePath", "previewImagePath", objJsonReader);
            }
          }
          break;

          // -1 means a name outside the options; the name and its value are both skipped, so
          // unknown keys are tolerated.
          case -1: {
            objJsonReader.skipName();
            objJsonReader.skipValue();
          }
          break;

          default:
            continue;
        }
      }
      objJsonReader.endObject();
      // Every mask bit except bit 3 is still set, so this exact value means lastUpdate was read
      // and the plain five-argument constructor can be used.
      if (mask == 0xfffffff7) {
        if (fId == null) {
          throw Util.missingProperty("id", "id", objJsonReader);
        }
        if (fVersion == null) {
          throw Util.missingProperty("version", "version", objJsonReader);
        }
        if (fFeatures == null) {
          throw Util.missingProperty("features", "features", objJsonReader);
        }
        if (fPreviewImagePath != null) {
          return new HeaderInfo(fId, fVersion, fFeatures, lastUpdate, fPreviewImagePath);
        } else {
          throw Util.missingProperty("previewImagePath", "previewImagePath", objJsonReader);
        }
      }
      Constructor constructor = this.cachedConstructor;
      if (constructor == null) {
        // Kotlin's defaults constructor takes the five properties, then the int mask, then the
        // marker type. A set bit 3 tells it to compute lastUpdate itself.
        constructor = HeaderInfo.class.getDeclaredConstructor(String.class, String.class, List.class, Long.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.cachedConstructor = constructor;
      }
      if (fId == null) {
        throw Util.missingProperty("id", "id", objJsonReader);
      }
      if (fVersion == null) {
        throw Util.missingProperty("version", "version", objJsonReader);
      }
      if (fFeatures == null) {
        throw Util.missingProperty("features", "features", objJsonReader);
      }
      if (fPreviewImagePath == null) {
        throw Util.missingProperty("previewImagePath", "previewImagePath", objJsonReader);
      }
      // Example: with no lastUpdate key, the mask is still 0xffffffff (-1) and lastUpdate is the
      // 0L placeholder. The trailing null fills the marker slot.
      Object instance = constructor.newInstance(new Object[]{fId, fVersion, fFeatures, lastUpdate, fPreviewImagePath, Integer.valueOf(mask), null});
      return (HeaderInfo)instance;
    } catch (Throwable thrown) {
      // Every failure in the block, including the missing-property and null-property errors, is
      // rethrown unchanged.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(@NonNull JsonWriter objJsonWriter, @Nullable final Object value) throws IOException {
    HeaderInfo info = (HeaderInfo) value;
    // A null value writes nothing and only hands the message to ErrorReporter.
    if (info == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      objJsonWriter.beginObject();
      // All five keys are written in a fixed order, so lastUpdate is always present in the output.
      objJsonWriter.name("id");
      this.stringAdapter.toJson(objJsonWriter, info.getId());
      objJsonWriter.name("version");
      this.stringAdapter.toJson(objJsonWriter, info.getVersion());
      objJsonWriter.name("features");
      this.featuresAdapter.toJson(objJsonWriter, info.getFeatures());
      objJsonWriter.name("lastUpdate");
      this.longAdapter.toJson(objJsonWriter, info.getLastUpdate());
      objJsonWriter.name("previewImagePath");
      this.stringAdapter.toJson(objJsonWriter, info.getPreviewImagePath());
      objJsonWriter.endObject();
    }
  }

  @NonNull
  @Override
  public String toString() {
    // The capacity 32 is exactly the length of the fixed label.
    return new StringBuilder(32).append("GeneratedJsonAdapter(HeaderInfo)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
