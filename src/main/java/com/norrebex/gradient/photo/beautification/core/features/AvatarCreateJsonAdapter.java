/*
 * Converts between JSON objects and AvatarCreate values through Moshi. The constructor fetches one
 * adapter per value type from the registry, and fromJson and toJson send each JSON name through
 * those adapters. fromJson accepts names in any order and skips unknown ones. It records in a bit
 * mask whether the defaulted task_size appeared, then builds the object with the plain constructor
 * or, if task_size was absent, with a reflectively found constructor that takes the mask. That
 * constructor is looked up once and kept in a volatile field that every call shares.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

/**
 * GeneratedJsonAdapter for {@link AvatarCreate}
 *
 * @see AvatarCreate
 */
public final class AvatarCreateJsonAdapter extends JsonAdapter {

	/**
	 * Name table whose positions are the case labels in fromJson: task_uuid is 0, task_size 1, eta
	 * 2, created_at 3 and queue_number 4. Reordering these strings changes which case handles
	 * which name.
	 */
	public final JsonReader.Options options;
	public final JsonAdapter etaAdapter;
	public final JsonAdapter taskUuidAdapter;
	public final JsonAdapter countAdapter;
	public final JsonAdapter queueNumberAdapter;
	/**
	 * Filled lazily by the first fromJson call that needs the default-taking constructor; volatile
	 * so a lookup stored by one thread is seen by others.
	 */
	public volatile Constructor cachedConstructor;

	public AvatarCreateJsonAdapter(Moshi registry) {
		options = JsonReader.Options.of("task_uuid", "task_size", "eta", "created_at", "queue_number");
		Class<String> objectType0 = String.class;
		java.util.Set annotations0 = Util.NO_ANNOTATIONS;
		taskUuidAdapter = registry.adapter(objectType0, annotations0, "taskUuid");
		countAdapter = registry.adapter(Integer.class, annotations0, "count");
		etaAdapter = registry.adapter(String.class, annotations0, "eta");
		// Requested for primitive int, matching the int parameter that both constructors take for
		// queue_number.
		queueNumberAdapter = registry.adapter(Integer.TYPE, annotations0, "queueNumber");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		try {
			reader.beginObject();
			// Each bit cleared marks a property with a default value that was present
			int setterIndex = -1;
			// task_uuid has no mask bit and no null check, so an absent or null value reaches the
			// constructor as null.
			String taskUuid = null;
			Integer count = null;
			String eta = null;
			String createdAt = null;
			Integer queueNumber = null;

			while (reader.hasNext()) {
				switch (reader.selectName(options)) {
					case -1:
						// Unknown names are skipped together with their values, so extra fields do
						// not fail parsing.
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						taskUuid = (String) taskUuidAdapter.fromJson(reader);
						break;
					case 1:
						count = (Integer) countAdapter.fromJson(reader);
						// Clears bit 1, which turns the mask into -3, even when the JSON value is
						// null, because the bit records presence rather than a non-null value.
						setterIndex = setterIndex & 0xfffffffd;
						break;
					case 2:
						eta = (String) etaAdapter.fromJson(reader);
						if (eta == null) {
							// A present but null required value fails here; a required key that
							// never appears is caught after the loop.
							throw Util.missingProperty("eta", "eta", reader);
						}
						break;
					case 3:
						// created_at shares the String adapter fetched for eta.
						createdAt = (String) etaAdapter.fromJson(reader);
						if (createdAt == null) {
							throw Util.missingProperty("createdAt", "created_at", reader);
						}
						break;
					case 4:
						queueNumber = (Integer) queueNumberAdapter.fromJson(reader);
						if (queueNumber == null) {
							throw Util.missingProperty("queueNumber", "queue_number", reader);
						}
						break;
				}
			}

			reader.endObject();
			// -3 means task_size was read, so every argument is known and no reflection is needed.
			// Example: {"eta":"x","created_at":"y","queue_number":2} leaves the mask at -1 and
			// takes the reflective branch.
			if (setterIndex == -3) {
				if (eta == null) {
					throw Util.missingProperty("eta", "eta", reader);
				} else if (createdAt == null) {
					throw Util.missingProperty("createdAt", "created_at", reader);
				} else if (queueNumber == null) {
					throw Util.missingProperty("queueNumber", "queue_number", reader);
				} else {
					return new AvatarCreate(taskUuid, count, eta, createdAt,
						queueNumber.intValue());
				}
			} else {
				// The volatile field is read once into a local. Concurrent first calls may each
				// look the constructor up and store it, which only repeats work.
				Constructor localConstructor = cachedConstructor;
				if (localConstructor == null) {
					Class<AvatarCreate> typeArray0 = AvatarCreate.class;
					// Signature of the default-taking constructor: the five properties, an int
					// mask, then the marker type that sets it apart from the plain constructor.
					Class[] typeArray = new Class[]{String.class, Integer.class, String.class, String.class, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
					localConstructor = typeArray0.getDeclaredConstructor(typeArray);
					cachedConstructor = localConstructor;
					localConstructor.getClass();
				}

				if (eta == null) {
					throw Util.missingProperty("eta", "eta", reader);
				} else if (createdAt == null) {
					throw Util.missingProperty("createdAt", "created_at", reader);
				} else if (queueNumber == null) {
					throw Util.missingProperty("queueNumber", "queue_number", reader);
				} else {
					Object[] args = new Object[7];
					// args[5] carries the mask so the constructor can apply task_size's default,
					// and args[6] is null for the marker parameter.
					args[0] = taskUuid; args[1] = count; args[2] = eta; args[3] = createdAt; args[4] = queueNumber; args[5] = setterIndex; args[6] = null;
					Object returnValue = localConstructor.newInstance(args);
					returnValue.getClass();
					return (AvatarCreate) returnValue;
				}
			}
		} catch (Throwable thrown) {
			// Every exception leaves through sneakyThrow unchanged, including the missing-property
			// errors above and reflection failures. Writing throw here lets fromJson end on this
			// path without a return.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void toJson(JsonWriter writer, Object value_) throws IOException {
		AvatarCreate value = ((AvatarCreate) value_);
		// A null value writes nothing and only hands a message to ErrorReporter, so nullable
		// values need the adapter wrapped with nullSafe().
		if (value != null) {
			writer.beginObject();
			writer.name("task_uuid"); taskUuidAdapter.toJson(writer, value.getTaskUuid());
			writer.name("task_size"); countAdapter.toJson(writer, value.getCount());
			writer.name("eta"); etaAdapter.toJson(writer, value.getEta());
			writer.name("created_at"); etaAdapter.toJson(writer, value.getCreatedAt());
			writer.name("queue_number"); queueNumberAdapter.toJson(writer, value.getQueueNumber());
			writer.endObject();
		} else {
			ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
	}

	@Override
	public String toString() {
		// Capacity 34 equals the length of the literal, so the builder never grows.
		return new StringBuilder(34).append("GeneratedJsonAdapter(AvatarCreate)").toString();
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the same throwable object is rethrown with its
		// original type.
		throw (T) thrown;
	}
}
