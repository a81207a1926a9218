/*
 * Converts between AttestErrorResponse and JSON with the keys "action" and "reason". Both are
 * nullable strings, and either one may be absent. fromJson tracks which keys appeared in an int
 * bit mask. When both keys appeared, it calls the two-argument constructor directly. Otherwise it
 * reflectively calls the constructor that takes the mask and Moshi's DEFAULT_CONSTRUCTOR_MARKER,
 * so that absent properties get their declared defaults. That constructor is looked up on first
 * need and cached in constructorRef.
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

public final class AttestErrorResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("action", "reason");

  /**
   * One String adapter serves both keys because they share a type; the "action" label given to it
   * does not restrict it to that key.
   */
  public final JsonAdapter stringAdapter;

  /**
   * The field is volatile so a constructor cached by one thread is visible to others; two racing
   * threads would just both look up and store the same constructor.
   */
  public volatile Constructor constructorRef;

  public AttestErrorResponseJsonAdapter(Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "action");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      Object result;
      reader.beginObject();
      String action = null;
      String reason = null;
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
            action = (String)this.stringAdapter.fromJson(reader);
            // -2 is all ones except bit 0, so this clears the "action seen" bit. An explicit JSON
            // null still counts as seen and is passed as null, not replaced by the default.
            _mask &= -2;
            break;
          }
          case 1: {
            reason = (String)this.stringAdapter.fromJson(reader);
            // -3 clears bit 1, the "reason seen" bit.
            _mask &= -3;
            break;
          }
        }
      }
      reader.endObject();
      // -4 means bits 0 and 1 are both clear. For example, with only "action" present the mask is
      // -2, so bit 1 stays set and the reflective constructor substitutes the default for reason.
      if (_mask == -4) return new AttestErrorResponse(action, reason);
      Constructor constructor = this.constructorRef;
      if (constructor == null) {
        // The parameter types must match the declared defaults constructor exactly: both strings,
        // then the int mask, then the marker type. Otherwise getDeclaredConstructor throws.
        result = new Class[]{String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
        constructor = AttestErrorResponse.class.getDeclaredConstructor((Class[])result);
        this.constructorRef = constructor;
      }
      // The trailing null fills the marker parameter, which exists only to make this constructor's
      // signature distinct.
      result = constructor.newInstance(action, reason, _mask, null);
      return (AttestErrorResponse)result;
    } catch (Throwable e) {
      // IOException from the reader and reflection exceptions are rethrown unchanged and
      // unwrapped, without being declared.
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    if (value == null) {
      // For a null value nothing is written, and the early return keeps beginObject from running.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
      return;
    }
    writer.beginObject();
    writer.name("action");
    String action = ((AttestErrorResponse)value).getAction();
    this.stringAdapter.toJson(writer, action);
    writer.name("reason");
    String reason = ((AttestErrorResponse)value).getReason();
    this.stringAdapter.toJson(writer, reason);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return new StringBuilder(41).append("GeneratedJsonAdapter(AttestErrorResponse)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
