package com.norrebex.gradient.photo.beautification.core.features;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Logger3;
import unnamed.PolymorphicFactory;

/**
 * Delegates to a polymorphic adapter. Label "color" maps to Color and "contrast" to Contrast.
 */
public final class MaskProcessingJsonAdapter extends JsonAdapter {

    public final JsonAdapter delegate;

    public MaskProcessingJsonAdapter(Moshi moshi_) {
        List list = Collections.EMPTY_LIST;
        if (list.contains("color")) {
            Logger3.log("Labels must be unique.");
            throw null;
        }
        ArrayList labels = new ArrayList<>(list);
        labels.add("color");
        ArrayList subtypes = new ArrayList<>(list);
        subtypes.add(MaskProcessing.Color.class);
        // withDefaultValue makes an unrecognized label decode to Unknown.INSTANCE instead of
        // throwing.
        JsonAdapter adapter = new PolymorphicFactory(MaskProcessing.class, labels, subtypes, null)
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
