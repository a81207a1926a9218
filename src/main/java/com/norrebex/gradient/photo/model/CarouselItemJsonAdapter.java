/*
 * Converts CarouselItem objects to and from JSON with Moshi. fromJson reads each key listed in
 * options with a sub-adapter from the constructor, and several adapters are shared between
 * properties of the same type. title, path, mask and feature are required, while eight other
 * properties each clear a bit in mask0 when present. With all eight present the plain constructor
 * runs; otherwise the mask goes to a defaults constructor located by reflection and cached in
 * cachedConstructor. toJson writes all twelve properties in option order.
 */
package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.ErrorReporter;

public final class CarouselItemJsonAdapter extends JsonAdapter {

    /**
     * selectName maps a key to its index here, which is its case number in fromJson; for example,
     * "mask" is 8 and "is_new" is 10.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "description", "type", "path", "path_after", "paths",
            "transition", "transition_options", "mask", "feature", "is_new",
            "instant_processing");
    /**
     * Set on the first parse that lacks a defaultable property, then reused; volatile so other
     * threads see the stored constructor.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter descriptionAdapter;
    public final JsonAdapter typeAdapter;
    public final JsonAdapter pathAdapter;
    public final JsonAdapter pathAfterAdapter;
    public final JsonAdapter pathsAdapter;
    public final JsonAdapter isNewAdapter;

    public CarouselItemJsonAdapter(Moshi moshi) {
        super();
        titleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class),
                Util.NO_ANNOTATIONS,
                "title");
        // Also reused for transition_options, which has the same Map<String,String> type.
        descriptionAdapter = moshi.adapter(Types.newParameterizedType(Map.class,
                String.class,
                String.class),
                Util.NO_ANNOTATIONS,
                "description");
        typeAdapter = moshi.adapter(FeedItemType.class, Util.NO_ANNOTATIONS, "type");
        // pathAdapter also reads mask and feature, and pathAfterAdapter also reads transition;
        // what differs is which of those properties the code null-checks.
        pathAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "path");
        pathAfterAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "pathAfter");
        pathsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "paths");
        // Also used for instant_processing.
        isNewAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "isNew");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // isNew and instantProcessing start as the same FALSE placeholder, which the
            // constructor default replaces when their mask bit stays set.
            Boolean isNew = Boolean.FALSE;
            Boolean instantProcessing = isNew;
            reader.beginObject();
            Map title = null;
            Map description = null;
            FeedItemType type = null;
            String path = null;
            String pathAfter = null;
            List paths = null;
            String transition = null;
            Map transitionOptions = null;
            String mask = null;
            String feature = null;
            // A cleared bit marks an optional property that was present in the JSON.
            int mask0 = -1;
            // Each pass handles one key until the object has none left; a repeated key overwrites
            // its earlier value.
            do {
                if (!reader.hasNext()) {
                    break;
                }
                switch (reader.selectName(options)) {
                    // Keys not in options are skipped together with their whole value.
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        title = (Map) titleAdapter.fromJson(reader);
                        // title, path, mask and feature carry no mask bit: a JSON null throws
                        // here, and an absent key is caught after the loop.
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        break;
                    }
                    case 1: {
                        // No null check: description, path_after, transition and
                        // transition_options accept an explicit null, which still clears their bit
                        // and reaches the constructor as null.
                        description = (Map) descriptionAdapter.fromJson(reader);
                        mask0 &= -3;
                        break;
                    }
                    case 2: {
                        type = (FeedItemType) typeAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        // Bit n matches both option index n and constructor position n: type is 2,
                        // so -5 clears bit 2, while path at position 3 never gets a bit.
                        mask0 &= -5;
                        break;
                    }
                    case 3: {
                        path = (String) pathAdapter.fromJson(reader);
                        if (path == null) {
                            throw Util.unexpectedNull("path", "path", reader);
                        }
                        break;
                    }
                    case 4: {
                        pathAfter = (String) pathAfterAdapter.fromJson(reader);
                        mask0 &= -17;
                        break;
                    }
                    case 5: {
                        paths = (List) pathsAdapter.fromJson(reader);
                        if (paths == null) {
                            throw Util.unexpectedNull("paths", "paths", reader);
                        }
                        mask0 &= -33;
                        break;
                    }
                    case 6: {
                        transition = (String) pathAfterAdapter.fromJson(reader);
                        mask0 &= -65;
                        break;
                    }
                    case 7: {
                        transitionOptions = (Map) descriptionAdapter.fromJson(reader);
                        mask0 &= -129;
                        break;
                    }
                    case 8: {
                        // mask here is a String property read from the JSON and is unrelated to
                        // the bit set held in mask0.
                        mask = (String) pathAdapter.fromJson(reader);
                        if (mask == null) {
                            throw Util.unexpectedNull("mask", "mask", reader);
                        }
                        break;
                    }
                    case 9: {
                        feature = (String) pathAdapter.fromJson(reader);
                        if (feature == null) {
                            throw Util.unexpectedNull("feature", "feature", reader);
                        }
                        break;
                    }
                    case 10: {
                        isNew = (Boolean) isNewAdapter.fromJson(reader);
                        if (isNew == null) {
                            throw Util.unexpectedNull("isNew", "is_new", reader);
                        }
                        // -1025 clears bit 10 for is_new; instant_processing clears bit 11 with
                        // -2049.
                        mask0 &= -1025;
                        break;
                    }
                    case 11: {
                        instantProcessing = (Boolean) isNewAdapter.fromJson(reader);
                        if (instantProcessing == null) {
                            throw Util.unexpectedNull("instantProcessing", "instant_processing", reader);
                        }
                        mask0 &= -2049;
                        break;
                    }
                }
            } while (true);
            reader.endObject();
            // -3319 is ~3318, the sum of bits 1, 2, 4, 5, 6, 7, 10 and 11; for example, an item
            // with only the four required keys plus type and paths clears 4 + 32 = 36, gives -37,
            // and goes to the reflective path.
            if (mask0 == -3319) {
                if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                }
                // type and paths had to be read non-null to clear their bits, so these checks
                // pass; the required strings still need explicit checks.
                Objects.requireNonNull(type);
                if (path == null) {
                    throw Util.missingProperty("path", "path", reader);
                }
                Objects.requireNonNull(paths);
                if (mask == null) {
                    throw Util.missingProperty("mask", "mask", reader);
                }
                if (feature == null) {
                    throw Util.missingProperty("feature", "feature", reader);
                }
                return new CarouselItem(title, description, type, path, pathAfter, paths, transition, transitionOptions, mask, feature, isNew.booleanValue(), instantProcessing.booleanValue());
            }
            Constructor localConstructor = cachedConstructor;
            if (localConstructor == null) {
                // Twelve property types, then the int mask and Moshi's marker type, matching the
                // defaults constructor.
                Class[] clsArray = new Class[14];
                clsArray[0] = Map.class;
                clsArray[1] = Map.class;
                clsArray[2] = FeedItemType.class;
                clsArray[3] = String.class;
                clsArray[4] = String.class;
                clsArray[5] = List.class;
                clsArray[6] = String.class;
                clsArray[7] = Map.class;
                clsArray[8] = String.class;
                clsArray[9] = String.class;
                clsArray[10] = Boolean.TYPE;
                clsArray[11] = Boolean.TYPE;
                clsArray[12] = Integer.TYPE;
                clsArray[13] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                localConstructor = CarouselItem.class.getDeclaredConstructor(clsArray);
                cachedConstructor = localConstructor;
                localConstructor.getClass();
            }
            // The reflective path is also reached when required keys are missing, so each one is
            // checked before the constructor is called.
            if (title == null) {
                throw Util.missingProperty("title", "title", reader);
            }
            if (path == null) {
                throw Util.missingProperty("path", "path", reader);
            }
            if (mask == null) {
                throw Util.missingProperty("mask", "mask", reader);
            }
            if (feature == null) {
                throw Util.missingProperty("feature", "feature", reader);
            }
            // Set bits in mask0 make the constructor substitute defaults for the placeholder nulls
            // and FALSE values passed for absent keys.
            Object instance = localConstructor.newInstance(title, description, type, path, pathAfter, paths, transition, transitionOptions, mask, feature, isNew, instantProcessing, mask0, null);
            instance.getClass();
            return (CarouselItem) instance;
        } catch (Throwable throwable) {
            // Reflection exceptions and the JSON errors thrown above pass through unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        CarouselItem value = (CarouselItem) o;
        // A null value is reported through ErrorReporter, and nothing is written.
        if (value == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("title");
            titleAdapter.toJson(writer, value.getTitle());
            writer.name("description");
            descriptionAdapter.toJson(writer, value.getDescription());
            writer.name("type");
            typeAdapter.toJson(writer, value.getType());
            writer.name("path");
            pathAdapter.toJson(writer, value.getPath());
            writer.name("path_after");
            pathAfterAdapter.toJson(writer, value.getPathAfter());
            writer.name("paths");
            pathsAdapter.toJson(writer, value.getPaths());
            writer.name("transition");
            // transition and transition_options are written through the adapters shared with
            // path_after and description.
            pathAfterAdapter.toJson(writer, value.getTransition());
            writer.name("transition_options");
            descriptionAdapter.toJson(writer, value.getTransitionOptions());
            writer.name("mask");
            pathAdapter.toJson(writer, value.getMask());
            writer.name("feature");
            pathAdapter.toJson(writer, value.getFeature());
            writer.name("is_new");
            isNewAdapter.toJson(writer, value.isNew());
            writer.name("instant_processing");
            isNewAdapter.toJson(writer, value.getInstantProcessing());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The capacity 34 is exactly the length of the appended text.
        return new StringBuilder(34).append("GeneratedJsonAdapter(CarouselItem)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
