/*
 * Handles every FeedFeature subtype through one Moshi polymorphic adapter. The "type" string in
 * the JSON object picks the concrete subtype, and that subtype's own adapter, taken from the
 * registry, reads or writes the remaining fields. The constructor builds the polymorphic adapter
 * once, and fromJson and toJson both forward to it.
 */
package com.norrebex.gradient.photo.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import com.squareup.moshi.internal.Util;
import java.io.IOException;

public final class FeedFeatureJsonAdapter extends JsonAdapter {

    /**
     * Built once in the constructor and reused for every read and every write.
     */
    public final JsonAdapter delegate;

    public FeedFeatureJsonAdapter(Moshi registry) {
        // A null registry throws NullPointerException here, before the factory is built.
        registry.getClass();
        // Each subtype needs its class and a unique label under "type". Labels not listed here
        // fall back to FeedFeature.UnknownFeature.INSTANCE.
        PolymorphicJsonAdapterFactory factory = PolymorphicJsonAdapterFactory.of(FeedFeature.class, "type").withSubtype(FeedFeature.Buttons.class, "buttons").withSubtype(FeedFeature.Carousel.class, "carousel").withSubtype(FeedFeature.CarouselLarge.class, "carousel-large").withSubtype(FeedFeature.CarouselSmall.class, "carousel-small").withSubtype(FeedFeature.CarouselSquare.class, "carousel-square").withSubtype(FeedFeature.CarouselVideo.class, "carousel-video").withSubtype(FeedFeature.CarouselVideos.class, "carousel-videos").withSubtype(FeedFeature.Demo.class, "demo").withSubtype(FeedFeature.FeatureEntity.class, "feature").withSubtype(FeedFeature.FeedConfig.class, "config").withSubtype(FeedFeature.Gallery.class, "gallery").withSubtype(FeedFeature.Live.class, "live").withSubtype(FeedFeature.PhotoEditor.class, "photo-editor").withSubtype(FeedFeature.Realtime.class, "realtime").withSubtype(FeedFeature.Recent.class, "recent").withSubtype(FeedFeature.ShareApp.class, "share").withSubtype(FeedFeature.Slider.class, "slider").withSubtype(FeedFeature.Subscription.class, "subscription").withSubtype(FeedFeature.Tiles.class, "tiles").withSubtype(FeedFeature.TryVideo.class, "try-video").withSubtype(FeedFeature.Video.class, "video").withSubtype(FeedFeature.VideoEditor.class, "video-editor").withSubtype(FeedFeature.Viral.class, "viral").withDefaultValue(FeedFeature.UnknownFeature.INSTANCE);
        // create asks the registry for each listed subtype's adapter right away, so a subtype
        // without an adapter fails here at construction rather than on its first read.
        JsonAdapter adapter = factory.create(FeedFeature.class, Util.NO_ANNOTATIONS, registry);

        this.delegate = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.getClass();

        // The delegate looks ahead for the "type" value, then passes the whole object, "type" key
        // included, to the adapter of the chosen subtype.
        Object fromJson = this.delegate.fromJson(reader);

        // The cast only narrows the declared type; the delegate was created for FeedFeature, so
        // its results are FeedFeature values.
        return (FeedFeature) fromJson;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FeedFeature feedFeature = (FeedFeature) value;
        writer.getClass();
        // The delegate writes the value's "type" label together with the fields its subtype
        // adapter writes, so the output can be read back through fromJson.
        this.delegate.toJson(writer, feedFeature);
    }
}
