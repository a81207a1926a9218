/*
 * A shared handle that does nothing: dispose is empty, it reports no parent, and onChildCancelled
 * always returns false.
 */
package unnamed;

public final class NonDisposableHandle implements Disposable, ChildJobHandle {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final CoroutineJob getParent() {
        return null;
    }

    @Override
    public final boolean onChildCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

}
