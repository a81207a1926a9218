/*
 * Converts AvatarProcessingError to and from a JSON object holding one nullable error_code string.
 * Unlike its neighbours, it has no required field, no default mask and no reflection, so every
 * read ends in the plain constructor.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import unnamed.ErrorReporter;

/**
 * GeneratedJsonAdapter for {@link AvatarProcessingError}
 *
 * @see AvatarProcessingError
 */
public final class AvatarProcessingErrorJsonAdapter extends JsonAdapter {

	public final JsonReader.Options options;
	public final JsonAdapter errorCodeAdapter;

	public AvatarProcessingErrorJsonAdapter(Moshi registry) {
		options = JsonReader.Options.of("error_code");
		errorCodeAdapter = registry.adapter(String.class, Util.NO_ANNOTATIONS, "errorCode");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		reader.beginObject();
		String o = null;

		while (reader.hasNext()) {
			switch (reader.selectName(options)) {
				case -1:
					reader.skipName();
					// Any name other than error_code is skipped together with its value.
					reader.skipValue();
					break;
				case 0:
					// A missing or null error_code leaves the value null, and the object is still
					// built with it.
					o = (String) errorCodeAdapter.fromJson(reader);
					break;
			}
		}

		reader.endObject();
		return new AvatarProcessingError(o);
	}

	@Override
	public void toJson(JsonWriter writer, Object value_) throws IOException {
		AvatarProcessingError value = ((AvatarProcessingError) value_);
		// A null value writes nothing and only hands a message to ErrorReporter.
		if (value != null) {
			writer.beginObject();
			writer.name("error_code"); errorCodeAdapter.toJson(writer, value.getErrorCode());
			writer.endObject();
		} else {
			ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
	}

	@Override
	public String toString() {
		return new StringBuilder(43).append("GeneratedJsonAdapter(AvatarProcessingError)").toString();
	}
}
