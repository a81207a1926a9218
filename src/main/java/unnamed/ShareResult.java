/*
 * Has no members; its static initializer only constructs a ThreadLocal when the class loads.
 */
package unnamed;

public final class ShareResult {

    static {
        new ThreadLocal<>();
    }
}
