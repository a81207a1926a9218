/*
 * Maps AvatarCrop to and from a JSON object with a required type string, five float fields (scale,
 * scale_x, scale_y, shift_x, shift_y) and two integer sizes (max_size, min_size). The registry
 * supplies one adapter per value type, and every field of that type shares it. fromJson clears one
 * mask bit for each optional field it meets. When all seven appeared the plain constructor is
 * called; otherwise a cached, reflectively found constructor receives the mask and applies
 * defaults for the rest.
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
 * GeneratedJsonAdapter for {@link AvatarCrop}
 *
 * @see AvatarCrop
 */
public final class AvatarCropJsonAdapter extends JsonAdapter {

	public final JsonReader.Options options;
	public final JsonAdapter typeAdapter;
	public final JsonAdapter scaleAdapter;
	public final JsonAdapter maxSizeAdapter;
	public volatile Constructor cachedConstructor;

	public AvatarCropJsonAdapter(Moshi registry) {
		// A name's position in this list is its case label in fromJson, so type is 0 and min_size
		// is 7.
		options = JsonReader.Options.of("type", "scale", "scale_x", "scale_y", "shift_x", "shift_y", "max_size", "min_size");
		Class<String> objectType0 = String.class;
		java.util.Set annotations0 = Util.NO_ANNOTATIONS;
		typeAdapter = registry.adapter(objectType0, annotations0, "type");
		// Boxed Float matches the nullable Float parameters that the five float fields are passed
		// into.
		scaleAdapter = registry.adapter(Float.class, annotations0, "scale");
		maxSizeAdapter = registry.adapter(Integer.class, annotations0, "maxSize");
	}

	@Override
	public Object fromJson(JsonReader reader) throws IOException {
		try {
			reader.beginObject();
			// Each bit cleared marks a property with a default value that was present
			int setterIndex = -1;
			String type = null;
			Float scale = null;
			Float scaleX = null;
			Float scaleY = null;
			Float shiftX = null;
			Float shiftY = null;
			Integer maxSize = null;
			Integer minSize = null;

			while (reader.hasNext()) {
				switch (reader.selectName(options)) {
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					case 0:
						type = (String) typeAdapter.fromJson(reader);
						if (type == null) {
							// type is the only required name. A JSON null fails here, and an
							// absent key fails after the loop.
							throw Util.missingProperty("type", "type", reader);
						}
						break;
					case 1:
						scale = (Float) scaleAdapter.fromJson(reader);
						// The field at option position i clears bit i, so scale clears bit 1 and
						// min_size clears bit 7.
						setterIndex = setterIndex & 0xfffffffd;
						break;
					case 2:
						scaleX = (Float) scaleAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xfffffffb;
						break;
					case 3:
						scaleY = (Float) scaleAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xfffffff7;
						break;
					case 4:
						shiftX = (Float) scaleAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xffffffef;
						break;
					case 5:
						shiftY = (Float) scaleAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xffffffdf;
						break;
					case 6:
						maxSize = (Integer) maxSizeAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xffffffbf;
						break;
					case 7:
						minSize = (Integer) maxSizeAdapter.fromJson(reader);
						setterIndex = setterIndex & 0xffffff7f;
						break;
				}
			}

			reader.endObject();
			// -255 is -1 with bits 1 through 7 cleared (0xffffff01), so every optional field
			// appeared. Example: {"type":"t","scale":1.0} leaves the mask at 0xfffffffd, or -3, so
			// the reflective constructor fills the other six defaults.
			if (setterIndex == -255) {
				if (type == null) {
					throw Util.missingProperty("type", "type", reader);
				} else {
					return new AvatarCrop(type, scale, scaleX, scaleY, shiftX, shiftY, maxSize, minSize);
				}
			} else {
				Constructor localConstructor = cachedConstructor;
				if (localConstructor == null) {
					Class<AvatarCrop> typeArray0 = AvatarCrop.class;
					// Eight properties, the int mask, then the marker type. The list must match
					// the constructor's declared parameters, or getDeclaredConstructor throws
					// NoSuchMethodException.
					Class[] typeArray = new Class[]{String.class, Float.class, Float.class, Float.class, Float.class, Float.class, Integer.class, Integer.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
					localConstructor = typeArray0.getDeclaredConstructor(typeArray);
					cachedConstructor = localConstructor;
					localConstructor.getClass();
				}

				if (type == null) {
					throw Util.missingProperty("type", "type", reader);
				} else {
					Object[] args = new Object[10];
					// args[8] is the mask and args[9] is the null marker.
					args[0] = type; args[1] = scale; args[2] = scaleX; args[3] = scaleY; args[4] = shiftX; args[5] = shiftY; args[6] = maxSize; args[7] = minSize; args[8] = setterIndex; args[9] = null;
					Object returnValue = localConstructor.newInstance(args);
					returnValue.getClass();
					return (AvatarCrop) returnValue;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void toJson(JsonWriter writer, Object value_) throws IOException {
		AvatarCrop value = ((AvatarCrop) value_);
		// A null value writes nothing and is only reported.
		if (value != null) {
			writer.beginObject();
			writer.name("type"); typeAdapter.toJson(writer, value.getType());
			writer.name("scale"); scaleAdapter.toJson(writer, value.getScale());
			writer.name("scale_x"); scaleAdapter.toJson(writer, value.getScaleX());
			writer.name("scale_y"); scaleAdapter.toJson(writer, value.getScaleY());
			writer.name("shift_x"); scaleAdapter.toJson(writer, value.getShiftX());
			writer.name("shift_y"); scaleAdapter.toJson(writer, value.getShiftY());
			// max_size and min_size share the Integer adapter, just as the five float fields share
			// scaleAdapter.
			writer.name("max_size"); maxSizeAdapter.toJson(writer, value.getMaxSize());
			writer.name("min_size"); maxSizeAdapter.toJson(writer, value.getMinSize());
			writer.endObject();
		} else {
			ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}
	}

	@Override
	public String toString() {
		return new StringBuilder(32).append("GeneratedJsonAdapter(AvatarCrop)").toString();
	}

	// Rethrows checked reflection exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
