/*
 * Converts LiveFeedFeature values to and from JSON objects with the keys name, title, path, scope,
 * app_scope, delimiter and is_enabled, handing each value to a Moshi adapter built once in the
 * constructor. Reading walks the object key by key, keeps each value in a local and clears one bit
 * of an int mask for every defaulted constructor parameter it sees, while name and title are
 * required. When all five defaulted values were read the public constructor is called directly;
 * otherwise a reflectively found defaults constructor, cached in constructorRef, receives the mask
 * and fills in the rest. Writing emits all seven keys in a fixed order.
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

public final class LiveFeedFeatureJsonAdapter extends JsonAdapter {

    /**
     * Reads and writes the FeedDelimiter under the delimiter key; a JSON null for it is rejected
     * while reading.
     */
    public final JsonAdapter delimiterAdapter;

    /**
     * Boolean adapter for the is_enabled key; the third argument to moshi.adapter names the
     * property, not the JSON key.
     */
    public final JsonAdapter enabledAdapter;

    public final JsonAdapter nameAdapter;

    /**
     * Key order here fixes the indices selectName returns, so case 0 is name through case 6 is
     * is_enabled; reordering or inserting a key means renumbering the switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "title", "path", "scope", "app_scope", "delimiter", "is_enabled");

    public final JsonAdapter pathAdapter;

    /**
     * Shared by the scope and app_scope keys, both lists of strings.
     */
    public final JsonAdapter scopeAdapter;

    /**
     * Reads title as a map of strings to strings; a JSON null for it is rejected.
     */
    public final JsonAdapter titleAdapter;

    /**
     * Defaults constructor, looked up lazily and cached. Volatile makes a constructor stored by
     * one thread visible to others, and two threads racing here only repeat the same lookup.
     */
    public volatile Constructor constructorRef;

    public LiveFeedFeatureJsonAdapter(Moshi moshi) {
        // No qualifier annotations are applied to any adapter requested below.
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        nameAdapter = moshi.adapter(String.class, annotations, "name");
        titleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "title");
        pathAdapter = moshi.adapter(String.class, annotations, "path");
        scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "scope");
        delimiterAdapter = moshi.adapter(FeedDelimiter.class, annotations, "delimiter");
        enabledAdapter = moshi.adapter(boolean.class, annotations, "enabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String path = null;
            String name = null;
            Map title = null;
            FeedDelimiter feedDelimiter = null;
            List appScope = null;
            // false is only a placeholder: the direct constructor is reached only when is_enabled
            // was read, and in the reflective branch its set mask bit marks the passed value as
            // unread.
            Boolean enabled = false;
            // A cleared bit marks a defaulted parameter whose value was read from the JSON.
            int mask = -1;
            List scope = null;
            while (true) {
                if (reader.hasNext()) {
                    // Returns the position of the key in options, or -1 for a key not listed.
                    int index = reader.selectName(this.options);
                    switch (index) {
                        case -1:
                            // An unknown key is skipped together with its whole value, nested or
                            // not, so extra fields in the JSON are ignored.
                            reader.skipName();
                            reader.skipValue();
                            break;
                        case 0:
                            String readName = (String) this.nameAdapter.fromJson(reader);
                            // name is required and non-null: an explicit JSON null fails here,
                            // while an absent key fails later with missingProperty.
                            if (readName != null) {
                                name = readName;
                                break;
                            } else {
                                throw Util.unexpectedNull("name", "name", reader);
                            }
                        case 1:
                            Map readTitle = (Map) this.titleAdapter.fromJson(reader);
                            if (readTitle != null) {
                                title = readTitle;
                                break;
                            } else {
                                throw Util.unexpectedNull("title", "title", reader);
                            }
                        case 2:
                            // path is nullable, so an explicit null is stored as is and still
                            // clears bit 2 (value 4), marking it as provided.
                            path = (String) this.pathAdapter.fromJson(reader);
                            mask &= -5;
                            break;
                        case 3:
                            List readScope = (List) this.scopeAdapter.fromJson(reader);
                            if (readScope != null) {
                                scope = readScope;
                                mask &= -9;
                                break;
                            } else {
                                throw Util.unexpectedNull("scope", "scope", reader);
                            }
                        case 4:
                            List readAppScope = (List) this.scopeAdapter.fromJson(reader);
                            if (readAppScope != null) {
                                appScope = readAppScope;
                                mask &= -17;
                                break;
                            } else {
                                throw Util.unexpectedNull("appScope", "app_scope", reader);
                            }
                        case 5:
                            FeedDelimiter readDelimiter = (FeedDelimiter) this.delimiterAdapter.fromJson(reader);
                            if (readDelimiter != null) {
                                feedDelimiter = readDelimiter;
                                mask &= -33;
                                break;
                            } else {
                                throw Util.unexpectedNull("delimiter", "delimiter", reader);
                            }
                        case 6:
                            Boolean readEnabled = (Boolean) this.enabledAdapter.fromJson(reader);
                            if (readEnabled != null) {
                                enabled = readEnabled;
                                mask &= -65;
                                break;
                            } else {
                                throw Util.unexpectedNull("enabled", "is_enabled", reader);
                            }
                        default:
                            break;
                    }
                } else {
                    reader.endObject();
                    // -125 is -1 with bits 2 through 6 cleared (4+8+16+32+64 = 124), meaning every
                    // defaulted parameter was read. Example: JSON lacking only path leaves bit 2
                    // set, the mask is -121, and the reflective branch runs instead.
                    if (mask == -125) {
                        if (name == null) {
                            throw Util.missingProperty("name", "name", reader);
                        } else if (title != null) {
                            // requireNonNull cannot fail here: with the mask at -125, scope,
                            // appScope and feedDelimiter were each read and null-checked above.
                            return new LiveFeedFeature(name, title, path, (List) Objects.requireNonNull(scope), (List) Objects.requireNonNull(appScope), (FeedDelimiter) Objects.requireNonNull(feedDelimiter), enabled.booleanValue());
                        } else {
                            throw Util.missingProperty("title", "title", reader);
                        }
                    } else {
                        // Some defaulted values are missing, so the synthetic defaults constructor fills them in.
                        Constructor constructor = this.constructorRef;
                        // The parameter list is the seven properties, the int mask and the marker
                        // type; it must match the declared constructor, or getDeclaredConstructor
                        // throws NoSuchMethodException.
                        if (constructor == null) {
                            constructor = LiveFeedFeature.class.getDeclaredConstructor(new Class[]{String.class, Map.class, String.class, List.class, List.class, FeedDelimiter.class, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                            this.constructorRef = constructor;
                        }
                        // The lookup above runs before these checks, so a missing name or title is
                        // reported with the constructor already cached.
                        if (name == null) {
                            throw Util.missingProperty("name", "name", reader);
                        } else if (title != null) {
                            // Unread defaulted slots carry their placeholders (null or false);
                            // their set mask bits tell the constructor to use its own defaults
                            // instead.
                            Object[] args = new Object[9];
                            args[0] = name;
                            args[1] = title;
                            args[2] = path;
                            args[3] = scope;
                            args[4] = appScope;
                            args[5] = feedDelimiter;
                            args[6] = enabled;
                            args[7] = Integer.valueOf(mask);
                            // The trailing parameter, of type Util.DEFAULT_CONSTRUCTOR_MARKER, always receives null.
                            args[8] = null;
                            // An exception raised inside the constructor arrives wrapped in
                            // InvocationTargetException and leaves through the catch below.
                            LiveFeedFeature liveFeedFeature = (LiveFeedFeature) constructor.newInstance(args);
                            return liveFeedFeature;
                        } else {
                            throw Util.missingProperty("title", "title", reader);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including IOException and the JsonDataException built by Util,
            // leaves unchanged; sneakyThrow lets checked reflection exceptions pass without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        LiveFeedFeature liveFeedFeature = (LiveFeedFeature) value;
        // A null value writes nothing and is handed to ErrorReporter with a hint to use
        // nullSafe().
        if (liveFeedFeature != null) {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, (Object) liveFeedFeature.getName());
            writer.name("title");
            this.titleAdapter.toJson(writer, (Object) liveFeedFeature.getTitle());
            writer.name("path");
            this.pathAdapter.toJson(writer, (Object) liveFeedFeature.getPath());
            writer.name("scope");
            // Both list keys go through the one scopeAdapter.
            this.scopeAdapter.toJson(writer, (Object) liveFeedFeature.getScope());
            writer.name("app_scope");
            this.scopeAdapter.toJson(writer, (Object) liveFeedFeature.getAppScope());
            writer.name("delimiter");
            this.delimiterAdapter.toJson(writer, (Object) liveFeedFeature.getDelimiter());
            writer.name("is_enabled");
            this.enabledAdapter.toJson(writer, (Object) liveFeedFeature.getEnabled());
            writer.endObject();
            return;
        }
        ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 37 is the exact length of the returned text, so the builder never grows.
        return new StringBuilder(37).append("GeneratedJsonAdapter(LiveFeedFeature)").toString();
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast does nothing at
        // run time, so the original throwable propagates; the declared return type lets callers
        // write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }
}
