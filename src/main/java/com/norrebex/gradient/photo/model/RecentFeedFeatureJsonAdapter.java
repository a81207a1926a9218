/*
 * Converts RecentFeedFeature values to and from JSON objects with the keys name, title,
 * description, scope, app_scope, delimiter, is_enabled and show_icon. Reading records each value
 * in a local and clears one mask bit per defaulted parameter seen, with name and title required.
 * When all six defaulted values were read the public constructor is used; otherwise a cached,
 * reflectively found defaults constructor receives the mask and supplies the missing values.
 * Writing emits all eight keys in that order.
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

public final class RecentFeedFeatureJsonAdapter extends JsonAdapter {

    public final JsonAdapter delimiterAdapter;

    public final JsonAdapter nameAdapter;

    /**
     * Positions here are the case numbers in fromJson, 0 for name through 7 for show_icon;
     * reordering a key means renumbering the switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "title", "description", "scope", "app_scope", "delimiter", "is_enabled",
            "show_icon");

    /**
     * description has the same string-to-string map type as title but its own adapter; unlike
     * title it may be null.
     */
    public final JsonAdapter descriptionAdapter;

    /**
     * Boolean adapter shared by is_enabled and show_icon.
     */
    public final JsonAdapter enabledAdapter;

    /**
     * Shared by scope and app_scope, both lists of strings.
     */
    public final JsonAdapter scopeAdapter;

    public final JsonAdapter titleAdapter;

    /**
     * Cached defaults constructor; volatile publishes it to other threads, and a race only repeats
     * the lookup.
     */
    public volatile Constructor constructorRef;

    public RecentFeedFeatureJsonAdapter(Moshi moshi) {
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        nameAdapter = moshi.adapter(String.class, annotations, "name");
        titleAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "title");
        descriptionAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "description");
        scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "scope");
        delimiterAdapter = moshi.adapter(FeedDelimiter.class, annotations, "delimiter");
        enabledAdapter = moshi.adapter(boolean.class, annotations, "enabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            String name = null;
            Map title = null;
            List scope = null;
            List appScope = null;
            Map description = null;
            FeedDelimiter feedDelimiter = null;
            // A cleared bit marks a defaulted parameter whose value was read from the JSON.
            int mask = -1;
            // false for both booleans never reaches the direct constructor, which needs both keys
            // read; in the reflective branch a set mask bit marks the placeholder as unread.
            Boolean enabled = false;
            Boolean showIcon = false;
            while (true) {
                if (reader.hasNext()) {
                    switch (reader.selectName(this.options)) {
                        case -1:
                            reader.skipName();
                            // An unknown key is skipped with its value.
                            reader.skipValue();
                            break;
                        case 0:
                            Object readName = this.nameAdapter.fromJson(reader);
                            // An explicit null name fails here; a missing name fails after the
                            // object ends.
                            if (readName != null) {
                                name = (String) readName;
                                break;
                            } else {
                                throw Util.unexpectedNull("name", "name", reader);
                            }
                        case 1:
                            Object readTitle = this.titleAdapter.fromJson(reader);
                            if (readTitle != null) {
                                title = (Map) readTitle;
                                break;
                            } else {
                                throw Util.unexpectedNull("title", "title", reader);
                            }
                        case 2:
                            // description is nullable, so a JSON null is kept and still clears bit
                            // 2 (value 4).
                            description = (Map) this.descriptionAdapter.fromJson(reader);
                            mask &= -5;
                            break;
                        case 3:
                            Object readScope = this.scopeAdapter.fromJson(reader);
                            if (readScope != null) {
                                scope = (List) readScope;
                                mask &= -9;
                                break;
                            } else {
                                throw Util.unexpectedNull("scope", "scope", reader);
                            }
                        case 4:
                            Object readAppScope = this.scopeAdapter.fromJson(reader);
                            if (readAppScope != null) {
                                appScope = (List) readAppScope;
                                mask &= -17;
                                break;
                            } else {
                                throw Util.unexpectedNull("appScope", "app_scope", reader);
                            }
                        case 5:
                            Object readDelimiter = this.delimiterAdapter.fromJson(reader);
                            if (readDelimiter != null) {
                                feedDelimiter = (FeedDelimiter) readDelimiter;
                                mask &= -33;
                                break;
                            } else {
                                throw Util.unexpectedNull("delimiter", "delimiter", reader);
                            }
                        case 6:
                            Object readEnabled = this.enabledAdapter.fromJson(reader);
                            if (readEnabled != null) {
                                Boolean enabledValue = (Boolean) readEnabled;
                                mask &= -65;
                                enabled = enabledValue;
                                break;
                            } else {
                                throw Util.unexpectedNull("enabled", "is_enabled", reader);
                            }
                        case 7:
                            // show_icon reuses the is_enabled adapter and owns bit 7 (value 128).
                            Boolean readShowIcon = (Boolean) this.enabledAdapter.fromJson(reader);
                            if (readShowIcon != null) {
                                showIcon = readShowIcon;
                                mask &= -129;
                                break;
                            } else {
                                throw Util.unexpectedNull("showIcon", "show_icon", reader);
                            }
                        default:
                            break;
                    }
                } else {
                    reader.endObject();
                    // -253 is -1 with bits 2 through 7 cleared (4+8+16+32+64+128 = 252). Example:
                    // JSON lacking only show_icon keeps bit 7 set, giving -125, so the defaults
                    // constructor supplies showIcon.
                    if (mask == -253) {
                        if (name == null) {
                            throw Util.missingProperty("name", "name", reader);
                        } else if (title != null) {
                            // requireNonNull cannot fail here: at -253, scope, appScope and
                            // feedDelimiter were all read and null-checked.
                            return new RecentFeedFeature(name, title, description, (List) Objects.requireNonNull(scope), (List) Objects.requireNonNull(appScope), (FeedDelimiter) Objects.requireNonNull(feedDelimiter), enabled.booleanValue(), showIcon.booleanValue());
                        } else {
                            throw Util.missingProperty("title", "title", reader);
                        }
                    } else {
                        // Some defaulted values are missing, so the synthetic defaults constructor fills them in.
                        Constructor constructor = this.constructorRef;
                        if (constructor == null) {
                            // The signature is the 8 fields, then the int mask, then a Util.DEFAULT_CONSTRUCTOR_MARKER
                            // parameter. It must match RecentFeedFeature's constructor exactly, or
                            // the lookup throws.
                            constructor = RecentFeedFeature.class.getDeclaredConstructor(new Class[]{String.class, Map.class, Map.class, List.class, List.class, FeedDelimiter.class, Boolean.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                            this.constructorRef = constructor;
                        }
                        // The lookup above happens first, so a missing name or title is reported
                        // with the constructor already cached.
                        if (name == null) {
                            throw Util.missingProperty("name", "name", reader);
                        } else if (title != null) {
                            // Ten slots: eight properties, the mask at index 8 and the marker,
                            // always null, at index 9.
                            Object[] args = new Object[10];
                            args[0] = name;
                            args[1] = title;
                            args[2] = description;
                            args[3] = scope;
                            args[4] = appScope;
                            args[5] = feedDelimiter;
                            args[6] = enabled;
                            args[7] = showIcon;
                            args[8] = Integer.valueOf(mask);
                            args[9] = null;
                            // An exception raised inside the constructor arrives wrapped in
                            // InvocationTargetException and leaves through the catch below.
                            RecentFeedFeature recentFeedFeature = (RecentFeedFeature) constructor.newInstance(args);
                            return recentFeedFeature;
                        } else {
                            throw Util.missingProperty("title", "title", reader);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RecentFeedFeature recentFeedFeature = (RecentFeedFeature) value;
        // A null value writes nothing and is passed to ErrorReporter with a hint to use
        // nullSafe().
        if (recentFeedFeature != null) {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, (Object) recentFeedFeature.getName());
            writer.name("title");
            this.titleAdapter.toJson(writer, (Object) recentFeedFeature.getTitle());
            writer.name("description");
            this.descriptionAdapter.toJson(writer, (Object) recentFeedFeature.getDescription());
            writer.name("scope");
            this.scopeAdapter.toJson(writer, (Object) recentFeedFeature.getScope());
            writer.name("app_scope");
            this.scopeAdapter.toJson(writer, (Object) recentFeedFeature.getAppScope());
            writer.name("delimiter");
            this.delimiterAdapter.toJson(writer, (Object) recentFeedFeature.getDelimiter());
            writer.name("is_enabled");
            this.enabledAdapter.toJson(writer, (Object) recentFeedFeature.getEnabled());
            writer.name("show_icon");
            // The result of getShowIcon is boxed before going to the shared boolean adapter.
            this.enabledAdapter.toJson(writer, (Object) Boolean.valueOf(recentFeedFeature.getShowIcon()));
            writer.endObject();
            return;
        }
        ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 39 is the exact length of the returned text.
        return new StringBuilder(39).append("GeneratedJsonAdapter(RecentFeedFeature)").toString();
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is, without a
        // throws clause for checked types.
        throw (T) thrown;
    }
}
