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

public final class PresentationJsonAdapter extends BaseJsonAdapter {
    /**
     * JSON keys are snake_case while the model uses camelCase. Errors pass both names, property
     * first and then the JSON key.
     */
    public final JsonNameOptions options = JsonNameOptions.of(new String[]{"feed_image", "header_image", "title", "instructions"});
    public final BaseJsonAdapter feedImageAdapter;
    public final BaseJsonAdapter titleAdapter;
    public final BaseJsonAdapter instructionsAdapter;

    public PresentationJsonAdapter(JsonAdapterRegistry moshi) {
        super();
        // This single String adapter serves both feed_image and header_image, so headerImage has
        // no adapter field of its own.
        this.feedImageAdapter = moshi.adapterFor(String.class, EmptyAnnotationSet.INSTANCE, "feedImage");
        this.titleAdapter = moshi.adapterFor(LanguageString.class, EmptyAnnotationSet.INSTANCE, "title");
        this.instructionsAdapter = moshi.adapterFor(ShaderUtil.newParameterizedType(List.class, LanguageString.class), EmptyAnnotationSet.INSTANCE, "instructions");
    }

    @Override
    public final Object fromJson(JsonInput reader) {
        reader.beginObject();
        String feedImage = null;
        String headerImage = null;
        LanguageString title = null;
        // All four properties are required. An empty instructions array is accepted because only
        // null is rejected.
        List instructions = null;

        while(reader.hasNext()) {
            Object value;
            switch(reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    value = this.feedImageAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("feedImage", "feed_image", reader);
                    }

                    feedImage = (String)value;
                    break;
                case 1:
                    // Both image fields are plain strings and share one adapter.
                    value = this.feedImageAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("headerImage", "header_image", reader);
                    }

                    headerImage = (String)value;
                    break;
                case 2:
                    value = this.titleAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("title", "title", reader);
                    }

                    title = (LanguageString)value;
                    break;
                case 3:
                    value = this.instructionsAdapter.fromJson(reader);
                    if (value == null) {
                        throw JsonAdapters.unexpectedNull("instructions", "instructions", reader);
                    }

                    instructions = (List)value;
            }
        }

        reader.endObject();
        // Checks run in field order, so if several keys are missing only feed_image is reported.
        if (feedImage == null) {
            throw JsonAdapters.missingProperty("feedImage", "feed_image", reader);
        } else if (headerImage == null) {
            throw JsonAdapters.missingProperty("headerImage", "header_image", reader);
        } else if (title == null) {
            throw JsonAdapters.missingProperty("title", "title", reader);
        } else if (instructions == null) {
            throw JsonAdapters.missingProperty("instructions", "instructions", reader);
        } else {
            return new Presentation(feedImage, headerImage, title, instructions);
        }
    }

    @Override
    public final void toJson(JsonOutput writer, Object value) {
        Presentation value_ = (Presentation)value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("feed_image");
            this.feedImageAdapter.toJson(writer, value_.getFeedImage());
            writer.name("header_image");
            // header_image is written with the same String adapter that reads it.
            this.feedImageAdapter.toJson(writer, value_.getHeaderImage());
            writer.name("title");
            this.titleAdapter.toJson(writer, value_.getTitle());
            writer.name("instructions");
            this.instructionsAdapter.toJson(writer, value_.getInstructions());
            writer.endObject();
        } else {
            ErrorReporter.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // 34 is the exact length of "GeneratedJsonAdapter(Presentation)".
        return CommonUtils.concatWithCapacity(34, "GeneratedJsonAdapter(Presentation)");
    }
}
