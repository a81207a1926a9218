/*
 * Every data subtype wraps exactly one model in a property named feature, and several subtypes
 * share a model type, so only the subtype tells those entries apart. Data-class equality compares
 * the class as well as feature. Because the sealed base implements Serializable, each wrapper is
 * Serializable, yet serializing an entry still fails at run time when its wrapped model isn't.
 */
package com.norrebex.gradient.photo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One entry of the remote feed config. FeedFeatureJsonAdapter picks the subtype by the "type" label;
 * each subtype carries its model under "instance". Labels it doesn't know read as UnknownFeature.
 */
@JsonClass(generateAdapter = true)
sealed class FeedFeature : Serializable {

    /**
     * The model sits under the JSON key instance but is read in Kotlin as feature.
     */
    @JsonClass(generateAdapter = true)
    data class Buttons(@Json(name = "instance") val feature: ButtonsFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Carousel(@Json(name = "instance") val feature: CarouselFeedFeature) : FeedFeature()

    /**
     * CarouselLargeFeedFeature also backs CarouselVideo, so a check on the model's type cannot
     * separate the two.
     */
    @JsonClass(generateAdapter = true)
    data class CarouselLarge(@Json(name = "instance") val feature: CarouselLargeFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class CarouselSmall(@Json(name = "instance") val feature: CarouselSmallFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class CarouselSquare(@Json(name = "instance") val feature: CarouselSquareFeedFeature) : FeedFeature()

    /**
     * Same model as CarouselLarge; only this subtype marks the entry as the video carousel.
     */
    @JsonClass(generateAdapter = true)
    data class CarouselVideo(@Json(name = "instance") val feature: CarouselLargeFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class CarouselVideos(@Json(name = "instance") val feature: CarouselVideosFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Demo(@Json(name = "instance") val feature: DemoFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class FeatureEntity(@Json(name = "instance") val feature: FeatureItem) : FeedFeature()

    /**
     * ConfigFeedFeature reads is_enabled as true and icon as null when the keys are absent.
     */
    @JsonClass(generateAdapter = true)
    data class FeedConfig(@Json(name = "instance") val feature: ConfigFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Gallery(@Json(name = "instance") val feature: GalleryFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Live(@Json(name = "instance") val feature: LiveFeedFeature) : FeedFeature()

    /**
     * PhotoEditor, Realtime and VideoEditor all wrap InternalRoutingFeedFeature; with the same
     * model x, PhotoEditor(x) still differs from Realtime(x) because equals compares the class.
     */
    @JsonClass(generateAdapter = true)
    data class PhotoEditor(@Json(name = "instance") val feature: InternalRoutingFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Realtime(@Json(name = "instance") val feature: InternalRoutingFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Recent(@Json(name = "instance") val feature: RecentFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class ShareApp(@Json(name = "instance") val feature: ShareAppFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Slider(@Json(name = "instance") val feature: SliderFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Subscription(@Json(name = "instance") val feature: SubscriptionFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Tiles(@Json(name = "instance") val feature: TilesFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class TryVideo(@Json(name = "instance") val feature: TryVideoFeedFeature) : FeedFeature()

    @JsonClass(generateAdapter = true)
    data class Video(@Json(name = "instance") val feature: VideoFeedFeature) : FeedFeature()

    /**
     * Third wrapper of InternalRoutingFeedFeature, after PhotoEditor and Realtime.
     */
    @JsonClass(generateAdapter = true)
    data class VideoEditor(@Json(name = "instance") val feature: InternalRoutingFeedFeature) : FeedFeature()

    /**
     * Last labelled subtype; UnknownFeature below carries no instance payload and, as an object,
     * is a single shared value.
     */
    @JsonClass(generateAdapter = true)
    data class Viral(@Json(name = "instance") val feature: ViralFeedFeature) : FeedFeature()

    /** A feature whose type label this version doesn't know; the feed skips it. */
    object UnknownFeature : FeedFeature()
}
