/*
 * Converts CarouselFeedFeature objects to and from JSON with Moshi, reading nested CarouselItem
 * lists through an adapter that Moshi supplies. fromJson matches each key against options and
 * reads its value with one of the sub-adapters built in the constructor. It clears a bit in a mask
 * for each defaultable property it finds; name is the only required property. When all eight
 * defaultable properties arrive, the plain constructor runs; otherwise a defaults constructor,
 * found by reflection and cached for later calls, receives the mask. toJson writes all nine
 * properties in option order.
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

public final class CarouselFeedFeatureJsonAdapter extends JsonAdapter {

    /**
     * The index in this list is the case number that selectName returns in fromJson, so reordering
     * the entries would break the case mapping.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "title", "description", "scope", "app_scope", "items",
            "delimiter", "is_enabled", "show_icon");
    /**
     * Looked up on the first parse that lacks some defaultable property, then reused; volatile
     * publishes it to other threads.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter descriptionAdapter;
    public final JsonAdapter scopeAdapter;
    public final JsonAdapter itemsAdapter;
    public final JsonAdapter delimiterAdapter;
    public final JsonAdapter enabledAdapter;

    public CarouselFeedFeatureJsonAdapter(Moshi moshi) {
        super();
        nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        titleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class),
                Util.NO_ANNOTATIONS,
                "title");
        descriptionAdapter = moshi.adapter(Types.newParameterizedType(Map.class,
                String.class,
                String.class),
                Util.NO_ANNOTATIONS,
                "description");
        scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
        itemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CarouselItem.class),
                Util.NO_ANNOTATIONS,
                "items");
        delimiterAdapter = moshi.adapter(FeedDelimiter.class, Util.NO_ANNOTATIONS, "delimiter");
        // The boolean adapter is shared by is_enabled and show_icon, just as scopeAdapter is
        // shared by scope and app_scope.
        enabledAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "enabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Both booleans start as the same FALSE placeholder; if a key is absent, its mask bit
            // stays set and the constructor uses its own default instead.
            Boolean enabled = Boolean.FALSE;
            Boolean showIcon = enabled;
            reader.beginObject();
            String name = null;
            Map title = null;
            Map description = null;
            List scope = null;
            List appScope = null;
            List items = null;
            FeedDelimiter delimiter = null;
            // A cleared bit marks an optional property that was present in the JSON.
            int mask0 = -1;
            do {
                if (!reader.hasNext()) {
                    break;
                }
                // A key not in options yields -1 and is skipped along with its value; a repeated
                // key overwrites the earlier value.
                switch (reader.selectName(options)) {
                    case -1: {
                        reader.skipName();
                        reader.skipValue();
                        break;
                    }
                    case 0: {
                        name = (String) nameAdapter.fromJson(reader);
                        // name has no mask bit: it must be present and non-null, and its absence
                        // is checked after the loop.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        break;
                    }
                    case 1: {
                        title = (Map) titleAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        // Each defaultable property clears the bit at its constructor position:
                        // title clears bit 1 with -3, description bit 2 with -5, and so on up to
                        // show_icon, which clears bit 8 with -257.
                        mask0 &= -3;
                        break;
                    }
                    case 2: {
                        // description alone has no null check, so an explicit JSON null is
                        // accepted and passed through as null while still clearing bit 2.
                        description = (Map) descriptionAdapter.fromJson(reader);
                        mask0 &= -5;
                        break;
                    }
                    case 3: {
                        scope = (List) scopeAdapter.fromJson(reader);
                        if (scope == null) {
                            throw Util.unexpectedNull("scope", "scope", reader);
                        }
                        mask0 &= -9;
                        break;
                    }
                    case 4: {
                        appScope = (List) scopeAdapter.fromJson(reader);
                        if (appScope == null) {
                            throw Util.unexpectedNull("appScope", "app_scope", reader);
                        }
                        mask0 &= -17;
                        break;
                    }
                    case 5: {
                        items = (List) itemsAdapter.fromJson(reader);
                        if (items == null) {
                            throw Util.unexpectedNull("items", "items", reader);
                        }
                        mask0 &= -33;
                        break;
                    }
                    case 6: {
                        delimiter = (FeedDelimiter) delimiterAdapter.fromJson(reader);
                        if (delimiter == null) {
                            throw Util.unexpectedNull("delimiter", "delimiter", reader);
                        }
                        mask0 &= -65;
                        break;
                    }
                    case 7: {
                        enabled = (Boolean) enabledAdapter.fromJson(reader);
                        if (enabled == null) {
                            throw Util.unexpectedNull("enabled", "is_enabled", reader);
                        }
                        mask0 &= -129;
                        break;
                    }
                    case 8: {
                        // show_icon is read with the same boolean adapter as is_enabled.
                        showIcon = (Boolean) enabledAdapter.fromJson(reader);
                        if (showIcon == null) {
                            throw Util.unexpectedNull("showIcon", "show_icon", reader);
                        }
                        mask0 &= -257;
                        break;
                    }
                }
            } while (true);
            reader.endObject();
            // -511 is ~510, meaning bits 1 through 8 are all cleared; for example, an object
            // lacking description, is_enabled and show_icon clears only 2+8+16+32+64 = 122, giving
            // -123 and the reflective path.
            if (mask0 == -511) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                // Each requireNonNull argument here was read non-null, because its bit is cleared
                // only after the null check; description may still be null.
                return new CarouselFeedFeature(name, Objects.requireNonNull(title), description, Objects.requireNonNull(scope), Objects.requireNonNull(appScope), Objects.requireNonNull(items), Objects.requireNonNull(delimiter), enabled.booleanValue(), showIcon.booleanValue());
            }
            Constructor localConstructor = cachedConstructor;
            if (localConstructor == null) {
                // Nine property types, then the int mask and Moshi's marker type, matching the
                // signature of the defaults constructor.
                Class[] clsArray = new Class[11];
                clsArray[0] = String.class;
                clsArray[1] = Map.class;
                clsArray[2] = Map.class;
                clsArray[3] = List.class;
                clsArray[4] = List.class;
                clsArray[5] = List.class;
                clsArray[6] = FeedDelimiter.class;
                clsArray[7] = Boolean.TYPE;
                clsArray[8] = Boolean.TYPE;
                clsArray[9] = Integer.TYPE;
                clsArray[10] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                localConstructor = CarouselFeedFeature.class.getDeclaredConstructor(clsArray);
                cachedConstructor = localConstructor;
                localConstructor.getClass();
            }
            // The reflective path is also taken when name is missing, so name is rechecked before
            // construction.
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults, so
            // the nulls and FALSE placeholders passed for absent keys are ignored.
            Object instance = localConstructor.newInstance(name, title, description, scope, appScope, items, delimiter, enabled, showIcon, mask0, null);
            instance.getClass();
            return (CarouselFeedFeature) instance;
        } catch (Throwable throwable) {
            // Reflection exceptions, such as a missing constructor, and the JSON errors above are
            // rethrown as they are.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        CarouselFeedFeature value = (CarouselFeedFeature) o;
        if (value == null) {
            // A null value is only reported; the writer receives nothing, not even a JSON null.
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            nameAdapter.toJson(writer, value.getName());
            writer.name("title");
            titleAdapter.toJson(writer, value.getTitle());
            writer.name("description");
            descriptionAdapter.toJson(writer, value.getDescription());
            writer.name("scope");
            scopeAdapter.toJson(writer, value.getScope());
            writer.name("app_scope");
            scopeAdapter.toJson(writer, value.getAppScope());
            writer.name("items");
            itemsAdapter.toJson(writer, value.getItems());
            writer.name("delimiter");
            delimiterAdapter.toJson(writer, value.getDelimiter());
            writer.name("is_enabled");
            enabledAdapter.toJson(writer, value.getEnabled());
            writer.name("show_icon");
            enabledAdapter.toJson(writer, value.getShowIcon());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The capacity 41 matches the length of the appended text.
        return new StringBuilder(41).append("GeneratedJsonAdapter(CarouselFeedFeature)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
