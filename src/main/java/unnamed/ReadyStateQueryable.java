/*
 * Reports readiness from the owner's state.ready flag. The owner must be a DefaultItemOwner, or
 * the cast throws ClassCastException.
 */
package unnamed;

public final class ReadyStateQueryable implements StateQueryable {
    public final ItemOwner owner;

    public ReadyStateQueryable(ItemOwner itemOwner) {
        this.owner = itemOwner;
    }

    @Override
    public final boolean isReady() {
        return ((DefaultItemOwner) this.owner).state.ready;
    }
}
