/*
 * Reads and writes Presentation as a JSON object. The snake_case keys feed_image and header_image
 * map to the feedImage and headerImage properties, and the object also holds title and
 * instructions. The title and each instructions element are LanguageString values, decoded by
 * whatever adapters Moshi supplies for that type. All four keys are required and must be non-null;
 * unknown keys are skipped.
 */
package com.norrebex.gradient.photo.model.aitools;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.List;

import unnamed.ErrorReporter;

public final class PresentationJsonAdapter extends JsonAdapter {
    /**
     * The indexes 0 to 3 in this array are the case labels in fromJson. header_image at index 1
     * has no adapter field of its own.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"feed_image", "header_image", "title", "instructions"});
    public final JsonAdapter feedImageAdapter;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter instructionsAdapter;

    public PresentationJsonAdapter(Moshi moshi) {
        super();
        this.feedImageAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "feedImage");
        this.titleAdapter = moshi.adapter(LanguageString.class, Util.NO_ANNOTATIONS, "title");
        // This builds List<LanguageString>, so an instructions array is decoded element by element
        // through the LanguageString adapter.
        this.instructionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, LanguageString.class), Util.NO_ANNOTATIONS, "instructions");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // These locals stay null until their keys are read, which is how the checks after the loop
        // detect missing keys.
        String feedImage = null;
        String headerImage = null;
        LanguageString title = null;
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
                        // unexpectedNull receives the property name first and the JSON key second,
                        // so the error names both feedImage and feed_image.
                        throw Util.unexpectedNull("feedImage", "feed_image", reader);
                    }

                    feedImage = (String)value;
                    break;
                case 1:
                    // Both image fields are plain strings and share one adapter.
                    value = this.feedImageAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("headerImage", "header_image", reader);
                    }

                    headerImage = (String)value;
                    break;
                case 2:
                    // A title must be a full LanguageString object; a bare string or null here
                    // fails inside the delegate or at the check below.
                    value = this.titleAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }

                    title = (LanguageString)value;
                    break;
                case 3:
                    value = this.instructionsAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("instructions", "instructions", reader);
                    }

                    instructions = (List)value;
            }
        }

        reader.endObject();
        // The checks run in property order, so a payload missing both image keys reports only
        // feed_image.
        if (feedImage == null) {
            throw Util.missingProperty("feedImage", "feed_image", reader);
        } else if (headerImage == null) {
            throw Util.missingProperty("headerImage", "header_image", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (instructions == null) {
            throw Util.missingProperty("instructions", "instructions", reader);
        } else {
            return new Presentation(feedImage, headerImage, title, instructions);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Presentation value_ = (Presentation)value;
        if (value_ != null) {
            writer.beginObject();
            // Keys are written with their JSON spelling, so the output of toJson can be read back
            // by fromJson.
            writer.name("feed_image");
            this.feedImageAdapter.toJson(writer, value_.getFeedImage());
            writer.name("header_image");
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
        // The capacity of 34 equals the length of the appended text.
        return new StringBuilder(34).append("GeneratedJsonAdapter(Presentation)").toString();
    }
}
