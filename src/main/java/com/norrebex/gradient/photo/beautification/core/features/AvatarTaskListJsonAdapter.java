/*
 * Converts AvatarTaskList, a JSON object holding style_seeds and tasks lists, using list adapters
 * for StyleSeed and AvatarTask elements from Moshi. The AvatarTask elements go through whatever
 * adapter the registry holds for that class. Both fields are optional. Each one seen clears its
 * mask bit; when neither is missing the plain constructor is used, otherwise a cached reflective
 * constructor applies the defaults.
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
 * GeneratedJsonAdapter for {@link AvatarTaskList}
 *
 * @see AvatarTaskList
 */
public final class AvatarTaskListJsonAdapter extends JsonAdapter {

	public final JsonReader.Options options;
	public final JsonAdapter styleSeedsAdapter;
	public final JsonAdapter tasksAdapter;
	public volatile Constructor cachedConstructor;

	public AvatarTaskListJsonAdapter(Moshi registry) {
		options = JsonReader.Options.of("style_seeds", "tasks");
		ParameterizedType objectType0 = Types.newParameterizedType(List.class, StyleSeed.class);
		java.util.Set annotations0 = Util.NO_ANNOTATIONS;
		styleSeedsAdapter = registry.adapter(objectType0, annotations0, "styleSeeds");
		tasksAdapter = registry.adapter(Types.newParameterizedType(List.class, AvatarTask.class), annotations0, "tasks");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		try {
			reader.beginObject();
			// Each bit cleared marks a property with a default value that was present
			int setterIndex = -1;
			List styleSeeds = null;
			List tasks = null;

			while (reader.hasNext()) {
				switch (reader.selectName(options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						styleSeeds = (List) styleSeedsAdapter.fromJson(reader);
						// style_seeds is at position 0, so it clears bit 0, and tasks clears bit
						// 1. A JSON null still clears the bit and passes null through.
						setterIndex = setterIndex & 0xfffffffe;
						break;
					case 1:
						tasks = (List) tasksAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xfffffffd;
						break;
				}
			}

			reader.endObject();
			// -4 is -1 with bits 0 and 1 cleared. Example: {} keeps -1 and {"tasks":[]} gives -3;
			// both take the reflective path so the missing list gets its default.
			if (setterIndex == -4) {
				return new AvatarTaskList(styleSeeds, tasks);
			} else {
				Constructor localConstructor = cachedConstructor;
				if (localConstructor == null) {
					Class<AvatarTaskList> typeArray0 = AvatarTaskList.class;
					// Two lists, the int mask and the marker type, matching the default-taking
					// constructor.
					Class[] typeArray = new Class[]{List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
					localConstructor = typeArray0.getDeclaredConstructor(typeArray);
					cachedConstructor = localConstructor;
					localConstructor.getClass();
				}

				// There is no required field, so no missing-property check comes before
				// construction.
				Object returnValue = localConstructor.newInstance(new Object[]{styleSeeds, tasks, setterIndex, null});
				returnValue.getClass();
				return (AvatarTaskList) returnValue;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void toJson(JsonWriter writer, Object value_) throws IOException {
		AvatarTaskList value = ((AvatarTaskList) value_);
		// A null value writes nothing and is only reported.
		if (value != null) {
			writer.beginObject();
			writer.name("style_seeds"); styleSeedsAdapter.toJson(writer, value.getStyleSeeds());
			writer.name("tasks"); tasksAdapter.toJson(writer, value.getTasks());
			writer.endObject();
		} else {
			ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
	}

	@Override
	public String toString() {
		return new StringBuilder(36).append("GeneratedJsonAdapter(AvatarTaskList)").toString();
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
