package unnamed

import java.io.Externalizable
import java.io.IOException
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput
import kotlin.jvm.Throws

/**
 * Serialization proxy for a map: writes the map's entries and resolves back to the map when read.
 */
private class SerializedMap : Externalizable {
    @JvmField
    var map: Map<*, *>? = null

    constructor() {
        // Readers need this no-arg constructor. It starts with an empty map, which readExternal
        // replaces.
        map = MapFactory.empty()
    }

    /**
     * This leaves map null. It must be assigned before writeExternal, which throws
     * NullPointerException on null.
     */
    constructor(marker: Int)

    /**
     * To read an object from the external storage.
     *
     * @param input to read the object from.
     * @throws IOException if an input/output error occurs.
     * @throws ClassNotFoundException in case class of a serialized object is not found.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte()
        // Any other version byte is rejected, so a stream written in another format fails here.
        if (flags.toInt() != SERIALIZATION_VERSION) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val size = input.readInt()
        // A negative count can only come from a corrupt stream.
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
        val builder: ActiveRecord<Any?, Any?> = ActiveRecord<Any?, Any?>(size)
        repeat(size) {
            // Key is read before value, mirroring the write order in writeExternal.
            builder.put(input.readObject(), input.readObject())
        }
        map = builder.build()
    }

    /**
     * To write an object to the external storage.
     *
     * @param output to write the object to.
     * @throws IOException if an input/output error occurs.
     */
    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        // Write the format version, checked in readExternal().
        output.writeByte(SERIALIZATION_VERSION)
        // Now the map size and contents.
        output.writeInt(map!!.size)
        for (entry in map!!.entries) {
            output.writeObject(entry.key)
            output.writeObject(entry.value)
        }
    }

    /**
     * Replaces this proxy with the deserialized map.
     *
     * Note: invoked by the serialization framework.
     */
    @Suppress("unused")
    private fun readResolve(): Any? = map

    companion object {
        /**
         * serial version UID
         */
        private const val serialVersionUID = 0L
        /**
         * Version number for serialization to ensure compatibility between the
         * serialization of objects and the ability to read them back in.
         *
         *
         * NOTE: [readExternal] and [writeExternal] must
         * both handle changes to this version.
         */
        private const val SERIALIZATION_VERSION = 0
    }
}
