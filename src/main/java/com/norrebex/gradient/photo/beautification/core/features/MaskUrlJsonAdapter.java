/*
 * Reads and writes MaskUrl with three nullable string keys, "upload", "proceed" and "exec", and an
 * integer "steps" that MaskUrl can default. A bitmask records whether "steps" was present. When it
 * was, the public constructor is called directly; otherwise a reflective constructor that takes
 * the mask and fills defaults is looked up once, cached in a volatile field and reused. Any
 * exception from reading or reflection is rethrown as is.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.reflect.Constructor;

import unnamed.ErrorReporter;

public final class MaskUrlJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;
    /**
     * Filled lazily on the first read that lacks "steps"; being volatile, a value set by one
     * thread is visible to others, and a race at worst looks up the same constructor twice.
     */
    public volatile Constructor constructor;

    public MaskUrlJsonAdapter(Moshi moshi_) {
        this.options = JsonReader.Options.of("upload", "proceed", "exec", "steps");
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        this.stringAdapter = moshi_.adapter(String.class, annotations, "upload");
        this.intAdapter = moshi_.adapter(int.class, annotations, "steps");
    }

    @Override
    public Object fromJson(JsonReader jsonr_) throws IOException {
        try {
            // Placeholder passed when "steps" is absent; the set mask bit then makes the defaults
            // constructor use MaskUrl's own default instead.
            Integer steps = 0;
            jsonr_.beginObject();
            String upload = null;
            String proceed = null;
            String exec = null;
            // Starts with every bit set; only bit 3 (value 8), standing for "steps" as the fourth
            // constructor parameter, is ever cleared.
            int mask = -1;

            while (jsonr_.hasNext()) {
                int index = jsonr_.selectName(this.options);
                switch(index) {
                case -1:
                    jsonr_.skipName();
                    jsonr_.skipValue();
                    break;
                case 0:
                    // The three strings accept JSON null and stay null when absent, so none of
                    // them is checked.
                    upload = (String)this.stringAdapter.fromJson(jsonr_);
                    break;
                case 1:
                    proceed = (String)this.stringAdapter.fromJson(jsonr_);
                    break;
                case 2:
                    exec = (String)this.stringAdapter.fromJson(jsonr_);
                    break;
                case 3:
                    steps = (Integer)this.intAdapter.fromJson(jsonr_);
                    if (steps == null) {
                        throw Util.unexpectedNull("steps", "steps", jsonr_);
                    }

                    // -9 is ~8, so this clears bit 3 and turns -1 into -9.
                    mask &= -9;
                    break;
                default:
                    break;
                }
            }

            jsonr_.endObject();
            // Example: {"steps":3} leaves the mask at -9 and uses the direct constructor with 3;
            // {} leaves -1 and takes the reflective path.
            if (mask == -9) {
                return new MaskUrl(upload, proceed, exec, steps.intValue());
            }

            // Absent defaulted properties go through the synthetic defaults constructor.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
                // The four properties in order, then the int mask, then the marker type that sets
                // this constructor apart.
                Class[] parameterTypes = new Class[]{String.class, String.class, String.class, int.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER};
                localConstructor = MaskUrl.class.getDeclaredConstructor(parameterTypes);
                this.constructor = localConstructor;
            }

            // The trailing null fills the marker parameter.
            Object instance = localConstructor.newInstance(upload, proceed, exec, steps, mask, null);
            return (MaskUrl)instance;
        } catch (Throwable thrown) {
            // rethrow raises the original throwable unchanged, so checked reflection exceptions
            // reach callers without wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value_) throws IOException {
        MaskUrl url = (MaskUrl)value_;
        if (url != null) {
            jsonw_.beginObject();
            jsonw_.name("upload");
            String upload = url.getUpload();
            JsonAdapter adapter = this.stringAdapter;
            adapter.toJson(jsonw_, upload);
            jsonw_.name("proceed");
            adapter.toJson(jsonw_, url.getProceed());
            jsonw_.name("exec");
            adapter.toJson(jsonw_, url.getExec());
            jsonw_.name("steps");
            Integer steps = url.getSteps();
            // All four keys are always written, with null strings written through the string
            // adapter.
            this.intAdapter.toJson(jsonw_, steps);
            jsonw_.endObject();
        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(29).append("GeneratedJsonAdapter(MaskUrl)").toString();
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
