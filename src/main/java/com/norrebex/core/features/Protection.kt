package com.norrebex.core.features

import java.io.Serializable
import unnamed.kv5
import unnamed.xv5

/**
 * Both count and fallbackId are required and have no defaults.
 */
@xv5(generateAdapter = true)
data class Protection (
        @kv5(name = "count")
        val count: Int,
        @kv5(name = "fallback_id")
        val fallbackId: String
) : Serializable
