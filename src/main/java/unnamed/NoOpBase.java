/*
 * Base class whose int constructor ignores its argument and delegates to the empty no-argument
 * constructor.
 */
package unnamed;

public class NoOpBase {
    public NoOpBase(int i) {
        this();
    }

    public NoOpBase() {
    }
}
