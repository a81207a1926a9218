/*
 * Holds a throwable together with the mode passed to the base class.
 */
package unnamed;

public final class ThrowableWrapper extends ModeHolder {
    public final Throwable cause;

    public ThrowableWrapper(Throwable th, int mode) {
        super(mode);
        this.cause = th;
    }
}
