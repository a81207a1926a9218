/*
 * Schema for a message in MessageSet wire form, whose content is held only as unknown fields and
 * extensions. Parsing turns each field 1 group into either a typed extension, found by type id in
 * the registry, or raw bytes kept in the unknown-field set under that type id; sizing and writing
 * walk the same two stores. A shared unknown-field set or frozen extension set is replaced before
 * parsing writes to it, and makeImmutable freezes both again. writeTo emits only unknown fields
 * and raises an error if any extension is stored.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class GeneratedMessageSchema implements MessageSchema {
    public final UnknownFieldSchema unknownFieldSchema;
    /**
     * Fixed at construction from the default instance's type; it gates extension merging,
     * comparison, sizing and hashing, while isInitialized, makeImmutable and parsing cast to
     * ExtendableMessage regardless.
     */
    public final boolean hasExtensions;
    public final MessageLite defaultInstance;

    public GeneratedMessageSchema(UnknownFieldSchema unknownFieldSchema, MessageLite messageLite) {
        ExtensionSchema liteSchema = ExtensionSchemas.lite;
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = messageLite instanceof ExtendableMessage;
        this.defaultInstance = messageLite;
    }

    @Override
    public final boolean isInitialized(Object object) {
        // Initialization depends only on the extension set, and the cast assumes every message
        // handled here is extendable.
        return ((ExtendableMessage) object).extensions.isInitialized();
    }

    @Override
    public final void makeImmutable(Object object) {
        this.unknownFieldSchema.getClass();
        // Freezing clears the mutable flag on this message's own unknown-field set; the extension
        // set is frozen separately below.
        UnknownFieldSet unknownFields = ((LiteMessageBase) object).unknownFields;
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        ExtensionSchema liteSchema = ExtensionSchemas.lite;
        ((ExtendableMessage) object).extensions.makeImmutable();
    }

    @Override
    public final Object newInstance() {
        // The message type comes from the default instance: dynamic method 4 is called on it
        // directly when it is a LiteMessageBase, otherwise dynamic method 5 yields a builder whose
        // partial build skips required-field checks.
        MessageLite messageLite = this.defaultInstance;
        if (messageLite instanceof LiteMessageBase) {
            return (LiteMessageBase) ((LiteMessageBase) messageLite).dynamicMethod(4, null);
        }
        return ((MessageBuilder) ((LiteMessageBase) messageLite).dynamicMethod(5, null)).buildPartial();
    }

    @Override
    public final void mergeFrom(Object object, Object object2) {
        // Unknown fields are always merged, extension fields only when the type is extendable.
        FieldMergers.mergeUnknownFields(object, object2);
        if (this.hasExtensions) {
            ExtensionSchema liteSchema = ExtensionSchemas.lite;
            FieldMergers.mergeExtensionFields(object, object2);
        }
    }

    @Override
    public final boolean equals(LiteMessageBase message, LiteMessageBase other) {
        // Unknown fields are compared first, so a mismatch there returns false without touching
        // extensions.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            return ((ExtendableMessage) message).extensions.equals(((ExtendableMessage) other).extensions);
        }
        return true;
    }

    @Override
    public final void mergeFrom(Object object, byte[] data, int position, int limit, ParseRegisters registers) {
        LiteMessageBase liteMessage = (LiteMessageBase) object;
        UnknownFieldSet unknownFields = liteMessage.unknownFields;
        // The shared default unknown-field set must not be written into, so a fresh set is
        // attached to this message before parsing adds to it.
        if (unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            unknownFields = UnknownFieldSet.newInstance();
            liteMessage.unknownFields = unknownFields;
        }
        ExtendableMessage extendableMessage = (ExtendableMessage) object;
        FieldSet extensions = extendableMessage.extensions;
        // A frozen extension set is cloned and the clone attached, so parsing never mutates a set
        // that makeImmutable has locked.
        if (extensions.immutable) {
            extensions = extensions.clone();
            extendableMessage.extensions = extensions;
        }
        // Holds the extension resolved from the latest type id (field 2), used when the field 3
        // payload is read.
        Extension extension = null;
        while (position < limit) {
            position = WireDecoder.readVarint(data, position, registers);
            // Tags follow the protobuf layout, field number above the low three wire-type bits, so
            // 11 is field 1 starting a group and 12 is field 1 ending it.
            int tag = registers.intValue;
            Map extensionMap = registers.extensionRegistry.extensionMap;
            MessageLite defaultInstance = this.defaultInstance;
            if (tag == 11) {
                // message set item group: type id (field 2) and message (field 3)
                int typeId = 0;
                ByteString rawBytes = null;
                while (position < limit) {
                    position = WireDecoder.readVarint(data, position, registers);
                    int itemTag = registers.intValue;
                    int fieldNumber = itemTag >>> 3;
                    int wireType = itemTag & 7;
                    if (fieldNumber != 2) {
                        if (fieldNumber == 3) {
                            if (extension != null) {
                                MessageLite prototype = extension.prototype;
                                position = WireDecoder.readMessageField(SchemaRegistry.instance.schemaFor(prototype.getClass()), data, position, limit, registers);
                                Object value = registers.objectValue;
                                extensions.setField(extension.descriptor, value);
                                continue;
                            }
                            // With no extension resolved, a length-delimited payload is kept as
                            // raw bytes and stored as an unknown field once the group ends.
                            if (wireType == 2) {
                                position = WireDecoder.readBytesField(data, position, registers);
                                rawBytes = (ByteString) registers.objectValue;
                                continue;
                            }
                        }
                    } else if (wireType == 0) {
                        position = WireDecoder.readVarint(data, position, registers);
                        typeId = registers.intValue;
                        // Extensions are keyed by both the type id and this schema's default
                        // instance, so a number registered for another containing type does not
                        // match.
                        extension = (Extension) extensionMap.get(new ExtensionKey(typeId, defaultInstance));
                        continue;
                    }
                    // The end-group tag closes the item; any other field inside it is skipped.
                    if (itemTag == 12) {
                        break;
                    }
                    position = WireDecoder.skipField(itemTag, data, position, limit, registers);
                }
                if (rawBytes != null) {
                    // Raw bytes go under tag typeId << 3 | 2; for type id 5 that is 42, and sizing
                    // and writing recover the 5 with >>> 3.
                    unknownFields.storeField(typeId << 3 | 2, rawBytes);
                }
            } else if ((tag & 7) == 2) {
                // Outside a group, a length-delimited field is looked up as an extension by field
                // number; unmatched ones become unknown fields, and every other wire type is
                // skipped.
                extension = (Extension) extensionMap.get(new ExtensionKey(tag >>> 3, defaultInstance));
                if (extension != null) {
                    MessageLite prototype = extension.prototype;
                    position = WireDecoder.readMessageField(SchemaRegistry.instance.schemaFor(prototype.getClass()), data, position, limit, registers);
                    Object value = registers.objectValue;
                    extensions.setField(extension.descriptor, value);
                } else {
                    position = WireDecoder.readUnknownField(tag, data, position, limit, unknownFields, registers);
                }
            } else {
                position = WireDecoder.skipField(tag, data, position, limit, registers);
            }
        }
        // The decoders must land exactly on limit; the loop cannot stop short, so any other value
        // means a field ran past the end.
        if (position == limit) {
            return;
        }
        UncheckedThrows.throwUnchecked("Failed to parse the message.");
    }

    @Override
    public final int getSerializedSize(MessageLite messageLite) {
        UnknownFieldSet unknownFields = ((LiteMessageBase) messageLite).unknownFields;
        // -1 marks an uncomputed size; the cached value covers unknown-field items only, while
        // extension sizes are recomputed on each call.
        int size = unknownFields.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                int typeId = unknownFields.tags[i] >>> 3;
                ByteString bytes = (ByteString) unknownFields.objects[i];
                // Each item counts two group tags, the type id field (tag plus varint) and the
                // length-delimited payload field; for type id 5 the part before the payload is 1 +
                // 1 + 1 + 1 = 4 bytes.
                int groupTagSize = CodedOutputStream.computeUInt32SizeNoTag(8);
                int typeIdTagSize = CodedOutputStream.computeUInt32SizeNoTag(16);
                int typeIdFieldSize = CodedOutputStream.computeUInt32SizeNoTag(typeId) + typeIdTagSize;
                int messageTagSize = CodedOutputStream.computeUInt32SizeNoTag(24);
                int length = bytes.size();
                size += groupTagSize + groupTagSize + typeIdFieldSize + WireSizes.lengthDelimited(length, length, messageTagSize);
            }
            unknownFields.memoizedSerializedSize = size;
        }
        if (this.hasExtensions) {
            // The sorted map keeps some entries in an array and the rest in an overflow set, so
            // both loops are needed to cover every extension.
            SortedEntryMap fields = ((ExtendableMessage) messageLite).extensions.fields;
            int arrayEntryCount = fields.arrayEntryCount;
            int extensionsSize = 0;
            for (int i = 0; i < arrayEntryCount; i++) {
                ArrayMapEntry entry = fields.getArrayEntryAt(i);
                ExtensionDescriptor key = (ExtensionDescriptor) entry.getKey();
                Object value = entry.getValue();
                JavaType javaType = key.fieldType.javaType;
                JavaType intType = JavaType.INT;
                extensionsSize += FieldSet.computeFieldSize(key, value);
            }
            for (Map.Entry entry : (Set<Map.Entry>) fields.getOverflowEntries()) {
                ExtensionDescriptor key = (ExtensionDescriptor) entry.getKey();
                Object value = entry.getValue();
                JavaType javaType = key.fieldType.javaType;
                JavaType intType = JavaType.INT;
                extensionsSize += FieldSet.computeFieldSize(key, value);
            }
            size += extensionsSize;
        }
        return size;
    }

    @Override
    public final int hashCode(LiteMessageBase message) {
        int n = message.unknownFields.hashCode();
        if (this.hasExtensions) {
            // Combines as extension-map hash + 53 × unknown-fields hash; without extensions the
            // unknown-fields hash is returned unchanged.
            return ((ExtendableMessage) message).extensions.fields.hashCode() + n * 53;
        }
        return n;
    }

    @Override
    public final void writeTo(Object object, Writer writer) throws SerializationException {
        Iterator iterator = ((ExtendableMessage) object).extensions.iterator();
        // Only the unknown-field form is written; a message holding any extension falls through to
        // the error below.
        if (!iterator.hasNext()) {
            UnknownFieldSet unknownFields = ((LiteMessageBase) object).unknownFields;
            for (int i = 0; i < unknownFields.count; i++) {
                int typeId = unknownFields.tags[i] >>> 3;
                Object item = unknownFields.objects[i];
                // Items stored by parsing are ByteStrings; any other item is treated as a message
                // and written with its own length prefix.
                boolean isBytes = item instanceof ByteString;
                CodedOutputStream output = (CodedOutputStream) writer.output;
                if (isBytes) {
                    ByteString bytes = (ByteString) item;
                    // Each item is framed as a field 1 group: start tag 11, type id as field 2,
                    // payload as field 3, end tag 12.
                    output.writeUInt32NoTag(11);
                    output.writeUInt32(2, typeId);
                    output.writeBytes(3, bytes);
                    output.writeUInt32NoTag(12);
                } else {
                    MessageLite itemMessage = (MessageLite) item;
                    output.writeUInt32NoTag(11);
                    output.writeUInt32(2, typeId);
                    // 26 is field 3 with wire type 2, written by hand so the length prefix can
                    // come from the message's serialized size ahead of its bytes.
                    output.writeUInt32NoTag(26);
                    LiteMessageBase liteMessage = (LiteMessageBase) itemMessage;
                    output.writeUInt32NoTag(liteMessage.serializedSize());
                    liteMessage.writeTo(output);
                    output.writeUInt32NoTag(12);
                }
            }
            return;
        }
        JavaType javaType = ((ExtensionDescriptor) ((Map.Entry) iterator.next()).getKey()).fieldType.javaType;
        JavaType intType = JavaType.INT;
        StateErrors.throwIllegalState("Found invalid MessageSet item.");
    }
}
