/*
 * Reads and writes AvatarTask with adapters fetched from Moshi per value type: strings, a boxed
 * task size, and lists of MediaSource and MediaResult. fromJson requires task_uuid, media_source,
 * created_at and eta. It treats state as nullable with no default, and it clears mask bits for
 * transaction_id, task_size and media_result when they appear. If all three optional fields were
 * seen the plain constructor runs; otherwise the cached reflective constructor gets the mask and
 * supplies their defaults.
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

/**
 * GeneratedJsonAdapter for {@link AvatarTask}
 *
 * @see AvatarTask
 */
public final class AvatarTaskJsonAdapter extends JsonAdapter {

	public final JsonReader.Options options;
	public final JsonAdapter taskUuidAdapter;
	public final JsonAdapter transactionIdAdapter;
	public final JsonAdapter countAdapter;
	public final JsonAdapter mediaSourceAdapter;
	public final JsonAdapter mediaResultAdapter;
	public volatile Constructor cachedConstructor;

	public AvatarTaskJsonAdapter(Moshi registry) {
		// Option positions: task_uuid 0, transaction_id 1, task_size 2, state 3, media_source 4,
		// media_result 5, created_at 6, eta 7.
		options = JsonReader.Options.of("task_uuid", "transaction_id", "task_size", "state", "media_source", "media_result", "created_at", "eta");
		Class<String> objectType0 = String.class;
		java.util.Set annotations0 = Util.NO_ANNOTATIONS;
		// Two adapters are fetched for the same String type. taskUuidAdapter also reads and writes
		// created_at and eta, and transactionIdAdapter also handles state.
		taskUuidAdapter = registry.adapter(objectType0, annotations0, "taskUuid");
		transactionIdAdapter = registry.adapter(String.class, annotations0, "transactionId");
		countAdapter = registry.adapter(Integer.class, annotations0, "count");
		// Parameterized list types make the registry pick adapters for the element classes
		// MediaSource and MediaResult.
		mediaSourceAdapter = registry.adapter(Types.newParameterizedType(List.class, MediaSource.class), annotations0, "mediaSource");
		mediaResultAdapter = registry.adapter(Types.newParameterizedType(List.class, MediaResult.class), annotations0, "mediaResult");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		try {
			reader.beginObject();
			// Each bit cleared marks a property with a default value that was present
			int setterIndex = -1;
			String taskUuid = null;
			String transactionId = null;
			Integer count = null;
			String state = null;
			List mediaSource = null;
			List mediaResult = null;
			String createdAt = null;
			String eta = null;

			while (reader.hasNext()) {
				switch (reader.selectName(options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						taskUuid = (String) taskUuidAdapter.fromJson(reader);
						if (taskUuid == null) {
							// A null task_uuid fails at once, and an absent one fails after the
							// loop; media_source, created_at and eta follow the same rule.
							throw Util.missingProperty("taskUuid", "task_uuid", reader);
						}
						break;
					case 1:
						transactionId = (String) transactionIdAdapter.fromJson(reader);
						// Bit numbers follow option positions: transaction_id clears bit 1,
						// task_size bit 2 and media_result bit 5.
						setterIndex = setterIndex & 0xfffffffd;
						break;
					case 2:
						count = (Integer) countAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xfffffffb;
						break;
					case 3:
						// state clears no bit and has no null check, so an absent or null value
						// reaches the constructor as null.
						state = (String) transactionIdAdapter.fromJson(reader);
						break;
					case 4:
						mediaSource = (List) mediaSourceAdapter.fromJson(reader);
						if (mediaSource == null) {
							throw Util.missingProperty("mediaSource", "media_source", reader);
						}
						break;
					case 5:
						mediaResult = (List) mediaResultAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xffffffdf;
						break;
					case 6:
						createdAt = (String) taskUuidAdapter.fromJson(reader);
						if (createdAt == null) {
							throw Util.missingProperty("createdAt", "created_at", reader);
						}
						break;
					case 7:
						eta = (String) taskUuidAdapter.fromJson(reader);
						if (eta == null) {
							throw Util.missingProperty("eta", "eta", reader);
						}
						break;
				}
			}

			reader.endObject();
			// -39 is -1 with bits 1, 2 and 5 cleared (2 + 4 + 32 = 38). Example: a task without
			// media_result ends with -7, so the reflective constructor runs and media_result takes
			// its default.
			if (setterIndex == -39) {
				// Required names are checked in a fixed order, so when several are absent the
				// error names task_uuid first, then media_source, created_at and eta.
				if (taskUuid == null) {
					throw Util.missingProperty("taskUuid", "task_uuid", reader);
				} else if (mediaSource == null) {
					throw Util.missingProperty("mediaSource", "media_source", reader);
				} else if (createdAt == null) {
					throw Util.missingProperty("createdAt", "created_at", reader);
				} else if (eta == null) {
					throw Util.missingProperty("eta", "eta", reader);
				} else {
					return new AvatarTask(taskUuid, transactionId, count, state, mediaSource, mediaResult, createdAt,eta);
				}
			} else {
				Constructor localConstructor = cachedConstructor;
				if (localConstructor == null) {
					Class<AvatarTask> typeArray0 = AvatarTask.class;
					// Eight properties, the int mask and the marker type, in the default-taking
					// constructor's parameter order.
					Class[] typeArray = new Class[]{String.class, String.class, Integer.class, String.class, List.class, List.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
					localConstructor = typeArray0.getDeclaredConstructor(typeArray);
					cachedConstructor = localConstructor;
					localConstructor.getClass();
				}

				if (taskUuid == null) {
					throw Util.missingProperty("taskUuid", "task_uuid", reader);
				} else if (mediaSource == null) {
					throw Util.missingProperty("mediaSource", "media_source", reader);
				} else if (createdAt == null) {
					throw Util.missingProperty("createdAt", "created_at", reader);
				} else if (eta == null) {
					throw Util.missingProperty("eta", "eta", reader);
				} else {
					Object[] args = new Object[10];
					// args[8] is the mask and args[9] is the null marker.
					args[0] = taskUuid; args[1] = transactionId; args[2] = count; args[3] = state; args[4] = mediaSource; args[5] = mediaResult; args[6] = createdAt; args[7] = eta; args[8] = setterIndex; args[9] = null;
					Object returnValue = localConstructor.newInstance(args);
					returnValue.getClass();
					return (AvatarTask) returnValue;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void toJson(JsonWriter writer, Object value_) throws IOException {
		AvatarTask value = ((AvatarTask) value_);
		// A null value writes nothing and is only reported. Otherwise all eight names are written
		// in option order.
		if (value != null) {
			writer.beginObject();
			writer.name("task_uuid"); taskUuidAdapter.toJson(writer, value.getTaskUuid());
			writer.name("transaction_id"); transactionIdAdapter.toJson(writer, value.getTransactionId());
			writer.name("task_size"); countAdapter.toJson(writer, value.getCount());
			writer.name("state"); transactionIdAdapter.toJson(writer, value.getState());
			writer.name("media_source"); mediaSourceAdapter.toJson(writer, value.getMediaSource());
			writer.name("media_result"); mediaResultAdapter.toJson(writer, value.getMediaResult());
			writer.name("created_at"); taskUuidAdapter.toJson(writer, value.getCreatedAt());
			writer.name("eta"); taskUuidAdapter.toJson(writer, value.getEta());
			writer.endObject();
		} else {
			ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
	}

	@Override
	public String toString() {
		return new StringBuilder(32).append("GeneratedJsonAdapter(AvatarTask)").toString();
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
