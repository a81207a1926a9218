/*
 * Converts between ErrorResponse and JSON with one nullable, optional key, "message". Only whether
 * the key appeared decides the construction path. When it appeared, even with a null value, the
 * one-argument constructor is used. When it did not, the mask is still -1 and the cached
 * reflective defaults constructor supplies message's default. toJson always writes the key.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class ErrorResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("message");

  public final JsonAdapter messageAdapter;

  public volatile Constructor constructorRef;

  public ErrorResponseJsonAdapter(Moshi moshi) {
    this.messageAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "message");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      String message;
      Object result;
      reader.beginObject();
      message = null;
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
            message = (String)this.messageAdapter.fromJson(reader);
            // Plain assignment gives the same result as -1 & -2 because only bit 0 is in use. A
            // repeated key just overwrites message with the last value.
            _mask = -2;
            break;
          }
        }
      }
      reader.endObject();
      // -2 means the key was present, and an explicit JSON null then reaches the constructor as
      // null.
      if (_mask == -2) return new ErrorResponse(message);
      Constructor constructor = this.constructorRef;
      if (constructor == null) {
        // This path is reached only when the key is absent. The types are the String parameter,
        // the int mask and the marker type, and they must match the declared constructor.
        result = new Class[]{String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
        constructor = ErrorResponse.class.getDeclaredConstructor((Class[])result);
        this.constructorRef = constructor;
      }
      // Here message is null and the mask is -1, so bit 0 tells the constructor to use its default
      // instead.
      result = constructor.newInstance(message, _mask, null);
      return (ErrorResponse)result;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      // Nothing is written for null, and the return keeps beginObject from running.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("message");
    String message = ((ErrorResponse)value).getMessage();
    this.messageAdapter.toJson(writer, message);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return new StringBuilder(35).append("GeneratedJsonAdapter(ErrorResponse)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
