package com.norrebex.core.features

import java.io.Serializable
import unnamed.EventLoggers
import unnamed.kv5
import unnamed.xv5

/**
 * Only Full and Weighted expose scopes, so a new subclass that has scopes must be added to the
 * when in scopes.
 */
@xv5(generateAdapter = true)
sealed class Feature : Serializable {

    @xv5(generateAdapter = true)
    class Local(
        @kv5(name = "id") val id: String
    ) : Feature(), Serializable {

        // Supported when the id is known to the local lookup.
        val isSupported: Boolean
            get() = EventLoggers.logger.find(id) != null
    }

    @xv5(generateAdapter = true)
    class Full(
        @kv5(name = "instance") val feature: FullFeature
    ) : Feature(), Serializable

    @xv5(generateAdapter = true)
    class Weighted(
        @kv5(name = "instance") val feature: WeightedFeature
    ) : Feature(), Serializable

    @xv5(generateAdapter = true)
    class FullImageDuo(
        @kv5(name = "instance") val feature: FullImageDuoFeature
    ) : Feature(), Serializable

    @xv5(generateAdapter = true)
    class Empty : Feature(), Serializable

    /**
     * Local, Empty and FullImageDuo all yield an empty list, even though FullImageDuoFeature has
     * its own scope field.
     */
    val scopes: List<String>
        get() = when (this) {
            is Full -> feature.scope
            is Weighted -> feature.scope
            else -> listOf()
        }
}
