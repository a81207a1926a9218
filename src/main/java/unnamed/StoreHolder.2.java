/*
 * A HolderBase subclass that owns one PendingTask, created with each instance.
 */
package unnamed;

public final class StoreHolder extends HolderBase {
    public final PendingTask store = new PendingTask();
}
