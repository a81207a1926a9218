/*
 * A Toggle whose isEnabled always reports false.
 */
package unnamed;

public final class DisabledCheck implements Toggle {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
