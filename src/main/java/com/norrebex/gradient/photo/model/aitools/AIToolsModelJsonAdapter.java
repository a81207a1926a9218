package com.norrebex.gradient.photo.model.aitools;

import java.util.List;

import unnamed.BaseJsonAdapter;
import unnamed.CommonUtils;
import unnamed.EmptyAnnotationSet;
import unnamed.ErrorReporter;
import unnamed.JsonAdapterRegistry;
import unnamed.JsonAdapters;
import unnamed.JsonInput;
import unnamed.JsonNameOptions;
import unnamed.JsonOutput;
import unnamed.ShaderUtil;

/**
 * JSON adapter for AIToolsModel. All four properties are required and must be non-null. Unknown
 * keys are skipped, and if a key repeats, the later value wins.
 */
public final class AIToolsModelJsonAdapter extends BaseJsonAdapter {
    /**
     * The position of each name here is the case label in fromJson, so reorder both together.
     */
    public final JsonNameOptions options = JsonNameOptions.of(new String[]{"id", "presentation", "urls", "numberOfImages"});
    public final BaseJsonAdapter idAdapter;
    public final BaseJsonAdapter presentationAdapter;
    public final BaseJsonAdapter urlsAdapter;
    public final BaseJsonAdapter numberOfImagesAdapter;

    public AIToolsModelJsonAdapter(JsonAdapterRegistry moshi) {
        super();
        this.idAdapter = moshi.adapterFor(String.class, EmptyAnnotationSet.INSTANCE, "id");
        this.presentationAdapter = moshi.adapterFor(Presentation.class, EmptyAnnotationSet.INSTANCE, "presentation");
        this.urlsAdapter = moshi.adapterFor(ShaderUtil.newParameterizedType(List.class, UrlConfig.class), EmptyAnnotationSet.INSTANCE, "urls");
        // This is the primitive int adapter, so a JSON null for numberOfImages is rejected rather
        // than stored.
        this.numberOfImagesAdapter = moshi.adapterFor(Integer.TYPE, EmptyAnnotationSet.INSTANCE, "numberOfImages");
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        reader.beginObject();
        String id = null;
        Presentation presentation = null;
        List urls = null;
        Integer numberOfImages = null;

        while(reader.hasNext()) {
            Object value;
            switch(reader.selectName(this.options)) {
                // Unknown names are skipped together with their value, so extra server fields do
                // not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    value = this.idAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("id", "id", reader);
                    }

                    id = (String)value;
                    break;
                case 1:
                    value = this.presentationAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("presentation", "presentation", reader);
                    }

                    presentation = (Presentation)value;
                    break;
                case 2:
                    value = this.urlsAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("urls", "urls", reader);
                    }

                    urls = (List)value;
                    break;
                case 3:
                    value = this.numberOfImagesAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("numberOfImages", "numberOfImages", reader);
                    }

                    // The last case has no break. Any case added after it needs one.
                    numberOfImages = (Integer)value;
            }
        }

        // Presence is checked only after the whole object has been read. The first missing
        // property in this order is the one reported.
        reader.endObject();
        if (id == null) {
            throw JsonAdapters.missingProperty("id", "id", reader);
        } else if (presentation == null) {
            throw JsonAdapters.missingProperty("presentation", "presentation", reader);
        } else if (urls == null) {
            throw JsonAdapters.missingProperty("urls", "urls", reader);
        } else if (numberOfImages == null) {
            throw JsonAdapters.missingProperty("numberOfImages", "numberOfImages", reader);
        } else {
            return new AIToolsModel(id, presentation, urls, numberOfImages);
        }
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
        AIToolsModel value_ = (AIToolsModel)value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, value_.getId());
            writer.name("presentation");
            this.presentationAdapter.toJson(writer, value_.getPresentation());
            writer.name("urls");
            this.urlsAdapter.toJson(writer, value_.getUrls());
            writer.name("numberOfImages");
            this.numberOfImagesAdapter.toJson(writer, value_.getNumberOfImages());
            writer.endObject();
        } else {
            // A null model is reported and nothing is written. Nullable values need a null-safe
            // wrapper.
            ErrorReporter.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 34 is the exact length of "GeneratedJsonAdapter(AIToolsModel)", used as a capacity hint.
        return CommonUtils.concatWithCapacity(34, "GeneratedJsonAdapter(AIToolsModel)");
    }
}
