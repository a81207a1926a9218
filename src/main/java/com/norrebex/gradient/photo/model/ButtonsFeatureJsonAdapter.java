/*
 * Converts ButtonsFeature objects to and from JSON objects with Moshi. fromJson walks the object's
 * keys and matches them against options. It reads each value with a sub-adapter built in the
 * constructor and records in a bit mask which defaultable properties appeared. When the full set
 * is present it calls the plain constructor; otherwise it hands the mask to a defaults constructor
 * found by reflection and cached across calls. toJson writes all four properties in a fixed order.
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
import java.util.Objects;

import unnamed.ErrorReporter;

public final class ButtonsFeatureJsonAdapter extends JsonAdapter {

    /**
     * selectName returns a key's index in this list, so the order here fixes the case numbers in
     * fromJson; a key not in the list gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "scope", "app_scope", "is_enabled");
    /**
     * Filled on the first parse that lacks a defaultable property, then reused; volatile so a
     * constructor stored by one thread is visible to others.
     */
    public volatile Constructor cachedConstructor;
    public final JsonAdapter nameAdapter;
    public final JsonAdapter scopeAdapter;
    public final JsonAdapter enabledAdapter;

    public ButtonsFeatureJsonAdapter(Moshi moshi) {
        super();
        nameAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "name");
        // One List<String> adapter serves both scope and app_scope.
        scopeAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), Util.NO_ANNOTATIONS, "scope");
        enabledAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "enabled");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            // Placeholder for the constructor call; when is_enabled is absent its mask bit stays
            // set and the constructor's own default replaces it.
            Boolean enabled = Boolean.FALSE;
            reader.beginObject();
            String name = null;
            List scope = null;
            List appScope = null;
            // A cleared bit marks an optional property that was present in the JSON.
            int mask0 = -1;
            // Reads keys until the object has none left; a repeated key simply overwrites the
            // earlier value.
            do {
                if (!reader.hasNext()) {
                    break;
                }
                int selectedValue = reader.selectName(options);
                if (selectedValue != -1) {
                    switch (selectedValue) {
                        case 0: {
                            name = (String) nameAdapter.fromJson(reader);
                            // name carries no mask bit because it has no default: an explicit JSON
                            // null is rejected here, and a missing name is caught only after the
                            // loop.
                            if (name == null) {
                                throw Util.unexpectedNull("name", "name", reader);
                            }
                            break;
                        }
                        case 1: {
                            scope = (List) scopeAdapter.fromJson(reader);
                            if (scope == null) {
                                throw Util.unexpectedNull("scope", "scope", reader);
                            }
                            // -3 is ~2, clearing bit 1 for scope; app_scope clears bit 2 with -5
                            // and is_enabled clears bit 3 with -9, while bit 0 for name is never
                            // cleared.
                            mask0 &= -3;
                            break;
                        }
                        case 2: {
                            appScope = (List) scopeAdapter.fromJson(reader);
                            if (appScope == null) {
                                throw Util.unexpectedNull("appScope", "app_scope", reader);
                            }
                            mask0 &= -5;
                            break;
                        }
                        case 3: {
                            enabled = (Boolean) enabledAdapter.fromJson(reader);
                            if (enabled == null) {
                                throw Util.unexpectedNull("enabled", "is_enabled", reader);
                            }
                            mask0 &= -9;
                            break;
                        }
                    }
                } else {
                    // For an unknown key, both the name and its whole value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName();
                    reader.skipValue();
                }
            } while (true);
            reader.endObject();
            // -15 is ~14, meaning bits 1 to 3 are all cleared, so every defaultable property
            // arrived and the direct constructor can be used; for example, only scope and
            // is_enabled gives -1 & -3 & -9 = -11, which takes the reflective path.
            if (mask0 == -15) {
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                }
                // A bit is cleared only after a non-null read, so these requireNonNull checks
                // cannot throw here.
                return new ButtonsFeature(name, Objects.requireNonNull(scope), Objects.requireNonNull(appScope), enabled.booleanValue());
            }
            Constructor localConstructor = cachedConstructor;
            if (localConstructor == null) {
                // Parameter list of the defaults constructor: the four property types, then the
                // int mask, then Moshi's default-constructor marker type.
                Class[] clsArray = new Class[6];
                clsArray[0] = String.class;
                clsArray[1] = List.class;
                clsArray[2] = List.class;
                clsArray[3] = Boolean.TYPE;
                clsArray[4] = Integer.TYPE;
                clsArray[5] = Util.DEFAULT_CONSTRUCTOR_MARKER;
                localConstructor = ButtonsFeature.class.getDeclaredConstructor(clsArray);
                cachedConstructor = localConstructor;
                localConstructor.getClass();
            }
            // Checked again because the reflective path is also reached when name is absent; an
            // empty object ends here with a missing-property error.
            if (name == null) {
                throw Util.missingProperty("name", "name", reader);
            }
            // Set bits in mask0 tell the constructor which parameters take their declared
            // defaults, so the placeholder passed for an absent key is ignored; the trailing null
            // fills the marker slot.
            Object instance = localConstructor.newInstance(name, scope, appScope, enabled, mask0, null);
            instance.getClass();
            return (ButtonsFeature) instance;
        } catch (Throwable throwable) {
            // Reflection failures and the JSON errors thrown above both leave through here
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        ButtonsFeature value = (ButtonsFeature) o;
        // A null value is only reported through ErrorReporter, and nothing is written.
        if (value == null) {
            ErrorReporter.report("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            nameAdapter.toJson(writer, value.getName());
            writer.name("scope");
            scopeAdapter.toJson(writer, value.getScope());
            writer.name("app_scope");
            scopeAdapter.toJson(writer, value.getAppScope());
            writer.name("is_enabled");
            enabledAdapter.toJson(writer, value.getEnabled());
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // The capacity 36 is exactly the length of the appended text.
        return new StringBuilder(36).append("GeneratedJsonAdapter(ButtonsFeature)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
