/*
 * Converts config feed-feature objects to and from JSON objects keyed name, icon, title, scope,
 * app_scope and is_enabled, using nested adapters fetched from the Moshi registry. fromJson reads
 * the keys in any order into locals and records in an int mask which defaulted properties
 * appeared. It calls the plain constructor when all of them appeared, and otherwise a cached,
 * reflectively found constructor that receives the mask. toJson writes the six keys in fixed
 * order, and failures inside fromJson are rethrown unchanged.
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

public final class ConfigFeedFeatureJsonAdapter extends JsonAdapter {
    /**
     * Set on first need by fromJson and reused after that; a concurrent first call may repeat the
     * lookup.
     */
    public volatile Constructor constructorRef;
    /**
     * Index positions 0 to 5 returned by selectName drive the switch in fromJson, so key order and
     * case numbers must change together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "icon", "title", "scope", "app_scope",
            "is_enabled");
    public final JsonAdapter nameAdapter;
    public final JsonAdapter iconAdapter;
    public final JsonAdapter titleAdapter;
    /**
     * Used for both scope and app_scope.
     */
    public final JsonAdapter scopeAdapter;
    public final JsonAdapter enabledAdapter;

    public ConfigFeedFeatureJsonAdapter(Moshi registry) {
        super();
        Class<String> stringClass = String.class;
        java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
        nameAdapter = registry.adapter(stringClass, noAnnotations, "name");
        iconAdapter = registry.adapter(String.class, noAnnotations, "icon");
        titleAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations,
                "title");
        scopeAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "scope");
        enabledAdapter = registry.adapter(boolean.class, noAnnotations, "enabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Non-null placeholder so unboxing into the boolean parameter works when is_enabled is
            // absent.
            Boolean enabled = Boolean.FALSE;
            reader.beginObject();
            Map title = null;
            String icon = null;
            String name = null;
            List appScope = null;
            // each cleared bit marks a property with a default value that was read
            int mask = -1;
            List scope = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Keys outside options are skipped together with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        name = (String) nameAdapter.fromJson(reader);
                        // name is required and clears no bit; its absence is reported after the
                        // loop.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    case 1:
                        // icon accepts a JSON null, and its bit is cleared even then, so an
                        // explicit null counts as supplied.
                        icon = (String) iconAdapter.fromJson(reader);
                        mask &= ~2;
                        continue;
                    case 2:
                        title = (Map) titleAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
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
                        enabled = (Boolean) enabledAdapter.fromJson(reader);
                        if (enabled == null) {
                            throw Util.unexpectedNull("enabled", "is_enabled", reader);
                        }
                        mask &= ~0x20;
                        continue;
                    default:
                        continue;
                }
            }
            reader.endObject();
            // -63 is -1 with bits 1 to 5 cleared (2+4+8+16+32 = 62). Input lacking only icon keeps
            // bit 1 set, giving -61, and goes to the reflective path with icon null.
            if (mask == -63) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                // title, scope and appScope were null-checked before their bits were cleared, so
                // requireNonNull does not throw here; icon may be null.
                return new ConfigFeedFeature(name, icon, Objects.requireNonNull(title), Objects.requireNonNull(scope),
                        Objects.requireNonNull(appScope), enabled.booleanValue());
            }
            // some defaults are missing: use the synthetic constructor that takes the mask
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the six property types, then the int mask and the
                // default-constructor marker class.
                Class[] parameterTypes = new Class[8];
                parameterTypes[0] = String.class;
                parameterTypes[1] = String.class;
                parameterTypes[2] = Map.class;
                parameterTypes[3] = List.class;
                parameterTypes[4] = List.class;
                Class<Integer> intClass = int.class;
                Class markerClass = Util.DEFAULT_CONSTRUCTOR_MARKER;
                parameterTypes[5] = boolean.class;
                parameterTypes[6] = intClass;
                parameterTypes[7] = markerClass;
                constructor = ConfigFeedFeature.class.getDeclaredConstructor(parameterTypes);
                this.constructorRef = constructor;
            }
            // Checked on both paths because name has no default.
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            Object[] args = new Object[8];
            args[0] = name;
            // Boxed for newInstance; set bits mark properties that were absent.
            Integer maskValue = mask;
            args[1] = icon;
            args[2] = title;
            args[3] = scope;
            args[4] = appScope;
            args[5] = enabled;
            args[6] = maskValue;
            // The marker slot is always passed as null.
            args[7] = null;
            // Exceptions from the constructor surface as InvocationTargetException and leave
            // through rethrow unchanged.
            Object result = constructor.newInstance(args);
            return (ConfigFeedFeature) result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ConfigFeedFeature feature = (ConfigFeedFeature) value;
        // A null value produces no output and goes to ErrorReporter.
        if (feature != null) {
            writer.beginObject();
            writer.name("name");
            nameAdapter.toJson(writer, feature.getName());
            writer.name("icon");
            iconAdapter.toJson(writer, feature.getIcon());
            writer.name("title");
            titleAdapter.toJson(writer, feature.getTitle());
            writer.name("scope");
            scopeAdapter.toJson(writer, feature.getScope());
            writer.name("app_scope");
            scopeAdapter.toJson(writer, feature.getAppScope());
            writer.name("is_enabled");
            Boolean enabled = feature.getEnabled();
            enabledAdapter.toJson(writer, enabled);
            // All six keys are always written, including icon when null, in the same order as
            // options.
            writer.endObject();
            return;
        }
        ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Capacity 39 matches the literal's length.
        return new StringBuilder(39).append("GeneratedJsonAdapter(ConfigFeedFeature)").toString();
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the caught Throwable unchanged, and T inferred as
        // RuntimeException lets the caller skip declaring checked exceptions.
        throw (T) thrown;
    }
}
