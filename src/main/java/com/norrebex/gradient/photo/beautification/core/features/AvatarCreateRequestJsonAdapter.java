/*
 * Reads and writes AvatarCreateRequest as a JSON object with media_source, task_uuid and
 * transaction_id, using adapters fetched from Moshi. fromJson requires media_source and clears one
 * mask bit for each optional string it sees. It uses the plain constructor only when both optional
 * strings appeared; otherwise it calls a cached, reflectively found constructor that fills
 * defaults for the missing ones.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import unnamed.ErrorReporter;
import java.lang.reflect.ParameterizedType;

/**
 * GeneratedJsonAdapter for {@link AvatarCreateRequest}
 *
 * @see AvatarCreateRequest
 */
public final class AvatarCreateRequestJsonAdapter extends JsonAdapter {

	public final JsonReader.Options options;
	public final JsonAdapter mediaSourceAdapter;
	public final JsonAdapter taskUuidAdapter;
	public volatile Constructor cachedConstructor;

	public AvatarCreateRequestJsonAdapter(Moshi registry) {
		options = JsonReader.Options.of("media_source", "task_uuid", "transaction_id");
		// List<MediaSource> is built as a parameterized type so the registry returns an adapter
		// for the element class rather than for a raw list.
		ParameterizedType objectType0 = Types.newParameterizedType(List.class, MediaSource.class);
		java.util.Set annotations0 = Util.NO_ANNOTATIONS;
		mediaSourceAdapter = registry.adapter(objectType0, annotations0, "mediaSource");
		// This one String adapter serves both task_uuid and transaction_id.
		taskUuidAdapter = registry.adapter(String.class, annotations0, "taskUuid");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		try {
			reader.beginObject();
			// Each bit cleared marks a property with a default value that was present
			int setterIndex = -1;
			List mediaSource = null;
			String taskUuid = null;
			String transactionId = null;

			while (reader.hasNext()) {
				switch (reader.selectName(options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						mediaSource = (List) mediaSourceAdapter.fromJson(reader);
						// media_source is required: a JSON null fails here, and an absent key
						// fails after the loop.
						if (mediaSource == null) {
							throw Util.missingProperty("mediaSource", "media_source", reader);
						}
						break;
					case 1:
						taskUuid = (String) taskUuidAdapter.fromJson(reader);
						// task_uuid clears bit 1 and transaction_id clears bit 2 below; a JSON
						// null still counts as present.
						setterIndex = setterIndex & 0xfffffffd;
						break;
					case 2:
						transactionId = (String) taskUuidAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xfffffffb;
						break;
				}
			}

			reader.endObject();
			// -7 is -1 with bits 1 and 2 cleared, so both optional names appeared. Example: only
			// media_source and task_uuid give -3, so the reflective path runs and transaction_id
			// takes its default.
			if (setterIndex == -7) {
				if (mediaSource == null) {
					throw Util.missingProperty("mediaSource", "media_source", reader);
				} else {
					return new AvatarCreateRequest(mediaSource, taskUuid, transactionId);
				}
			} else {
				Constructor localConstructor = cachedConstructor;
				if (localConstructor == null) {
					Class<AvatarCreateRequest> typeArray0 = AvatarCreateRequest.class;
					// Three properties, the int mask, then the marker type, matching the
					// default-taking constructor's parameters.
					Class[] typeArray = new Class[]{List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
					localConstructor = typeArray0.getDeclaredConstructor(typeArray);
					cachedConstructor = localConstructor;
					localConstructor.getClass();
				}

				if (mediaSource == null) {
					throw Util.missingProperty("mediaSource", "media_source", reader);
				} else {
					// The mask goes in the fourth slot and null fills the marker slot.
					Object returnValue = localConstructor.newInstance(new Object[]{mediaSource, taskUuid, transactionId, setterIndex, null});
					returnValue.getClass();
					return (AvatarCreateRequest) returnValue;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void toJson(JsonWriter writer, Object value_) throws IOException {
		AvatarCreateRequest value = ((AvatarCreateRequest) value_);
		// A null value writes nothing and is only reported.
		if (value != null) {
			writer.beginObject();
			writer.name("media_source"); mediaSourceAdapter.toJson(writer, value.getMediaSource());
			writer.name("task_uuid"); taskUuidAdapter.toJson(writer, value.getTaskUuid());
			writer.name("transaction_id"); taskUuidAdapter.toJson(writer, value.getTransactionId());
			writer.endObject();
		} else {
			ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
	}

	@Override
	public String toString() {
		return new StringBuilder(41).append("GeneratedJsonAdapter(AvatarCreateRequest)").toString();
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
