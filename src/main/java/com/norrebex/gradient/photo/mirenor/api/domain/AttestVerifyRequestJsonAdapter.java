/*
 * Converts between AttestVerifyRequest and a snake_case JSON object with the keys "public_key" and
 * "integrity_token". Both keys are required and must be non-null strings. fromJson fails at once
 * on an explicit null and after the object ends on a missing key. Each error names both the Java
 * property and the JSON key. toJson always writes both keys in the same fixed order.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class AttestVerifyRequestJsonAdapter extends JsonAdapter {
  /**
   * Index 0 is public_key and index 1 is integrity_token; the case labels in fromJson depend on
   * this order.
   */
  public final JsonReader.Options options = JsonReader.Options.of("public_key", "integrity_token");

  public final JsonAdapter stringAdapter;

  public AttestVerifyRequestJsonAdapter(Moshi moshi) {
    // The "publicKey" label only names the adapter; the same String adapter decodes and encodes
    // both keys.
    this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "publicKey");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String integrityToken;
    String publicKey = null;
    integrityToken = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          publicKey = (String)this.stringAdapter.fromJson(reader);
          if (publicKey == null) {
            // The error carries the camelCase property name and the snake_case JSON name, so a
            // message can be traced to either side.
            throw Util.unexpectedNull("publicKey", "public_key", reader);
          }
          break;
        }
        case 1: {
          integrityToken = (String)this.stringAdapter.fromJson(reader);
          if (integrityToken == null) {
            throw Util.unexpectedNull("integrityToken", "integrity_token", reader);
          }
          break;
        }
      }
    }
    reader.endObject();
    // public_key is checked first, so when both keys are missing the error names public_key only.
    if (publicKey == null) {
      throw Util.missingProperty("publicKey", "public_key", reader);
    }
    if (integrityToken == null) {
      throw Util.missingProperty("integrityToken", "integrity_token", reader);
    }
    return new AttestVerifyRequest(publicKey, integrityToken);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("public_key");
      this.stringAdapter.toJson(writer, ((AttestVerifyRequest)value).getPublicKey());
      writer.name("integrity_token");
      this.stringAdapter.toJson(writer, ((AttestVerifyRequest)value).getIntegrityToken());
      writer.endObject();
    } else {
      // A null value writes nothing and leaves the writer untouched.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    return new StringBuilder(41).append("GeneratedJsonAdapter(AttestVerifyRequest)").toString();
  }
}
