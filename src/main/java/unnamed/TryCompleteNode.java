package unnamed;

public final class TryCompleteNode extends AtomicNode {
    // Completes with the null sentinel; the argument is not stored.
    public final boolean tryComplete(Object value) {
        // Succeeds only while no value is set, so later calls return false.
        if (AtomicNode.atomicHelper.compareAndSetValue(this, null, AtomicNode.NULL_VALUE)) {
            AtomicNode.complete(this);
            return true;
        }
        return false;
    }
}
