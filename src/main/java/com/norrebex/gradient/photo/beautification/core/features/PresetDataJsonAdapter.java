/*
 * Reads and writes PresetData with a required string "feature" and two defaultable values, the
 * boolean "apply_after" and the int "order". A bitmask tracks which defaultable keys were read.
 * When both were present, the public constructor is called directly. Otherwise a reflective
 * constructor that takes the mask and applies PresetData's defaults is looked up once, cached in a
 * volatile field and reused. Exceptions from reading or reflection are rethrown unchanged.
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

public final class PresetDataJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter intAdapter;
    /**
     * Cached on the first read that lacks "apply_after" or "order"; volatile so other threads see
     * it, and a concurrent first use only repeats the lookup.
     */
    public volatile Constructor constructor;

    public PresetDataJsonAdapter(Moshi moshi_) {
        this.options = JsonReader.Options.of("feature", "apply_after", "order");
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        this.stringAdapter = moshi_.adapter(String.class, annotations, "feature");
        this.booleanAdapter = moshi_.adapter(boolean.class, annotations, "applyAfter");
        this.intAdapter = moshi_.adapter(int.class, annotations, "order");
    }

    @Override
    public Object fromJson(JsonReader jsonr_) throws IOException {
        try {
            // Placeholders for absent keys; the set mask bits make the defaults constructor use
            // PresetData's own defaults instead.
            Boolean applyAfter = Boolean.FALSE;
            Integer order = 0;
            jsonr_.beginObject();
            String feature = null;
            // Starts with all bits set; bit 1 (value 2) stands for applyAfter and bit 2 (value 4)
            // for order, matching their constructor positions.
            int mask = -1;

            while (jsonr_.hasNext()) {
                int index = jsonr_.selectName(this.options);
                switch(index) {
                case -1:
                    jsonr_.skipName();
                    jsonr_.skipValue();
                    break;
                case 0:
                    feature = (String)this.stringAdapter.fromJson(jsonr_);
                    if (feature == null) {
                        throw Util.unexpectedNull("feature",
                                "feature", jsonr_);
                    }
                    break;
                case 1:
                    applyAfter = (Boolean)this.booleanAdapter.fromJson(jsonr_);
                    if (applyAfter == null) {
                        throw Util.unexpectedNull("applyAfter",
                                "apply_after", jsonr_);
                    }

                    // -3 is ~2 and clears the applyAfter bit.
                    mask &= -3;
                    break;
                case 2:
                    order = (Integer)this.intAdapter.fromJson(jsonr_);
                    if (order == null) {
                        throw Util.unexpectedNull("order", "order", jsonr_);
                    }

                    // -5 is ~4 and clears the order bit; with both cleared the mask is -1 & ~2 &
                    // ~4 = -7.
                    mask &= -5;
                    break;
                default:
                    break;
                }
            }

            jsonr_.endObject();
            // -7 means both defaultable keys were present. Example: {"feature":"x","order":2}
            // clears only bit 2, leaving -5, so it takes the reflective path and applyAfter
            // receives its default.
            if (mask == -7) {
                // "feature" has no default and is required on both paths.
                if (feature == null) {
                    throw Util.missingProperty("feature",
                            "feature", jsonr_);
                }

                return new PresetData(feature, applyAfter.booleanValue(), order.intValue());
            }

            // Absent defaulted properties go through the synthetic defaults constructor.
            Constructor localConstructor = this.constructor;
            if (localConstructor == null) {
                // Parameters are feature, applyAfter, order, the int mask and the marker type that
                // picks this constructor.
                Class[] parameterTypes = new Class[]{String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER};
                localConstructor = PresetData.class.getDeclaredConstructor(parameterTypes);
                this.constructor = localConstructor;
            }

            // This check follows the constructor lookup, so a missing feature can still fill the
            // cache before failing.
            if (feature == null) {
                throw Util.missingProperty("feature", "feature", jsonr_);
            }

            // Placeholder values ride along for absent keys; the trailing null fills the marker
            // parameter.
            Object instance = localConstructor.newInstance(feature, applyAfter, order, mask, null);
            return (PresetData)instance;
        } catch (Throwable thrown) {
            // rethrow raises the original throwable unchanged, so checked reflection exceptions
            // propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value_) throws IOException {
        PresetData data = (PresetData)value_;
        if (data != null) {
            // All three keys are always written, so output read back takes the direct constructor
            // path.
            jsonw_.beginObject();
            jsonw_.name("feature");
            this.stringAdapter.toJson(jsonw_, data.getFeature());
            jsonw_.name("apply_after");
            Boolean applyAfter = data.getApplyAfter();
            this.booleanAdapter.toJson(jsonw_, applyAfter);
            jsonw_.name("order");
            Integer order = data.getOrder();
            this.intAdapter.toJson(jsonw_, order);
            jsonw_.endObject();
        } else {
            ErrorReporter.fail("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return new StringBuilder(32).append("GeneratedJsonAdapter(PresetData)").toString();
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
