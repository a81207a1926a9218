package unnamed;

/**
 * A role ProtoCodec, FlagSupplier and MultiRoleWrapper take on; none of them implements a member for it, so it declares none.
 */
public interface Cancellable {
}
