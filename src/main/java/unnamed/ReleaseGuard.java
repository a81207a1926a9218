/*
 * Guard whose checkNotReleased passes while released is false and otherwise hands "Already
 * released" to Logger3.fail.
 */
package unnamed;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!released) {
            return;
        }
        Logger3.fail("Already released");
    }
}
