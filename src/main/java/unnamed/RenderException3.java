/*
 * An ErrorCodeIOException subtype that passes its integer code and cause straight to the parent
 * constructor.
 */
package unnamed;

public final class RenderException3 extends ErrorCodeIOException {
    public RenderException3(final int n, final Exception ex) {
        super(n, ex);
    }
}
