package unnamed;

/**
 * A role ProtoCodec takes on. ProtoCodec implements no member for it, so it declares none.
 * GeneratedMessageSchema's writer.output is protobuf's output writer, not this role.
 */
public interface Writer {
}
