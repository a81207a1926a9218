/*
 * Converts carousel feed-feature objects to and from JSON objects with the nine keys listed in
 * options, handing each value to a nested adapter that the constructor fetches from the Moshi
 * registry. fromJson walks the object once. It stores each recognised value in a local and clears
 * one bit of an int mask for every property that has a default. It then builds the result with the
 * plain constructor when every such bit was cleared, and otherwise with a reflectively found
 * constructor that also receives the mask and is cached in constructorRef. toJson writes all nine
 * keys back in a fixed order, and any Throwable escaping fromJson is rethrown unchanged through
 * rethrow.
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

public final class CarouselVideosFeedFeatureJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first fromJson call that needs the mask-taking constructor and reused
     * afterwards; volatile so a lookup stored by one thread is visible to others, while a race
     * only repeats the lookup.
     */
    public volatile Constructor constructorRef;
    /**
     * Key order fixes the indices selectName returns, 0 for name through 8 for show_icon, and the
     * switch cases in fromJson rely on them, so reordering keys means renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "title", "description", "scope", "app_scope",
            "items", "delimiter", "is_enabled", "show_icon");
    public final JsonAdapter nameAdapter;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter descriptionAdapter;
    /**
     * Serves both scope and app_scope, since both hold lists of strings.
     */
    public final JsonAdapter scopeAdapter;
    public final JsonAdapter itemsAdapter;
    public final JsonAdapter delimiterAdapter;
    /**
     * Serves both is_enabled and show_icon.
     */
    public final JsonAdapter enabledAdapter;

    public CarouselVideosFeedFeatureJsonAdapter(Moshi registry) {
        super();
        Class<String> stringClass = String.class;
        java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
        nameAdapter = registry.adapter(stringClass, noAnnotations, "name");
        titleAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations,
                "title");
        descriptionAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class),
                noAnnotations, "description");
        scopeAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "scope");
        itemsAdapter = registry.adapter(Types.newParameterizedType(List.class, CarouselItem.class), noAnnotations,
                "items");
        delimiterAdapter = registry.adapter(FeedDelimiter.class, noAnnotations, "delimiter");
        enabledAdapter = registry.adapter(boolean.class, noAnnotations, "enabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Non-null starting value because both the plain constructor path and newInstance
            // unbox it into a boolean parameter, which a null would make fail; showIcon starts
            // from the same false.
            Boolean enabled = Boolean.FALSE;
            reader.beginObject();
            Map description = null;
            Boolean showIcon = enabled;
            Map title = null;
            String name = null;
            List items = null;
            FeedDelimiter delimiter = null;
            List appScope = null;
            // each cleared bit marks a property with a default value that was read
            int mask = -1;
            List scope = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input are ignored.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        name = (String) nameAdapter.fromJson(reader);
                        // name touches no mask bit because it has no default; if it is absent, the
                        // check after the loop reports it.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    case 1:
                        title = (Map) titleAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        mask &= ~2;
                        continue;
                    case 2:
                        // description accepts a JSON null: there is no null check, and the bit is
                        // cleared anyway, so an explicit null counts as present.
                        description = (Map) descriptionAdapter.fromJson(reader);
                        mask &= ~4;
                        continue;
                    case 3:
                        scope = (List) scopeAdapter.fromJson(reader);
                        if (scope == null) {
                            throw Util.unexpectedNull("scope", "scope", reader);
                        }
                        mask &= ~8;
                        continue;
                    case 4:
                        appScope = (List) scopeAdapter.fromJson(reader);
                        if (appScope == null) {
                            throw Util.unexpectedNull("appScope", "app_scope", reader);
                        }
                        mask &= ~0x10;
                        continue;
                    case 5:
                        items = (List) itemsAdapter.fromJson(reader);
                        if (items == null) {
                            throw Util.unexpectedNull("items", "items", reader);
                        }
                        mask &= ~0x20;
                        continue;
                    case 6:
                        delimiter = (FeedDelimiter) delimiterAdapter.fromJson(reader);
                        if (delimiter == null) {
                            throw Util.unexpectedNull("delimiter", "delimiter", reader);
                        }
                        mask &= ~0x40;
                        continue;
                    case 7:
                        enabled = (Boolean) enabledAdapter.fromJson(reader);
                        if (enabled == null) {
                            throw Util.unexpectedNull("enabled", "is_enabled", reader);
                        }
                        mask &= ~0x80;
                        continue;
                    case 8:
                        // show_icon reuses the boolean adapter and clears bit 8 (0x100).
                        showIcon = (Boolean) enabledAdapter.fromJson(reader);
                        if (showIcon == null) {
                            throw Util.unexpectedNull("showIcon", "show_icon", reader);
                        }
                        mask &= ~0x100;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -511 is -1 with bits 1 to 8 cleared (2+4+8+16+32+64+128+256 = 510), so every
            // defaulted key appeared and the ordinary constructor is enough. Input lacking only
            // show_icon leaves -511 + 256 = -255 and takes the reflective path instead.
            if (mask == -511) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                // Each value wrapped in requireNonNull was null-checked when its bit was cleared,
                // so these calls do not throw on this path; description is passed as read and may
                // be null.
                return new CarouselVideosFeedFeature(name, Objects.requireNonNull(title), description,
                        Objects.requireNonNull(scope), Objects.requireNonNull(appScope), Objects.requireNonNull(items),
                        Objects.requireNonNull(delimiter), enabled.booleanValue(), showIcon.booleanValue());
            }
            // some defaults are missing: use the synthetic constructor that takes the mask
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the nine property types followed by the int mask and the
                // default-constructor marker class, the constructor form Kotlin emits for
                // parameters with defaults.
                Class[] parameterTypes = new Class[11];
                parameterTypes[0] = String.class;
                parameterTypes[1] = Map.class;
                parameterTypes[2] = Map.class;
                parameterTypes[3] = List.class;
                parameterTypes[4] = List.class;
                parameterTypes[5] = List.class;
                parameterTypes[6] = FeedDelimiter.class;
                Class<Integer> intClass = int.class;
                Class markerClass = Util.DEFAULT_CONSTRUCTOR_MARKER;
                Class<Boolean> booleanClass;
                parameterTypes[7] = booleanClass = boolean.class;
                parameterTypes[8] = booleanClass;
                parameterTypes[9] = intClass;
                parameterTypes[10] = markerClass;
                // getDeclaredConstructor throws NoSuchMethodException if the model has no
                // constructor with exactly this signature, and that exception leaves fromJson
                // through rethrow.
                constructor = CarouselVideosFeedFeature.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            // name has no default, so a missing name fails on this path as well.
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            Object[] args = new Object[11];
            args[0] = name;
            // Boxed for the Object array; bits still set mark absent properties, whose slots hold
            // null or the false placeholders.
            Integer maskValue = mask;
            args[1] = title;
            args[2] = description;
            args[3] = scope;
            args[4] = appScope;
            args[5] = items;
            args[6] = delimiter;
            args[7] = enabled;
            args[8] = showIcon;
            args[9] = maskValue;
            // The marker slot is always null; its type only sets the synthetic constructor's
            // signature apart.
            args[10] = null;
            // An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException and passes through rethrow in that form.
            Object result = constructor.newInstance(args);
            return (CarouselVideosFeedFeature) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CarouselVideosFeedFeature feature = (CarouselVideosFeedFeature) value;
        // A null value writes nothing and is handed to ErrorReporter instead.
        if (feature != null) {
            writer.beginObject();
            writer.name("name");
            nameAdapter.toJson(writer, feature.getName());
            writer.name("title");
            titleAdapter.toJson(writer, feature.getTitle());
            writer.name("description");
            descriptionAdapter.toJson(writer, feature.getDescription());
            writer.name("scope");
            scopeAdapter.toJson(writer, feature.getScope());
            writer.name("app_scope");
            scopeAdapter.toJson(writer, feature.getAppScope());
            writer.name("items");
            itemsAdapter.toJson(writer, feature.getItems());
            writer.name("delimiter");
            delimiterAdapter.toJson(writer, feature.getDelimiter());
            // Keys written here match the options used when reading, including is_enabled and
            // show_icon, so output can be read back by fromJson.
            writer.name("is_enabled");
            Boolean enabled = feature.getEnabled();
            enabledAdapter.toJson(writer, enabled);
            writer.name("show_icon");
            enabledAdapter.toJson(writer, Boolean.valueOf(feature.getShowIcon()));
            writer.endObject();
            return;
        }
        ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Capacity 47 equals the literal's length, so the builder never grows.
        return new StringBuilder(47).append("GeneratedJsonAdapter(CarouselVideosFeedFeature)").toString();
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is.
        // Because T is inferred as RuntimeException at the call site, callers need not declare
        // checked exceptions, and the return type only lets them write throw rethrow(...).
        throw (T) thrown;
    }
}
