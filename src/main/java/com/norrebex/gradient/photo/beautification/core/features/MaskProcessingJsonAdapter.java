/*
 * Serializes the MaskProcessing hierarchy through a Moshi polymorphic adapter keyed on a "type"
 * label, where "color" selects MaskProcessing.Color and "contrast" selects
 * MaskProcessing.Contrast. Reading and writing both pass straight through to that delegate.
 */
package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

public final class MaskProcessingJsonAdapter extends JsonAdapter {

    public final JsonAdapter delegate;

    public MaskProcessingJsonAdapter(Moshi moshi_) {
        JsonAdapter adapter = PolymorphicJsonAdapterFactory.of(MaskProcessing.class, "type")
                .withSubtype(MaskProcessing.Color.class, "color")
                .withSubtype(MaskProcessing.Contrast.class, "contrast")
                .withDefaultValue(MaskProcessing.Unknown.INSTANCE)
                .create(MaskProcessing.class, Util.NO_ANNOTATIONS, moshi_);
        this.delegate = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader_) throws IOException {
        return (MaskProcessing)this.delegate.fromJson(reader_);
    }

    @Override
    public void toJson(JsonWriter jsonw_, Object value_) throws IOException {
        this.delegate.toJson(jsonw_, (MaskProcessing)value_);
    }
}
