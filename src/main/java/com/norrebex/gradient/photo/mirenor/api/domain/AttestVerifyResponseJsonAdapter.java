/*
 * Converts between AttestVerifyResponse and JSON with the keys "status", "key_id" and
 * "expires_in". All three are nullable, and any of them may be absent. fromJson clears one mask
 * bit per key seen. When all three keys appear, it builds the object with the three-argument
 * constructor. Otherwise it reflectively calls the cached defaults constructor with the mask, so
 * that missing properties take their declared defaults. toJson writes all three keys in every
 * case, including null values.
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

public final class AttestVerifyResponseJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("status", "key_id", "expires_in");

  /**
   * Despite its name, this String adapter is reused for key_id as well.
   */
  public final JsonAdapter statusAdapter;

  /**
   * The boxed Long adapter lets expires_in decode a JSON null to null instead of failing.
   */
  public final JsonAdapter expiresInAdapter;

  public volatile Constructor constructorRef;

  public AttestVerifyResponseJsonAdapter(Moshi moshi) {
    this.statusAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "status");
    this.expiresInAdapter = moshi.adapter(Long.class, Util.NO_ANNOTATIONS, "expiresIn");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      Object result;
      reader.beginObject();
      String status = null;
      String keyId = null;
      Long expiresIn = null;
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
            status = (String)this.statusAdapter.fromJson(reader);
            // -2 clears bit 0 (status). An explicit null still clears the bit and passes null
            // rather than the default.
            _mask &= -2;
            break;
          }
          case 1: {
            keyId = (String)this.statusAdapter.fromJson(reader);
            // -3 clears bit 1 (key_id).
            _mask &= -3;
            break;
          }
          case 2: {
            expiresIn = (Long)this.expiresInAdapter.fromJson(reader);
            // -5 clears bit 2 (expires_in).
            _mask &= -5;
            break;
          }
        }
      }
      reader.endObject();
      // -8 means bits 0 to 2 are all clear. For example, with key_id missing the mask is -1 & -2 &
      // -5 = -6, so bit 1 stays set and the constructor defaults key_id.
      if (_mask == -8) return new AttestVerifyResponse(status, keyId, expiresIn);
      Constructor constructor = this.constructorRef;
      if (constructor == null) {
        // The types follow the property order, then the int mask and the marker type. Any mismatch
        // with the declared constructor throws, and sneakyThrow rethrows it.
        result = new Class[]{String.class, String.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
        constructor = AttestVerifyResponse.class.getDeclaredConstructor((Class[])result);
        this.constructorRef = constructor;
      }
      // The final null fills the marker parameter.
      result = constructor.newInstance(status, keyId, expiresIn, _mask, null);
      return (AttestVerifyResponse)result;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("status");
      // fieldValue is reused as a plain Object for all three getters, since the adapters take
      // Object.
      Object fieldValue = ((AttestVerifyResponse)value).getStatus();
      this.statusAdapter.toJson(writer, fieldValue);
      writer.name("key_id");
      fieldValue = ((AttestVerifyResponse)value).getKeyId();
      this.statusAdapter.toJson(writer, fieldValue);
      writer.name("expires_in");
      fieldValue = ((AttestVerifyResponse)value).getExpiresIn();
      this.expiresInAdapter.toJson(writer, fieldValue);
      writer.endObject();
    } else {
      // A null value writes nothing.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    return new StringBuilder(42).append("GeneratedJsonAdapter(AttestVerifyResponse)").toString();
  }

  // Rethrows checked reflection exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
