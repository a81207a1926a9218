/*
 * Converts between VideoProjectFaces and JSON with one key, "chosen", which holds an array of
 * VideoProjectFace objects. Decoding each element is left to the list adapter Moshi builds from
 * the parameterized type. When the key is present it must not be null. When it is absent, the
 * cached reflective defaults constructor fills in chosen's default. toJson writes the list through
 * the same adapter.
 */
package com.norrebex.gradient.photo.projects.model;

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

public final class VideoProjectFacesJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("chosen");

  public final JsonAdapter chosenAdapter;

  public volatile Constructor constructorRef;

  public VideoProjectFacesJsonAdapter(Moshi moshi) {
    // Types.newParameterizedType keeps the element type, so each array element is decoded by
    // Moshi's VideoProjectFace adapter instead of as an untyped value.
    this.chosenAdapter = moshi.adapter(Types.newParameterizedType(List.class, VideoProjectFace.class), Util.NO_ANNOTATIONS, "chosen");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      List chosen = null;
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
            chosen = (List)this.chosenAdapter.fromJson(reader);
            if (chosen == null) {
              throw Util.unexpectedNull("chosen", "chosen", reader);
            }
            // Direct assignment equals -1 & -2; only bit 0 is in use.
            _mask = -2;
            break;
          }
        }
      }
      reader.endObject();
      if (_mask == -2) {
        return new VideoProjectFaces(Objects.requireNonNull(chosen));
      }
      Constructor constructor = this.constructorRef;
      if (constructor == null) {
        Class[] parameterTypes = new Class[3];
        parameterTypes[0] = List.class;
        parameterTypes[1] = Integer.TYPE;
        parameterTypes[2] = Util.DEFAULT_CONSTRUCTOR_MARKER;
        // The chained assignment stores the constructor in the cache and in the local variable in
        // one step.
        constructor = this.constructorRef = VideoProjectFaces.class.getDeclaredConstructor(parameterTypes);
      }
      // On this path chosen is null and the mask is -1, so the constructor ignores the null and
      // uses chosen's default.
      Object instance = constructor.newInstance(chosen, _mask, null);
      return (VideoProjectFaces)instance;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("chosen");
      this.chosenAdapter.toJson(writer, ((VideoProjectFaces)value).getChosen());
      writer.endObject();
    } else {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    return new StringBuilder(39).append("GeneratedJsonAdapter(VideoProjectFaces)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
