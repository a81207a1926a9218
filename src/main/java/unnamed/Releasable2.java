package unnamed;

/**
 * A role MultiRoleDelegate and FlagSupplier take on; neither implements a member for it (no other
 * interface they take on declares MultiRoleDelegate's onResultCode either, and no file calls it
 * through one), so it declares none.
 */
public interface Releasable2 {
}
