/*
 * Reads and writes InternalRoutingFeedFeature as a JSON object with eight keys; property bgColor
 * travels as "bg" and enabled as "is_enabled". The String adapter serves both name and bg, and the
 * List<String> adapter serves both scope keys. fromJson gathers values into locals while clearing
 * a mask bit for each optional parameter seen. It then builds the object with its public
 * constructor when all six optional keys arrived, or otherwise with a reflectively found defaults
 * constructor given the mask. toJson writes all eight keys in a fixed order for a non-null value.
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

import unnamed.ErrorReporter;

public final class InternalRoutingFeedFeatureJsonAdapter extends JsonAdapter {
    /**
     * Filled on the first parse missing an optional key and reused afterwards. Being volatile
     * makes a stored constructor visible across threads; simultaneous first parses may each
     * perform the lookup.
     */
    public volatile Constructor<InternalRoutingFeedFeature> constructorCache;
    public final JsonAdapter delimiterAdapter;
    public final JsonAdapter enabledAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter pathAdapter;
    public final JsonAdapter scopeAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter titleAdapter;

    public InternalRoutingFeedFeatureJsonAdapter(Moshi jsonAdapterRegistry) {
        // The selectName indexes follow this order: 0 is name, 7 is bg, matching the switch cases.
        JsonReader.Options of = JsonReader.Options.of("name", "title", "path", "scope", "app_scope", "delimiter", "is_enabled", "bg");
        this.options = of;
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        JsonAdapter adapter = jsonAdapterRegistry.adapter(String.class, annotations, "name");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = jsonAdapterRegistry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "title");
        this.titleAdapter = adapter2;
        // path gets its own String adapter; unlike name and bg, its value is not null-checked when
        // read.
        JsonAdapter adapter3 = jsonAdapterRegistry.adapter(String.class, annotations, "path");
        this.pathAdapter = adapter3;
        JsonAdapter adapter4 = jsonAdapterRegistry.adapter(Types.newParameterizedType(List.class, String.class), annotations, "scope");
        this.scopeAdapter = adapter4;
        JsonAdapter adapter5 = jsonAdapterRegistry.adapter(FeedDelimiter.class, annotations, "delimiter");
        this.delimiterAdapter = adapter5;
        JsonAdapter adapter6 = jsonAdapterRegistry.adapter(Boolean.TYPE, annotations, "enabled");
        this.enabledAdapter = adapter6;
    }

    @Override
    public final String toString() {
        String sb = "GeneratedJsonAdapter(InternalRoutingFeedFeature)";
        return new StringBuilder(48).append(sb).toString();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // enabled starts as false only as a placeholder. When is_enabled is absent, its set
            // bit makes the defaults constructor use the declared default instead.
            Boolean valueOf = Boolean.valueOf(false);
            jsonReader.beginObject();
            // Bits 0 and 1 of mask (name, title) are never cleared. Bits 2 to 7 track path, scope,
            // app_scope, delimiter, is_enabled and bg.
            String name = null;
            Map<String, String> map = null;
            String path = null;
            List<String> scope = null;
            List<String> appScope = null;
            FeedDelimiter feedDelimiter = null;
            String bgColor = null;
            // Bits cleared here mark parameters that were read from the JSON
            int mask = -1;
            Boolean enabled = valueOf;
            while (true) {
                if (!jsonReader.hasNext()) {
                    break;
                }
                // A repeated key is read again; the later value replaces the earlier one, and its
                // bit stays cleared.
                switch (jsonReader.selectName(this.options)) {
                    case 0:
                        name = (String) this.stringAdapter.fromJson(jsonReader);
                        // name and title are required: an explicit null fails here, and an absent
                        // key fails after the loop.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                        continue;
                    case 1:
                        map = (Map<String, String>) this.titleAdapter.fromJson(jsonReader);
                        if (map != null) {
                            continue;
                        } else {
                            throw Util.unexpectedNull("title", "title", jsonReader);
                        }
                    case 2:
                        path = (String) this.pathAdapter.fromJson(jsonReader);
                        // path accepts null, and its bit is cleared regardless, so an explicit
                        // null is kept instead of the default.
                        mask &= -5;
                        continue;
                    case 3:
                        scope = (List<String>) this.scopeAdapter.fromJson(jsonReader);
                        if (scope != null) {
                            mask &= -9;
                        } else {
                            throw Util.unexpectedNull("scope", "scope", jsonReader);
                        }
                        continue;
                    case 4:
                        // app_scope reuses the List<String> adapter of scope.
                        appScope = (List<String>) this.scopeAdapter.fromJson(jsonReader);
                        if (appScope != null) {
                            mask &= -17;
                        } else {
                            throw Util.unexpectedNull("appScope", "app_scope", jsonReader);
                        }
                        continue;
                    case 5:
                        feedDelimiter = (FeedDelimiter) this.delimiterAdapter.fromJson(jsonReader);
                        if (feedDelimiter != null) {
                            mask &= -33;
                        } else {
                            throw Util.unexpectedNull("delimiter", "delimiter", jsonReader);
                        }
                        continue;
                    case 6:
                        enabled = (Boolean) this.enabledAdapter.fromJson(jsonReader);
                        if (enabled != null) {
                            mask &= -65;
                        } else {
                            throw Util.unexpectedNull("enabled", "is_enabled", jsonReader);
                        }
                        continue;
                    case 7:
                        // bg is read with the name adapter, but unlike path it rejects null.
                        bgColor = (String) this.stringAdapter.fromJson(jsonReader);
                        if (bgColor != null) {
                            mask &= -129;
                        } else {
                            throw Util.unexpectedNull("bgColor", "bg", jsonReader);
                        }
                        continue;
                    case -1:
                        // Unknown keys are skipped with their values. The break exits only the
                        // switch, so reading continues.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // -253 is ~252, and 252 = 4+8+16+32+64+128 covers bits 2 to 7, so this holds only when
            // all six optional keys were present. For example, a document lacking only bg leaves
            // bit 7 set, giving -125, and takes the reflective branch.
            if (mask == -253) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                } else if (map != null) {
                    Map<String, String> map2 = map;
                    // These cannot fail here, because each bit is cleared only after a non-null
                    // value was read. path is passed as is since it may be null.
                    List requireNonNull = java.util.Objects.requireNonNull(scope);
                    List requireNonNull2 = java.util.Objects.requireNonNull(appScope);
                    FeedDelimiter requireNonNull3 = java.util.Objects.requireNonNull(feedDelimiter);
                    boolean booleanValue = enabled.booleanValue();
                    String requireNonNull4 = java.util.Objects.requireNonNull(bgColor);
                    return new InternalRoutingFeedFeature(name, map2, path, requireNonNull, requireNonNull2, requireNonNull3, booleanValue, requireNonNull4);
                } else {
                    throw Util.missingProperty("title", "title", jsonReader);
                }
            } else {
                // Synthetic constructor that fills in defaults for the masked parameters
                Constructor<InternalRoutingFeedFeature> constructor = this.constructorCache;
                if (constructor == null) {
                    // The eight property types in constructor order, then the int mask and the
                    // marker class that identify the defaults constructor.
                    Class[] clsArr = new Class[10];
                    clsArr[0] = String.class;
                    clsArr[1] = Map.class;
                    clsArr[2] = String.class;
                    clsArr[3] = List.class;
                    clsArr[4] = List.class;
                    clsArr[5] = FeedDelimiter.class;
                    clsArr[6] = Boolean.TYPE;
                    clsArr[7] = String.class;
                    clsArr[8] = Integer.TYPE;
                    clsArr[9] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructor = InternalRoutingFeedFeature.class.getDeclaredConstructor(clsArr);
                    this.constructorCache = constructor;
                }
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                } else if (map != null) {
                    // The final null fills the marker slot. Locals never read are placeholders
                    // that mask tells the constructor to replace with defaults.
                    InternalRoutingFeedFeature newInstance = constructor.newInstance(new Object[]{name, map, path, scope, appScope, feedDelimiter, enabled, bgColor, Integer.valueOf(mask), null});
                    return newInstance;
                } else {
                    throw Util.missingProperty("title", "title", jsonReader);
                }
            }
        } catch (Throwable throwable) {
            // All throwables, from JsonDataException to reflection failures, propagate unchanged
            // without being wrapped or declared.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object o) throws IOException {
        InternalRoutingFeedFeature internalRoutingFeedFeature = (InternalRoutingFeedFeature) o;
        // A null value produces no output; it goes to ErrorReporter.report instead.
        if (internalRoutingFeedFeature != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, internalRoutingFeedFeature.getName());
            jsonWriter.name("title");
            this.titleAdapter.toJson(jsonWriter, internalRoutingFeedFeature.getTitle());
            jsonWriter.name("path");
            this.pathAdapter.toJson(jsonWriter, internalRoutingFeedFeature.getPath());
            jsonWriter.name("scope");
            this.scopeAdapter.toJson(jsonWriter, internalRoutingFeedFeature.getScope());
            jsonWriter.name("app_scope");
            this.scopeAdapter.toJson(jsonWriter, internalRoutingFeedFeature.getAppScope());
            jsonWriter.name("delimiter");
            this.delimiterAdapter.toJson(jsonWriter, internalRoutingFeedFeature.getDelimiter());
            jsonWriter.name("is_enabled");
            // The primitive getter is boxed for the Boolean adapter; bgColor is then written under
            // the key "bg".
            this.enabledAdapter.toJson(jsonWriter, Boolean.valueOf(internalRoutingFeedFeature.getEnabled()));
            jsonWriter.name("bg");
            this.stringAdapter.toJson(jsonWriter, internalRoutingFeedFeature.getBgColor());
            jsonWriter.endObject();
            return;
        }
        ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
