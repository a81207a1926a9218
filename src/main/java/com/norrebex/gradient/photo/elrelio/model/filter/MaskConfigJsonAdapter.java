/*
 * Converts MaskConfig to and from a JSON object with a required mask string and an optional
 * scale_mode string. fromJson tracks only whether scale_mode appeared. If it did, the two-argument
 * constructor is called directly; if not, a cached reflective constructor receives a presence mask
 * so MaskConfig can supply the default. toJson writes both keys, mask first.
 */
package com.norrebex.gradient.photo.elrelio.model.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class MaskConfigJsonAdapter extends JsonAdapter {

    /**
     * selectName yields 0 for mask, 1 for scale_mode and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("mask", "scale_mode");
    public final JsonAdapter stringAdapter;
    /**
     * A separate String adapter used only for scale_mode; unlike mask, its null result is
     * accepted.
     */
    public final JsonAdapter scaleModeAdapter;
    /**
     * The (String, String, int, marker) constructor, looked up once and reused; volatile so other
     * threads see the stored reference.
     */
    public volatile Constructor constructorRef;

    public MaskConfigJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "mask");
        this.scaleModeAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "scaleMode");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            jsonReader.beginObject();
            String mask = null;
            // Only bit 1 is tracked, because "mask" is required and has no default. defaultsMask is
            // therefore -1 when scale_mode is absent and -3 when it is present.
            int defaultsMask = -1;
            String scaleMode = null;
            while (jsonReader.hasNext()) {
                int iV = jsonReader.selectName(this.options);
                if (iV == -1) {
                    jsonReader.skipName();
                    // The unknown name and its value are both consumed before the next key is
                    // read.
                    jsonReader.skipValue();
                } else if (iV == 0) {
                    mask = (String) this.stringAdapter.fromJson(jsonReader);
                    // An explicit JSON null for mask fails here at once. A mask that is missing
                    // altogether is caught only after the object ends.
                    if (mask == null) {
                        throw Util.unexpectedNull("mask", "mask", jsonReader);
                    }
                } else if (iV == 1) {
                    // Even an explicit null scale_mode counts as present, so it reaches MaskConfig
                    // as null rather than as the default.
                    scaleMode = (String) this.scaleModeAdapter.fromJson(jsonReader);
                    defaultsMask = -3;
                }
            }
            jsonReader.endObject();
            // Example: {"mask":"m","scale_mode":"fit"} gives -3 and new MaskConfig("m","fit"); the
            // same input without mask fails just below.
            if (defaultsMask == -3) {
                if (mask != null) {
                    return new MaskConfig(mask, scaleMode);
                }
                throw Util.missingProperty("mask", "mask", jsonReader);
            }
            // scale_mode was absent: the synthetic constructor applies its default.
            Constructor constructor = this.constructorRef;
            // The lookup runs before the mask check, so input with a missing mask still caches the
            // constructor before failing.
            if (constructor == null) {
                Class[] clsArr = {String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER};
                constructor = MaskConfig.class.getDeclaredConstructor(clsArr);
                this.constructorRef = constructor;
            }
            // Example: {"mask":"m"} leaves -1 and reaches the reflective call with scaleMode null,
            // while {} fails here as a missing mask.
            if (mask == null) {
                throw Util.missingProperty("mask", "mask", jsonReader);
            }
            // A defaultsMask of -1 leaves bit 1 set, which tells the constructor to default scaleMode.
            Object objNewInstance = constructor.newInstance(mask, scaleMode, Integer.valueOf(defaultsMask), null);
            return (MaskConfig) objNewInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        MaskConfig maskConfig = (MaskConfig) obj;
        // A null value goes to ErrorReporter.fail and nothing is written.
        if (maskConfig == null) {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("mask");
        this.stringAdapter.toJson(jsonWriter, maskConfig.getMask());
        jsonWriter.name("scale_mode");
        // The key is always written, carrying whatever getScaleMode returns.
        this.scaleModeAdapter.toJson(jsonWriter, maskConfig.getScaleMode());
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 32 equals the length of the text.
        return new StringBuilder(32).append("GeneratedJsonAdapter(MaskConfig)").toString();
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
