package unnamed.librarykinds

import java.io.IOException
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import unnamed.*

/**
 * Kinds of unnamed.MultiTaskRunner that are lambdas of libraries, moved here verbatim (with the
 * constructor only kind 20 uses): 11-13 are OkHttp's Http2Connection reader (stream start, settings
 * merge and apply), 14 kotlinx-serialization-json's deserialization names map (JsonNames), 15 Compose
 * foundation's lazy layout item provider (NearestRangeKeyIndexMap), 20 androidx.navigation's
 * NavigatorState pop (back stack kept up to popUpTo), 26 kotlinx-serialization's buildSerialDescriptor
 * lambda. No project file constructs them. Left out of the build.
 */
class MultiTaskRunnerLibraryKinds(
    val kind: Int, val primary: Any?, val secondary: Any?,
) : () -> Any? {
    constructor(state: ac7, entry: wb7, saveState: Boolean) : this(20, state, entry)

    override fun invoke(): Any? = when (kind) {
        11 -> {
            val connection = primary as bb5
            val stream = secondary as ib5
            try {
                // On an IOException the stream is closed with PROTOCOL_ERROR. A second IOException
                // from that close is ignored, so nothing escapes this runner.
                connection.a.d(stream)
            } catch (e: IOException) {
                try {
                    stream.d(u93.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }

        12 -> {
            val reader = primary as pl3
            val requested = secondary as yh9
            val merged = Ref.ObjectRef<Any?>()
            val connection = reader.c as bb5
            var delta = 0L
            var changedStreams: Array<ib5>? = null
            // Locks are taken as connection.w, then connection. Code that takes both must use the
            // same order. The outer lock stays held while the merged settings are written out.
            synchronized(connection.w) {
                synchronized(connection) {
                    val previous = connection.r
                    val combined = yh9()
                    // Settings are merged over ids 0 to 9. Bit i of field a marks id i as present.
                    // Previous values are copied first and requested values second, so a requested
                    // id overwrites the old one.
                    for (i in 0 until 10) {
                        if ((1 shl i) and previous.a != 0) {
                            combined.b(i, previous.b[i])
                        }
                    }
                    for (i in 0 until 10) {
                        if ((1 shl i) and requested.a != 0) {
                            combined.b(i, requested.b[i])
                        }
                    }
                    merged.element = combined
                    // Delta is the change in the value combined.a() returns. For example, 65535
                    // before and 1048576 after gives a delta of 982941, which is added to every
                    // open stream.
                    delta = combined.a().toLong() - previous.a()
                    if (delta != 0L && !connection.b.isEmpty()) {
                        // The stream list is copied while the lock is held, so the streams can be
                        // adjusted after the locks are released.
                        changedStreams = connection.b.values.toTypedArray()
                    }
                    val applied = merged.element as yh9
                    connection.r = applied
                    // The kind 13 runner carries the holder of the merged settings and passes them
                    // on to connection.a.
                    baa.b(connection.j, connection.c + " onSettings", MultiTaskRunner(13, connection, merged))
                }
                try {
                    connection.w.a(merged.element as yh9)
                } catch (e: IOException) {
                    // A failure while writing the settings ends the connection with PROTOCOL_ERROR
                    // on both sides.
                    connection.a(u93.PROTOCOL_ERROR, u93.PROTOCOL_ERROR, e)
                }
            }
            val streams = changedStreams
            if (streams != null) {
                for (stream in streams) {
                    synchronized(stream) {
                        stream.e += delta
                        // Waiting threads are woken only when the value grows. A shrink or no
                        // change wakes no one.
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }

        13 -> {
            val connection = primary as bb5
            val merged = secondary as Ref.ObjectRef<*>
            connection.a.a(connection, merged.element as yh9)
            Unit
        }

        14 -> {
            val descriptor = primary as SerialDescriptor
            val json = secondary as Json
            val map = LinkedHashMap<String, Int>()
            zw5.c(json, descriptor)
            val elementsCount = descriptor.elementsCount
            for (index in 0 until elementsCount) {
                // Only an element with exactly one name annotation contributes names. With none,
                // or more than one, singleOrNull gives null and the element is skipped.
                val jsonName = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()
                jsonName?.names?.forEach { jsonNameString ->
                    val entity = if (descriptor.kind == SerialKind.ENUM) {
                        "enum value"
                    } else {
                        "property"
                    }
                    // Each name may map to a single element index. A repeat throws, even when both
                    // uses are on the same element. The message calls it an enum value or a
                    // property according to the descriptor kind.
                    if (map.containsKey(jsonNameString)) {
                        throw tw5(
                            "The suggested name '" + jsonNameString + "' for " + entity + " " + descriptor.getElementName(index) +
                                " is already one of the names for " + entity + " " +
                                descriptor.getElementName(map.getValue(jsonNameString)) + " in " + descriptor
                        )
                    }
                    map[jsonNameString] = index
                }
            }
            // When no element declares names, the shared empty map is returned instead of the
            // empty LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }

        15 -> {
            val contentState = primary as gq2
            val state = secondary as nu7
            val content = contentState.value as bu7
            val nearestRange = (state.d_2.f as a76).value as IntRange
            val keyIndexMap = kh(nearestRange, content)
            cu7(state, content, keyIndexMap)
        }

        20 -> {
            val state = primary as ac7
            val popUpTo = secondary as wb7
            synchronized(state.a) {
                val backStack = state.b
                val entries = backStack.value as Iterable<*>
                val kept = ArrayList<Any?>()
                // Entries before popUpTo are kept, and popUpTo and everything after it are
                // dropped. If popUpTo is not present, every entry is kept. Matching uses equals.
                for (entry in entries) {
                    if (entry as wb7 == popUpTo) {
                        break
                    }
                    kept.add(entry)
                }
                backStack.o(null, kept)
            }
            Unit
        }

        26 -> {
            val serialName = primary as String
            val serializer = secondary as c93
            ahc.c(serialName, y0a.g, arrayOf<ye9>(), ys5(22, serializer))
        }
        else -> throw IllegalStateException("library kind $kind")
    }
}
