/*
 * An AutoCloseable whose close always throws NullPointerException through throw null.
 */
package unnamed;

public class ReleasableResource implements AutoCloseable {
    @Override
    public final void close() {
        throw null;
    }

    public static class Scope2 {
    }

}
