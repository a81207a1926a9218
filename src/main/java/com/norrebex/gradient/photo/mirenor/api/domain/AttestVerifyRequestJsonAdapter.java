package com.norrebex.gradient.photo.mirenor.api.domain;

import unnamed.CommonUtils;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.ErrorReporter;
import unnamed.JsonWriter;
import unnamed.JsonAdapter;
import unnamed.Annotations;
import unnamed.JsonReaderOptions;
import unnamed.JsonReader;

/**
 * Maps AttestVerifyRequest, with snake_case JSON keys and camelCase properties. Both fields are
 * required non-null strings.
 */
public final class AttestVerifyRequestJsonAdapter extends JsonAdapter {
  public final JsonReaderOptions options = JsonReaderOptions.of("public_key", "integrity_token");

  public final JsonAdapter stringAdapter;

  public AttestVerifyRequestJsonAdapter(JsonAdapterRegistry moshi) {
    // One String adapter serves both fields; "publicKey" is only the name it is requested under.
    this.stringAdapter = moshi.adapterFor(String.class, Annotations.EMPTY, "publicKey");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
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
            // Errors name the property first and the JSON key second.
            throw JsonAdapters.unexpectedNull("publicKey", "public_key", reader);
          }
          break;
        }
        case 1: {
          integrityToken = (String)this.stringAdapter.fromJson(reader);
          if (integrityToken == null) {
            throw JsonAdapters.unexpectedNull("integrityToken", "integrity_token", reader);
          }
          break;
        }
      }
    }
    reader.endObject();
    // The fields are checked in option order, so if both are missing, only publicKey is reported.
    if (publicKey == null) {
      throw JsonAdapters.missingProperty("publicKey", "public_key", reader);
    }
    if (integrityToken == null) {
      throw JsonAdapters.missingProperty("integrityToken", "integrity_token", reader);
    }
    return new AttestVerifyRequest(publicKey, integrityToken);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    if (value != null) {
      writer.beginObject();
      // These keys must match the options list, or a written request will not read back.
      writer.name("public_key");
      this.stringAdapter.toJson(writer, ((AttestVerifyRequest)value).getPublicKey());
      writer.name("integrity_token");
      this.stringAdapter.toJson(writer, ((AttestVerifyRequest)value).getIntegrityToken());
      writer.endObject();
    } else {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    return CommonUtils.buildString(41, "GeneratedJsonAdapter(AttestVerifyRequest)");
  }
}
