package unnamed;

/**
 * A role ProtoCodec takes on. ProtoCodec implements no member for it, so it declares none.
 * SyncedFileWriter's serializer.write(t, stream) is datastore's Serializer, not this role.
 */
public interface Serializer {
}
