/*
 * Converts between VideoProjectMeta and JSON with the keys "source", "durationMs", "trim", "crop"
 * and "faces". source is required and non-null, and it has no mask bit. durationMs is optional but
 * must not be null when given. trim, crop and faces are optional and nullable, and each is decoded
 * by its type's own adapter. Bits 1 to 4 of the mask track the optional keys. When all four
 * appear, the object is built directly; otherwise the cached reflective defaults constructor fills
 * the missing ones. Both paths throw if source never appeared.
 */
package com.norrebex.gradient.photo.projects.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class VideoProjectMetaJsonAdapter extends JsonAdapter {
  /**
   * The index order (source 0 through faces 4) must match the case labels and the mask bits in
   * fromJson.
   */
  public final JsonReader.Options options = JsonReader.Options.of("source", "durationMs", "trim", "crop", "faces");

  public final JsonAdapter sourceAdapter;

  public final JsonAdapter durationMsAdapter;

  public final JsonAdapter trimAdapter;

  public final JsonAdapter cropAdapter;

  public final JsonAdapter facesAdapter;

  public volatile Constructor constructorRef;

  public VideoProjectMetaJsonAdapter(Moshi moshi) {
    Class sourceType = String.class;

    this.sourceAdapter = moshi.adapter(sourceType, Util.NO_ANNOTATIONS, "source");
    Class durationMsType = Long.TYPE;

    // Long.TYPE requests Moshi's primitive long adapter for durationMs.
    this.durationMsAdapter = moshi.adapter(durationMsType, Util.NO_ANNOTATIONS, "durationMs");
    Class trimType = VideoProjectTrim.class;

    this.trimAdapter = moshi.adapter(trimType, Util.NO_ANNOTATIONS, "trim");
    Class cropType = VideoProjectCrop.class;

    this.cropAdapter = moshi.adapter(cropType, Util.NO_ANNOTATIONS, "crop");
    Class facesType = VideoProjectFaces.class;

    this.facesAdapter = moshi.adapter(facesType, Util.NO_ANNOTATIONS, "faces");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      String source = null;
      // The 0L is only a placeholder. If the key never appears, bit 1 stays set and the defaults
      // constructor replaces it with durationMs's default.
      Long durationMs = 0L;
      VideoProjectTrim trim = null;
      VideoProjectCrop crop = null;
      VideoProjectFaces faces = null;
      reader.beginObject();
      // Bits still set mark constructor parameters left at their default value.
      int _mask = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1: {
            reader.skipName();
            reader.skipValue();
            break;
          }
          case 0: {
            source = (String)this.sourceAdapter.fromJson(reader);
            if (source == null) {
              throw Util.unexpectedNull("source", "source", reader);
            }
            // source clears no bit because it has no default, so bit 0 stays set on every path.
            break;
          }
          case 1: {
            durationMs = (Long)this.durationMsAdapter.fromJson(reader);
            if (durationMs == null) {
              throw Util.unexpectedNull("durationMs", "durationMs", reader);
            }
            // -3 clears bit 1; a JSON null was already rejected above, so durationMs cannot be
            // unboxed from null later.
            _mask &= -3;
            break;
          }
          case 2: {
            trim = (VideoProjectTrim)this.trimAdapter.fromJson(reader);
            // -5 clears bit 2 (trim); a JSON null is accepted and passed on as null.
            _mask &= -5;
            break;
          }
          case 3: {
            crop = (VideoProjectCrop)this.cropAdapter.fromJson(reader);
            // -9 clears bit 3 (crop).
            _mask &= -9;
            break;
          }
          case 4: {
            faces = (VideoProjectFaces)this.facesAdapter.fromJson(reader);
            // -17 clears bit 4 (faces).
            _mask &= -17;
            break;
          }
        }
      }
      reader.endObject();
      // -31 is all ones except bits 1 to 4, meaning every optional key appeared. For example, with
      // no "crop" key bit 3 stays set, the mask is -23, and the reflective path runs.
      if (_mask == -31) {
        // source is checked on both paths, because neither constructor can supply it.
        if (source == null) {
          throw Util.missingProperty("source", "source", reader);
        }
        return new VideoProjectMeta(source, durationMs.longValue(), trim, crop, faces);
      }
      Constructor constructor = this.constructorRef;
      if (constructor == null) {
        // The seven types are the five properties in order, then the int mask and the marker type.
        // They must match the declared constructor exactly.
        Class[] parameterTypes = new Class[7];
        parameterTypes[0] = String.class;
        parameterTypes[1] = Long.TYPE;
        parameterTypes[2] = VideoProjectTrim.class;
        parameterTypes[3] = VideoProjectCrop.class;
        parameterTypes[4] = VideoProjectFaces.class;
        parameterTypes[5] = Integer.TYPE;
        parameterTypes[6] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        constructor = (this.constructorRef = VideoProjectMeta.class.getDeclaredConstructor(parameterTypes));
      }
      // This check runs after the lookup, so the first call that is missing source still caches
      // the constructor before it throws.
      if (source == null) throw Util.missingProperty("source", "source", reader);
      // The arguments go in an array because newInstance takes varargs. Slot 5 carries the mask
      // and slot 6 is the marker placeholder.
      Object[] args = new Object[7];
      args[0] = source;
      args[1] = durationMs;
      args[2] = trim;
      args[3] = crop;
      args[4] = faces;
      args[5] = _mask;
      args[6] = null;
      Object instance = constructor.newInstance(args);
      return (VideoProjectMeta)instance;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("source");
    this.sourceAdapter.toJson(writer, ((VideoProjectMeta)value).getSource());
    writer.name("durationMs");
    // getDurationMs is boxed into an Object to pass to the primitive long adapter.
    Object durationMs = ((VideoProjectMeta)value).getDurationMs();
    this.durationMsAdapter.toJson(writer, durationMs);
    writer.name("trim");
    this.trimAdapter.toJson(writer, ((VideoProjectMeta)value).getTrim());
    writer.name("crop");
    this.cropAdapter.toJson(writer, ((VideoProjectMeta)value).getCrop());
    writer.name("faces");
    this.facesAdapter.toJson(writer, ((VideoProjectMeta)value).getFaces());
    writer.endObject();
  }

  @Override
  public final String toString() {
    return new StringBuilder(38).append("GeneratedJsonAdapter(VideoProjectMeta)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
