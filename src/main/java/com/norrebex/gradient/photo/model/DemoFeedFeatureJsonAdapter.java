/*
 * Converts demo feed-feature objects to and from JSON objects with the same nine keys as the
 * carousel adapter, but with items read as DemoPhoto lists. fromJson reads the keys in any order
 * into locals and clears one mask bit per defaulted property it sees. Unlike the carousel adapter,
 * title has no default here and no mask bit, so both name and title must be present and non-null.
 * The plain constructor is used when every defaulted key appeared, and otherwise a cached
 * reflective constructor that takes the mask. toJson writes the nine keys in fixed order, and
 * failures are rethrown unchanged through rethrow.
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

public final class DemoFeedFeatureJsonAdapter extends JsonAdapter {
    /**
     * Set lazily by fromJson and reused; concurrent first calls may each perform the lookup.
     */
    public volatile Constructor constructorRef;
    /**
     * selectName returns 0 to 8 in this order, matching the case labels in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "title", "description", "scope", "app_scope",
            "items", "delimiter", "is_enabled", "show_icon");
    public final JsonAdapter nameAdapter;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter descriptionAdapter;
    /**
     * Shared by scope and app_scope, both string lists.
     */
    public final JsonAdapter scopeAdapter;
    /**
     * Element type DemoPhoto means each item is read through the registry's adapter for that
     * class.
     */
    public final JsonAdapter itemsAdapter;
    public final JsonAdapter delimiterAdapter;
    /**
     * Serves both is_enabled and show_icon.
     */
    public final JsonAdapter enabledAdapter;

    public DemoFeedFeatureJsonAdapter(Moshi registry) {
        super();
        Class<String> stringClass = String.class;
        java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
        nameAdapter = registry.adapter(stringClass, noAnnotations, "name");
        titleAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations,
                "title");
        descriptionAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class),
                noAnnotations, "description");
        scopeAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "scope");
        itemsAdapter = registry.adapter(Types.newParameterizedType(List.class, DemoPhoto.class), noAnnotations, "items");
        delimiterAdapter = registry.adapter(FeedDelimiter.class, noAnnotations, "delimiter");
        enabledAdapter = registry.adapter(boolean.class, noAnnotations, "enabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Non-null so it can be unboxed into the boolean parameters when is_enabled or
            // show_icon is missing; showIcon copies this false.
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
            // mask starts at -1; bits 0 and 1 for name and title are never cleared.
            List scope = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unrecognised keys are skipped along with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // name is required: it clears no bit and is checked after the loop.
                        name = (String) nameAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    case 1:
                        // title is required: a JSON null throws here, and its absence is reported
                        // after the loop, since reading it clears no bit.
                        title = (Map) titleAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        continue;
                    case 2:
                        // A JSON null for description is accepted and still clears bit 2, so it
                        // counts as supplied.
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
                        // A JSON null for is_enabled is rejected here rather than falling back to
                        // false.
                        enabled = (Boolean) enabledAdapter.fromJson(reader);
                        if (enabled == null) {
                            throw Util.unexpectedNull("enabled", "is_enabled", reader);
                        }
                        mask &= ~0x80;
                        continue;
                    case 8:
                        // show_icon shares the boolean adapter and clears bit 8 (0x100).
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
            // -509 is -1 with bits 2 to 8 cleared (4+8+16+32+64+128+256 = 508); bit 1 stays set
            // because title clears nothing. Input lacking only delimiter gives -509 + 64 = -445
            // and takes the reflective path.
            if (mask == -509) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                // title gets an explicit missing-property check, like name, because no mask bit
                // guarantees it was read.
                if (title == null) {
                    throw Util.missingProperty("title", "title", reader);
                }
                // Values passed through requireNonNull were null-checked before their bits were
                // cleared, so these calls do not throw here; description may still be null.
                return new DemoFeedFeature(name, title, description, Objects.requireNonNull(scope),
                        Objects.requireNonNull(appScope), Objects.requireNonNull(items),
                        Objects.requireNonNull(delimiter), enabled.booleanValue(), showIcon.booleanValue());
            }
            // some defaults are missing: use the synthetic constructor that takes the mask
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the nine property types, then the int mask and the
                // default-constructor marker class.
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
                constructor = DemoFeedFeature.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            // Both required properties are checked before the argument array is built, so a
            // missing one fails before newInstance is called.
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader);
            }
            Object[] args = new Object[11];
            args[0] = name;
            // Boxed for the Object array; set bits mark absent properties, whose slots hold null
            // or the false placeholders.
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
            // The marker argument is always null.
            args[10] = null;
            // Constructor exceptions come back wrapped in InvocationTargetException and pass
            // through rethrow in that form.
            Object result = constructor.newInstance(args);
            return (DemoFeedFeature) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DemoFeedFeature feature = (DemoFeedFeature) value;
        // A null value writes nothing and is reported through ErrorReporter.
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
            // Keys match those in options, so the output can be read back by fromJson.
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
        // Capacity 37 is the literal's length.
        return new StringBuilder(37).append("GeneratedJsonAdapter(DemoFeedFeature)").toString();
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original Throwable, and inferring T as RuntimeException
        // spares callers from declaring checked exceptions.
        throw (T) thrown;
    }
}
