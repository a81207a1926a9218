/*
 * Reads and writes GalleryFeedFeature as a JSON object with ten snake_case keys. One registry
 * adapter is kept per distinct type: the List<String> adapter serves both scope keys, and the
 * boolean adapter serves all four flags. fromJson collects each key into a local and clears a bit
 * in mask for every optional parameter it sees. It then calls the public constructor when every
 * optional key arrived, or otherwise a reflectively found defaults constructor that receives the
 * mask. name and title are required and are never tracked in the mask. toJson writes all ten keys
 * in a fixed order for a non-null value.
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

public final class GalleryFeedFeatureJsonAdapter extends JsonAdapter {
    /**
     * Looked up on the first parse that lacks an optional key, then reused. It is volatile so a
     * constructor stored by one thread is seen by others, though concurrent first parses may each
     * do the lookup.
     */
    public volatile Constructor<GalleryFeedFeature> constructorCache;
    public final JsonAdapter delimiterAdapter;
    public final JsonAdapter isSupportVideoAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter scopeAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter descriptionAdapter;

    public GalleryFeedFeatureJsonAdapter(Moshi jsonAdapterRegistry) {
        // This key order fixes the indexes selectName returns and the switch cases below: 0 is
        // name, 9 is show_icon.
        JsonReader.Options of = JsonReader.Options.of("name", "title", "description", "scope", "app_scope",
                "is_support_video", "delimiter", "show_albums", "is_enabled", "show_icon");
        this.options = of;
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        JsonAdapter adapter = jsonAdapterRegistry.adapter(String.class, annotations, "name");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = jsonAdapterRegistry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "title");
        this.titleAdapter = adapter2;
        JsonAdapter adapter3 = jsonAdapterRegistry.adapter(Types.newParameterizedType(Map.class, String.class, String.class), annotations, "description");
        this.descriptionAdapter = adapter3;
        JsonAdapter adapter4 = jsonAdapterRegistry.adapter(Types.newParameterizedType(List.class, String.class), annotations, "scope");
        this.scopeAdapter = adapter4;
        // Registered once for primitive boolean and reused for is_support_video, show_albums,
        // is_enabled and show_icon.
        JsonAdapter adapter5 = jsonAdapterRegistry.adapter(Boolean.TYPE, annotations, "isSupportVideo");
        this.isSupportVideoAdapter = adapter5;
        JsonAdapter adapter6 = jsonAdapterRegistry.adapter(FeedDelimiter.class, annotations, "delimiter");
        this.delimiterAdapter = adapter6;
    }

    @Override
    public final String toString() {
        String sb = "GeneratedJsonAdapter(GalleryFeedFeature)";
        return new StringBuilder(40).append(sb).toString();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // The four flags start as false. For an absent key this is only a placeholder, because
            // the set mask bit makes the defaults constructor ignore it.
            Boolean isSupportVideo = Boolean.valueOf(false);
            jsonReader.beginObject();
            // Bits cleared here mark parameters that were read from the JSON
            int mask = -1;
            // Bit i of mask stands for constructor parameter i. Bits 0 and 1 (name, title) are
            // never cleared. Bits 2 to 9 track description through show_icon.
            String name = null;
            Map<String, String> title = null;
            Map<String, String> description = null;
            List<String> scope = null;
            List<String> appScope = null;
            FeedDelimiter feedDelimiter = null;
            Boolean showAlbums = isSupportVideo;
            Boolean enabled = showAlbums;
            Boolean showIcon = enabled;
            while (true) {
                if (!jsonReader.hasNext()) {
                    break;
                }
                // A key that appears twice is read twice. The later value wins, and its mask bit
                // simply stays cleared.
                switch (jsonReader.selectName(this.options)) {
                    case 0:
                        name = (String) this.stringAdapter.fromJson(jsonReader);
                        // name and title are required: an explicit null throws here, and an absent
                        // key is caught after the loop.
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                        continue;
                    case 1:
                        title = (Map<String, String>) this.titleAdapter.fromJson(jsonReader);
                        if (title != null) {
                            continue;
                        } else {
                            throw Util.unexpectedNull("title", "title", jsonReader);
                        }
                    case 2:
                        // description is the only value accepted as null. Its bit is cleared even
                        // for null, so an explicit null is passed on instead of the default.
                        description = (Map<String, String>) this.descriptionAdapter.fromJson(jsonReader);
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
                        // app_scope is read with the same List<String> adapter as scope.
                        appScope = (List<String>) this.scopeAdapter.fromJson(jsonReader);
                        if (appScope != null) {
                            mask &= -17;
                        } else {
                            throw Util.unexpectedNull("appScope", "app_scope", jsonReader);
                        }
                        continue;
                    case 5:
                        isSupportVideo = (Boolean) this.isSupportVideoAdapter.fromJson(jsonReader);
                        if (isSupportVideo != null) {
                            mask &= -33;
                        } else {
                            throw Util.unexpectedNull("isSupportVideo", "is_support_video", jsonReader);
                        }
                        continue;
                    case 6:
                        feedDelimiter = (FeedDelimiter) this.delimiterAdapter.fromJson(jsonReader);
                        if (feedDelimiter != null) {
                            mask &= -65;
                        } else {
                            throw Util.unexpectedNull("delimiter", "delimiter", jsonReader);
                        }
                        continue;
                    case 7:
                        showAlbums = (Boolean) this.isSupportVideoAdapter.fromJson(jsonReader);
                        if (showAlbums != null) {
                            mask &= -129;
                        } else {
                            throw Util.unexpectedNull("showAlbums", "show_albums", jsonReader);
                        }
                        continue;
                    case 8:
                        enabled = (Boolean) this.isSupportVideoAdapter.fromJson(jsonReader);
                        if (enabled != null) {
                            mask &= -257;
                        } else {
                            throw Util.unexpectedNull("enabled", "is_enabled", jsonReader);
                        }
                        continue;
                    case 9:
                        showIcon = (Boolean) this.isSupportVideoAdapter.fromJson(jsonReader);
                        if (showIcon != null) {
                            mask &= -513;
                        } else {
                            throw Util.unexpectedNull("showIcon", "show_icon", jsonReader);
                        }
                        continue;
                    case -1:
                        // An unrecognised key has its name and value skipped. The break only
                        // leaves the switch, and the loop goes on.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // -1021 is ~1020, and 1020 = 4+8+16+32+64+128+256+512 covers bits 2 to 9. So this
            // holds only when every optional key was present. For example, if only scope is
            // missing, bit 3 stays set, mask is -1013, and the reflective branch is taken.
            if (mask == -1021) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                } else if (title != null) {
                    Map<String, String> map3 = title;
                    Map<String, String> map4 = description;
                    // These checks cannot fail on this path, because each of these bits is cleared
                    // only after a non-null read. description passes through unchecked since it
                    // may be null.
                    List checkedScope = java.util.Objects.requireNonNull(scope);
                    List checkedAppScope = java.util.Objects.requireNonNull(appScope);
                    boolean booleanValue = isSupportVideo.booleanValue();
                    FeedDelimiter checkedDelimiter = java.util.Objects.requireNonNull(feedDelimiter);
                    return new GalleryFeedFeature(name, map3, map4, checkedScope, checkedAppScope, booleanValue, checkedDelimiter, showAlbums.booleanValue(), enabled.booleanValue(), showIcon.booleanValue());
                } else {
                    throw Util.missingProperty("title", "title", jsonReader);
                }
            } else {
                // Synthetic constructor that fills in defaults for the masked parameters
                Constructor<GalleryFeedFeature> constructor = this.constructorCache;
                if (constructor == null) {
                    // The ten property types in constructor order, then the int mask and the
                    // marker class that select the defaults constructor.
                    Class[] clsArr = new Class[12];
                    clsArr[0] = String.class;
                    clsArr[1] = Map.class;
                    clsArr[2] = Map.class;
                    clsArr[3] = List.class;
                    clsArr[4] = List.class;
                    clsArr[5] = Boolean.TYPE;
                    clsArr[6] = FeedDelimiter.class;
                    clsArr[7] = Boolean.TYPE;
                    clsArr[8] = Boolean.TYPE;
                    clsArr[9] = Boolean.TYPE;
                    clsArr[10] = Integer.TYPE;
                    clsArr[11] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                    constructor = GalleryFeedFeature.class.getDeclaredConstructor(clsArr);
                    this.constructorCache = constructor;
                }
                // The required keys are checked after the lookup, so a missing name or title still
                // throws before any instance is created.
                if (name == null) {
                    throw Util.missingProperty("name", "name", jsonReader);
                } else if (title != null) {
                    // The trailing null fills the marker parameter. Unset locals (null or false)
                    // are placeholders that mask tells the constructor to replace.
                    GalleryFeedFeature newInstance = constructor.newInstance(new Object[]{name, title, description, scope, appScope, isSupportVideo, feedDelimiter, showAlbums, enabled, showIcon, Integer.valueOf(mask), null});
                    return newInstance;
                } else {
                    throw Util.missingProperty("title", "title", jsonReader);
                }
            }
        } catch (Throwable throwable) {
            // Every throwable, including the JsonDataException from the Util helpers and checked
            // reflection exceptions, leaves unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object o) throws IOException {
        GalleryFeedFeature galleryFeedFeature = (GalleryFeedFeature) o;
        // A null value writes nothing and is handed to ErrorReporter.report instead.
        if (galleryFeedFeature != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, galleryFeedFeature.getName());
            jsonWriter.name("title");
            this.titleAdapter.toJson(jsonWriter, galleryFeedFeature.getTitle());
            jsonWriter.name("description");
            this.descriptionAdapter.toJson(jsonWriter, galleryFeedFeature.getDescription());
            jsonWriter.name("scope");
            this.scopeAdapter.toJson(jsonWriter, galleryFeedFeature.getScope());
            jsonWriter.name("app_scope");
            this.scopeAdapter.toJson(jsonWriter, galleryFeedFeature.getAppScope());
            jsonWriter.name("is_support_video");
            // Primitive getters are boxed so the shared boolean adapter can write them.
            this.isSupportVideoAdapter.toJson(jsonWriter, Boolean.valueOf(galleryFeedFeature.isSupportVideo()));
            jsonWriter.name("delimiter");
            this.delimiterAdapter.toJson(jsonWriter, galleryFeedFeature.getDelimiter());
            jsonWriter.name("show_albums");
            this.isSupportVideoAdapter.toJson(jsonWriter, Boolean.valueOf(galleryFeedFeature.getShowAlbums()));
            jsonWriter.name("is_enabled");
            this.isSupportVideoAdapter.toJson(jsonWriter, Boolean.valueOf(galleryFeedFeature.getEnabled()));
            jsonWriter.name("show_icon");
            this.isSupportVideoAdapter.toJson(jsonWriter, Boolean.valueOf(galleryFeedFeature.getShowIcon()));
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
