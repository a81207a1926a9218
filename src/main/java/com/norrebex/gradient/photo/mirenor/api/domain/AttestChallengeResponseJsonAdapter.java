/*
 * Converts between AttestChallengeResponse and a JSON object whose one meaningful key is
 * "challenge", which holds a string. fromJson reads the object key by key and skips any key it
 * does not know. A challenge that is JSON null, or that never appears, raises an error instead of
 * producing an object. toJson writes the same one-key object, and a null value goes to
 * ErrorReporter.report instead of being written.
 */
package com.norrebex.gradient.photo.mirenor.api.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

public final class AttestChallengeResponseJsonAdapter extends JsonAdapter {
  /**
   * Options pre-encodes the key list, so selectName returns 0 for "challenge" and -1 for any other
   * name.
   */
  public final JsonReader.Options options = JsonReader.Options.of("challenge");

  public final JsonAdapter challengeAdapter;

  public AttestChallengeResponseJsonAdapter(Moshi moshi) {
    this.challengeAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "challenge");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String challenge = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1: {
          // Skipping both the name and its value leaves the reader on the next key, so unknown
          // keys such as extra server fields do not break parsing.
          reader.skipName();
          reader.skipValue();
          break;
        }
        case 0: {
          challenge = (String)this.challengeAdapter.fromJson(reader);
          if (challenge == null) {
            throw Util.unexpectedNull("challenge", "challenge", reader);
          }
          break;
        }
      }
    }
    reader.endObject();
    // The check runs after endObject, so the whole object is consumed before a missing challenge
    // is reported.
    if (challenge == null) throw Util.missingProperty("challenge", "challenge", reader);
    return new AttestChallengeResponse(challenge);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    if (value != null) {
      writer.beginObject();
      writer.name("challenge");
      this.challengeAdapter.toJson(writer, ((AttestChallengeResponse)value).getChallenge());
      writer.endObject();
    } else {
      // Nothing is written for a null value, and the writer is left exactly as it was passed in.
      ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    return new StringBuilder(45).append("GeneratedJsonAdapter(AttestChallengeResponse)").toString();
  }
}
