/*
 * Reads and writes FeatureItem as a JSON object with the keys name, banner, title, scope,
 * app_scope, is_enabled and delimiter. The constructor gets one Moshi adapter per value type and
 * keeps them for later calls. fromJson walks the object's keys and records in an int bit mask
 * which optional properties appeared. It then calls the all-arguments FeatureItem constructor when
 * every optional property was seen, or a reflected constructor that also takes the mask when some
 * were not. toJson always writes all seven keys in one fixed order.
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

public final class FeatureItemJsonAdapter extends JsonAdapter {
    /**
     * Null until the first fromJson call that lacks an optional property needs it; after that,
     * every call reuses it. Concurrent first calls may each look it up and store it.
     */
    public volatile Constructor constructor;

    public final JsonAdapter bannerAdapter;
    public final JsonAdapter delimiterAdapter;
    public final JsonAdapter enabledAdapter;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter scopeAdapter;
    public final JsonAdapter titleAdapter;
    /**
     * A key's position here is the index selectName returns and the switch in fromJson matches, so
     * reordering keys means renumbering those cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "banner", "title", "scope", "app_scope", "is_enabled", "delimiter");

    public FeatureItemJsonAdapter(Moshi registry) {
        // getClass on a null registry throws NullPointerException here, before any adapter is
        // looked up.
        registry.getClass();
        java.util.Set noAnnotations = Util.NO_ANNOTATIONS;
        JsonAdapter nameAdapter = registry.adapter(String.class, noAnnotations, "name");

        this.nameAdapter = nameAdapter;
        JsonAdapter bannerAdapter = registry.adapter(String.class, noAnnotations, "banner");

        this.bannerAdapter = bannerAdapter;
        JsonAdapter titleAdapter = registry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations, "title");

        this.titleAdapter = titleAdapter;
        // scope and app_scope are both List<String>, so this one adapter serves both keys for
        // reading and for writing.
        JsonAdapter scopeAdapter = registry.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "scope");

        this.scopeAdapter = scopeAdapter;
        // Looked up for the primitive boolean type; the property is called "enabled" here while
        // its JSON key is "is_enabled".
        JsonAdapter enabledAdapter = registry.adapter(Boolean.TYPE, noAnnotations, "enabled");

        this.enabledAdapter = enabledAdapter;
        JsonAdapter delimiterAdapter = registry.adapter(FeedDelimiter.class, noAnnotations, "delimiter");

        this.delimiterAdapter = delimiterAdapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Starts as FALSE so a non-null Boolean can still be passed to the reflected
            // constructor when is_enabled is absent.
            Boolean enabled = Boolean.FALSE;
            reader.getClass();
            reader.beginObject();
            String name = null;
            String banner = null;
            Map title = null;
            List scope = null;
            List appScope = null;
            // Each property with a default clears its bit once it has been read
            int mask = -1;
            FeedDelimiter delimiter = null;
            while (reader.hasNext()) {
                // selectName returns the key's index in options, or -1 for any key not listed
                // there.
                switch (reader.selectName(options)) {
                    case -1:
                        // Unknown keys are dropped together with their values, so extra fields in
                        // the JSON do not make parsing fail.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        // name has no bit in the mask: it is required, so its presence is checked
                        // after the loop instead of being defaulted.
                        name = (String) this.nameAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                        continue;
                    case 1:
                        banner = (String) this.bannerAdapter.fromJson(reader);
                        // banner may be null: its bit is cleared even when the JSON value is null,
                        // and that null reaches the constructor as is.
                        mask &= -3;
                        continue;
                    case 2:
                        title = (Map) this.titleAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "title", reader);
                        }
                        // Each constant is the complement of one bit: -5 is ~4, -9 is ~8, -17 is
                        // ~16, -33 is ~32 and -65 is ~64, as -3 is ~2 for banner.
                        mask &= -5;
                        continue;
                    case 3:
                        scope = (List) this.scopeAdapter.fromJson(reader);
                        if (scope == null) {
                            throw Util.unexpectedNull("scope", "scope", reader);
                        }
                        mask &= -9;
                        continue;
                    case 4:
                        // Uses the scope adapter; only the error message carries the property name
                        // appScope.
                        appScope = (List) this.scopeAdapter.fromJson(reader);
                        if (appScope == null) {
                            throw Util.unexpectedNull("appScope", "app_scope", reader);
                        }
                        mask &= -17;
                        continue;
                    case 5:
                        enabled = (Boolean) this.enabledAdapter.fromJson(reader);
                        if (enabled == null) {
                            throw Util.unexpectedNull("enabled", "is_enabled", reader);
                        }
                        mask &= -33;
                        continue;
                    case 6:
                        // The value is held in a local and stored only after the null check, so
                        // delimiter stays null unless a non-null value was read.
                        FeedDelimiter feedDelimiter = (FeedDelimiter) this.delimiterAdapter.fromJson(reader);
                        if (feedDelimiter == null) {
                            throw Util.unexpectedNull("delimiter", "delimiter", reader);
                        }
                        mask &= -65;
                        delimiter = feedDelimiter;
                        continue;
                    // Not reached with these seven options, since selectName gives only -1 or 0 to
                    // 6.
                    default:
                        continue;
                }
            }
            reader.endObject();
            // All defaulted properties were present: use the primary constructor
            if (mask == -127) {
                if (name != null) {
                    // These requireNonNull calls cannot throw here, because a mask of -127 proves
                    // each value was read and checked for null.
                    return new FeatureItem(name, banner, (Map) Objects.requireNonNull(title), (List) Objects.requireNonNull(scope), (List) Objects.requireNonNull(appScope), enabled.booleanValue(), (FeedDelimiter) Objects.requireNonNull(delimiter));
                }
                // A missing "name" key fails even when every optional key was present.
                throw Util.missingProperty("name", "name", reader);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                // Defaults constructor: the mask tells which arguments take their default
                Class intType = Integer.TYPE;
                Class markerType = Util.DEFAULT_CONSTRUCTOR_MARKER;
                // Matched by exact parameter list: the seven property types, then the int mask and
                // the marker class. Changing FeatureItem's properties means changing this list
                // too.
                Constructor declaredConstructor = FeatureItem.class.getDeclaredConstructor(String.class, String.class, Map.class, List.class, List.class, Boolean.TYPE, FeedDelimiter.class, intType, markerType);
                this.constructor = declaredConstructor;
                declaredConstructor.getClass();
                constructor = declaredConstructor;
            }
            if (name != null) {
                // Absent properties go in as null, or FALSE for enabled, next to the mask that
                // marks them; the trailing null fills the marker parameter. Example: JSON with
                // only name and title gives mask -1 & -5 = -5.
                Object newInstance = constructor.newInstance(name, banner, title, scope, appScope, enabled, delimiter, Integer.valueOf(mask), null);
                newInstance.getClass();
                return (FeatureItem) newInstance;
            }
            // name is checked only after the constructor lookup, so a missing name still causes
            // that first lookup.
            throw Util.missingProperty("name", "name", reader);
        } catch (Throwable thrown) {
            // Any throwable leaves as it was caught: JsonDataException from Util, reflection
            // exceptions, and InvocationTargetException wrapping whatever the FeatureItem
            // constructor threw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FeatureItem featureItem = (FeatureItem) value;
        // A null writer throws NullPointerException before anything is written.
        writer.getClass();
        if (featureItem != null) {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, featureItem.getName());
            writer.name("banner");
            // banner is passed even when it is null; how that null comes out depends on its
            // adapter and on the writer's settings.
            this.bannerAdapter.toJson(writer, featureItem.getBanner());
            writer.name("title");
            this.titleAdapter.toJson(writer, featureItem.getTitle());
            writer.name("scope");
            List<String> scope = featureItem.getScope();
            JsonAdapter listAdapter = this.scopeAdapter;
            listAdapter.toJson(writer, scope);
            writer.name("app_scope");
            // The same list adapter writes both scope and app_scope.
            listAdapter.toJson(writer, featureItem.getAppScope());
            writer.name("is_enabled");
            Boolean isEnabled = featureItem.getEnabled();
            this.enabledAdapter.toJson(writer, isEnabled);
            writer.name("delimiter");
            this.delimiterAdapter.toJson(writer, featureItem.getDelimiter());
            writer.endObject();
            return;
        }
        // A null value is not written; it goes to ErrorReporter.reportNull with a message that
        // points callers to nullSafe().
        ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 33 is the exact length of the appended text: 21 for the prefix and its parenthesis, 11
        // for FeatureItem, 1 for the closing parenthesis.
        return new StringBuilder(33).append("GeneratedJsonAdapter(FeatureItem)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
