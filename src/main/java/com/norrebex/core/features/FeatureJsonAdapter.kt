/*
 * Reads and writes any Feature by handing the work to a polymorphic adapter that reads the "type"
 * field and picks one of five registered subtypes. Each subtype is then handled by the adapter
 * Moshi resolves for that class.
 */
package com.norrebex.core.features

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {

    /**
     * The factory's create returns an untyped, nullable adapter, so the cast is needed. Reading
     * fails when "type" is missing or holds a label outside the five listed.
     */
    @Suppress("UNCHECKED_CAST")
    private val featureAdapter: JsonAdapter<Feature> = PolymorphicJsonAdapterFactory
        .of(Feature::class.java, "type")
        .withSubtype(Feature.Empty::class.java, "empty")
        .withSubtype(Feature.Local::class.java, "local")
        .withSubtype(Feature.Weighted::class.java, "weighted")
        .withSubtype(Feature.Full::class.java, "full")
        .withSubtype(Feature.FullImageDuo::class.java, "full_image_duo")
        .create(Feature::class.java, emptySet(), moshi) as JsonAdapter<Feature>

    override fun fromJson(reader: JsonReader): Feature? {
        return featureAdapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Feature?) {
        featureAdapter.toJson(writer, value)
    }
}
