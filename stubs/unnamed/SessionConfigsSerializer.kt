// Stand-in for the generated serializer and companion of firebase-sessions' SessionConfigs (a newer
// firebase-sessions release than the served one); kotlinx.serialization reads and writes the five nullable fields.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Reads and writes SessionConfigs' five nullable fields as descriptor elements 0 to 4, in that
 * order, and hands all five to the encoder. Decoding sets one bit per index it reads in a mask, so
 * reading 0 and 2 gives 5. That mask is passed to the constructor, and any index outside 0 to 4
 * throws a SerializationException. SessionConfigsCompanion.serializer returns this same object.
 */
object SessionConfigsSerializer : KSerializer<SessionConfigs> {
    private val booleanSerializer = Boolean.serializer().nullable
    private val doubleSerializer = Double.serializer().nullable
    private val intSerializer = Int.serializer().nullable
    private val longSerializer = Long.serializer().nullable

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.google.firebase.sessions.settings.SessionConfigs") {
        element("sessionsEnabled", booleanSerializer.descriptor)
        element("sessionSamplingRate", doubleSerializer.descriptor)
        element("sessionTimeoutSeconds", intSerializer.descriptor)
        element("cacheDurationSeconds", intSerializer.descriptor)
        element("cacheUpdatedTimeSeconds", longSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: SessionConfigs) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, booleanSerializer, value.sessionsEnabled)
        encodeNullableSerializableElement(descriptor, 1, doubleSerializer, value.sessionSamplingRate)
        encodeNullableSerializableElement(descriptor, 2, intSerializer, value.sessionTimeoutSeconds)
        encodeNullableSerializableElement(descriptor, 3, intSerializer, value.cacheDurationSeconds)
        encodeNullableSerializableElement(descriptor, 4, longSerializer, value.cacheUpdatedTimeSeconds)
    }

    override fun deserialize(decoder: Decoder): SessionConfigs = decoder.decodeStructure(descriptor) {
        var seen = 0
        var enabled: Boolean? = null
        var rate: Double? = null
        var timeout: Int? = null
        var cacheDuration: Int? = null
        var cacheUpdated: Long? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> enabled = decodeNullableSerializableElement(descriptor, 0, booleanSerializer, enabled)
                1 -> rate = decodeNullableSerializableElement(descriptor, 1, doubleSerializer, rate)
                2 -> timeout = decodeNullableSerializableElement(descriptor, 2, intSerializer, timeout)
                3 -> cacheDuration = decodeNullableSerializableElement(descriptor, 3, intSerializer, cacheDuration)
                4 -> cacheUpdated = decodeNullableSerializableElement(descriptor, 4, longSerializer, cacheUpdated)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
            seen = seen or (1 shl index)
        }
        SessionConfigs(seen, enabled, rate, timeout, cacheDuration, cacheUpdated)
    }
}

class SessionConfigsCompanion {
    fun serializer(): KSerializer<SessionConfigs> = SessionConfigsSerializer
}
