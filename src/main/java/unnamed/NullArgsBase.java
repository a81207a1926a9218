/*
 * An abstract BaseComponent whose no-argument constructor passes null, null and 0 up.
 */
package unnamed;

public abstract class NullArgsBase extends BaseComponent {
    protected NullArgsBase() {
        super(null, null, 0);
    }
}
