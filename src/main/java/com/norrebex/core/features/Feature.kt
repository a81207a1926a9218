/*
 * A sealed, Moshi-serializable wrapper that tags each feature as one kind: a bare local id, an
 * "instance" payload of FullFeature, WeightedFeature or FullImageDuoFeature, or an empty
 * placeholder. Callers branch on the subclass.
 */
package com.norrebex.core.features

import java.io.Serializable
import unnamed.EventLoggers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
sealed class Feature : Serializable {

    @JsonClass(generateAdapter = true)
    class Local(
        @Json(name = "id") val id: String
    ) : Feature(), Serializable {

        // Supported when the id is known to the local lookup.
        val isSupported: Boolean
            get() = EventLoggers.logger.find(id) != null
    }

    @JsonClass(generateAdapter = true)
    class Full(
        @Json(name = "instance") val feature: FullFeature
    ) : Feature(), Serializable

    @JsonClass(generateAdapter = true)
    class Weighted(
        @Json(name = "instance") val feature: WeightedFeature
    ) : Feature(), Serializable

    @JsonClass(generateAdapter = true)
    class FullImageDuo(
        @Json(name = "instance") val feature: FullImageDuoFeature
    ) : Feature(), Serializable

    @JsonClass(generateAdapter = true)
    class Empty : Feature(), Serializable

    /**
     * Only Full and Weighted contribute scopes. FullImageDuo, Local and Empty all yield an empty
     * list, even though FullImageDuoFeature carries its own scope list.
     */
    val scopes: List<String>
        get() = when (this) {
            is Full -> feature.scope
            is Weighted -> feature.scope
            else -> listOf()
        }
}
