/*
 * Converts a to d and back: each element of the first field goes through the injected i's a, and
 * the second field is copied unchanged.
 */
package io.appmetrica.analytics.billing.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

internal class b(
    private val a: i = i()
) : ProtobufConverter<a, d> {

    override fun fromModel(value: a): d = d().apply {
        this.a = value.a.map {
            this@b.a.a(it)
        }.toTypedArray()
        this.b = value.b
    }

    override fun toModel(value: d): a = a(
        value.a.map { this.a.a(it) },
        value.b
    )
}
