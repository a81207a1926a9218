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
 * Maps AttestChallengeResponse to {"challenge": "..."}. The challenge is required and must be
 * non-null.
 */
public final class AttestChallengeResponseJsonAdapter extends JsonAdapter {
  public final JsonReaderOptions options = JsonReaderOptions.of("challenge");

  public final JsonAdapter challengeAdapter;

  public AttestChallengeResponseJsonAdapter(JsonAdapterRegistry moshi) {
    this.challengeAdapter = moshi.adapterFor(String.class, Annotations.EMPTY, "challenge");
  }

  @Override
  public final Object fromJson(JsonReader reader) {
    String challenge = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // Unknown keys are skipped, and if "challenge" repeats, the last value is kept.
      switch (reader.selectName(this.options)) {
        case -1: {
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          challenge = (String)this.challengeAdapter.fromJson(reader);
          // An explicit JSON null fails here. A missing key instead fails after the loop with
          // missingProperty.
          if (challenge == null) {
            throw JsonAdapters.unexpectedNull("challenge", "challenge", reader);
          }
          break;
        }
      }
    }
    reader.endObject();
    if (challenge == null) throw JsonAdapters.missingProperty("challenge", "challenge", reader);
    return new AttestChallengeResponse(challenge);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    if (value != null) {
      writer.beginObject();
      writer.name("challenge");
      // No null check on the challenge here; the challenge adapter writes whatever the getter
      // returns.
      this.challengeAdapter.toJson(writer, ((AttestChallengeResponse)value).getChallenge());
      writer.endObject();
    } else {
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    return CommonUtils.buildString(45, "GeneratedJsonAdapter(AttestChallengeResponse)");
  }
}
