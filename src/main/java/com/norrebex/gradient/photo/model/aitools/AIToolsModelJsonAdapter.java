/*
 * Converts AIToolsModel to and from a JSON object with the keys id, presentation, urls and
 * numberOfImages, using Moshi. The constructor asks the given Moshi instance for one delegate
 * adapter per property. fromJson and toJson then pass each value to its delegate, so nested
 * Presentation and UrlConfig values are handled by whatever adapters Moshi resolves for those
 * types. Reading is strict: every known key must be present and non-null, while unknown keys are
 * skipped.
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

public final class AIToolsModelJsonAdapter extends JsonAdapter {
    /**
     * The position of each name in this array is the number selectName returns, so the case labels
     * in fromJson depend on this order. Reordering the names without changing the cases would
     * store values in the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "presentation", "urls", "numberOfImages"});
    public final JsonAdapter idAdapter;
    public final JsonAdapter presentationAdapter;
    public final JsonAdapter urlsAdapter;
    public final JsonAdapter numberOfImagesAdapter;

    public AIToolsModelJsonAdapter(Moshi moshi) {
        super();
        this.idAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "id");
        this.presentationAdapter = moshi.adapter(Presentation.class, Util.NO_ANNOTATIONS, "presentation");
        // Types.newParameterizedType builds List<UrlConfig>, so the delegate decodes each array
        // element as a UrlConfig.
        this.urlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, UrlConfig.class), Util.NO_ANNOTATIONS, "urls");
        // Integer.TYPE selects the primitive int adapter. The decoded value is still boxed, so the
        // local below can use null to mean that the key has not been seen yet.
        this.numberOfImagesAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "numberOfImages");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Each local stays null until its key is read. A local that is still null after the loop
        // shows that its key was absent.
        String id = null;
        Presentation presentation = null;
        List urls = null;
        Integer numberOfImages = null;

        while(reader.hasNext()) {
            Object value;
            switch(reader.selectName(this.options)) {
                case -1:
                    // An unknown name consumes both its name and its value, so the reader stays
                    // positioned at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    value = this.idAdapter.fromJson(reader);
                    if (value == null) {
                        // An explicit JSON null fails at once with unexpectedNull, which is
                        // separate from an absent key; absent keys are reported after the loop.
                        // Both calls pass the property name and the JSON name.
                        throw Util.unexpectedNull("id", "id", reader);
                    }

                    // If a key is repeated, the later value overwrites the earlier one, so the
                    // last occurrence wins.
                    id = (String)value;
                    break;
                case 1:
                    value = this.presentationAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("presentation", "presentation", reader);
                    }

                    presentation = (Presentation)value;
                    break;
                case 2:
                    value = this.urlsAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("urls", "urls", reader);
                    }

                    urls = (List)value;
                    break;
                case 3:
                    value = this.numberOfImagesAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("numberOfImages", "numberOfImages", reader);
                    }

                    numberOfImages = (Integer)value;
            }
        }

        reader.endObject();
        // Missing keys are checked in property order, so when several are absent only the first
        // one is named in the exception.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (presentation == null) {
            throw Util.missingProperty("presentation", "presentation", reader);
        } else if (urls == null) {
            throw Util.missingProperty("urls", "urls", reader);
        } else if (numberOfImages == null) {
            throw Util.missingProperty("numberOfImages", "numberOfImages", reader);
        } else {
            return new AIToolsModel(id, presentation, urls, numberOfImages);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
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
            // This adapter does not write null itself, and the message points callers to the
            // nullSafe() wrapper.
            ErrorReporter.nullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public final String toString() {
        // The capacity of 34 equals the length of the appended text.
        return new StringBuilder(34).append("GeneratedJsonAdapter(AIToolsModel)").toString();
    }
}
