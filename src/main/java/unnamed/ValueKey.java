/*
 * BaseStyle subclass whose equality also requires the other object to be a ValueKey, with a hash
 * taken from style alone.
 */
package unnamed;

public final class ValueKey extends BaseStyle {
    @Override
    public final boolean equals(Object other) {
        return other instanceof ValueKey && super.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }
}
