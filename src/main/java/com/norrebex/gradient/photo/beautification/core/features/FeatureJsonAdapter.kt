package com.norrebex.gradient.photo.beautification.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The "type" field picks the kind of Feature, with the labels of com.norrebex.core.features
 * (empty, local, weighted, full) and the other kinds' names in snake case. FullCrop has no
 * adapter for its model, so it is not listed. An unknown label fails to parse.
 */
class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {

    @Suppress("UNCHECKED_CAST")
    private val featureAdapter: JsonAdapter<Feature> = PolymorphicJsonAdapterFactory
        .of(Feature::class.java, "type")
        .withSubtype(Feature.Empty::class.java, "empty")
        .withSubtype(Feature.Local::class.java, "local")
        .withSubtype(Feature.Weighted::class.java, "weighted")
        .withSubtype(Feature.Full::class.java, "full")
        .withSubtype(Feature.FullImageDuo::class.java, "full_image_duo")
        .withSubtype(Feature.Aligned::class.java, "aligned")
        .withSubtype(Feature.FullImage::class.java, "full_image")
        .withSubtype(Feature.Preset::class.java, "preset")
        .withSubtype(Feature.Segmentation::class.java, "segmentation")
        .create(Feature::class.java, emptySet(), moshi) as JsonAdapter<Feature>

    override fun fromJson(reader: JsonReader): Feature? = featureAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: Feature?) {
        featureAdapter.toJson(writer, value)
    }
}
