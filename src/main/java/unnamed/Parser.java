package unnamed;

/**
 * A role ProtoCodec takes on. No file calls a member through it, so it declares none.
 */
public interface Parser {
}
