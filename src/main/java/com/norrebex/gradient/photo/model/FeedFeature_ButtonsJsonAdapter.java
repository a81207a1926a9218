package com.norrebex.gradient.photo.model;

import unnamed.CommonUtils;
import unnamed.EmptyAnnotationSet;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonInputReader;
import unnamed.JsonNameOptions;
import unnamed.JsonOutputWriter;
import unnamed.JsonTypeAdapter;

/**
 * Reads and writes FeedFeature.Buttons as {"instance": …}. The inner ButtonsFeature is read and
 * written by the registry's adapter.
 */
public final class FeedFeature_ButtonsJsonAdapter extends JsonTypeAdapter {

    public final JsonTypeAdapter featureAdapter;
    public final JsonNameOptions options = JsonNameOptions.of("instance");

    public FeedFeature_ButtonsJsonAdapter(JsonAdapterRegistry registry) {
        registry.getClass();
        JsonTypeAdapter adapterFor = registry.adapterFor(ButtonsFeature.class, EmptyAnnotationSet.INSTANCE, "feature");

        this.featureAdapter = adapterFor;
    }

    @Override
    public final Object fromJson(JsonInputReader reader) {
        reader.getClass();
        reader.beginObject();
        ButtonsFeature buttonsFeature = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // -1 means a key other than "instance". Its name and value are skipped. If "instance"
            // repeats, the last one wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                buttonsFeature = (ButtonsFeature) this.featureAdapter.fromJson(reader);
                // An explicit null is reported as property "feature", JSON key "instance".
                if (buttonsFeature == null) {
                    throw JsonAdapters.unexpectedNull("feature", "instance", reader);
                }
            }
        }
        reader.endObject();
        // A missing "instance" throws instead of building an empty wrapper.
        if (buttonsFeature != null) {
            return new FeedFeature.Buttons(buttonsFeature);
        }
        throw JsonAdapters.missingProperty("feature", "instance", reader);
    }

    @Override
    public final void toJson(JsonOutputWriter writer, Object value) {
        FeedFeature.Buttons buttons = (FeedFeature.Buttons) value;
        writer.getClass();
        // A null value writes nothing and goes to ErrorReporter.reportNull.
        if (buttons != null) {
            writer.beginObject();
            writer.name("instance");
            this.featureAdapter.toJson(writer, buttons.getFeature());
            writer.endObject();
            return;
        }
        ErrorReporter.reportNull("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 41 is the length of the string below.
        return CommonUtils.buildString(41, "GeneratedJsonAdapter(FeedFeature.Buttons)");
    }
}
