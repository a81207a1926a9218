/*
 * Declares a single no-argument dispose method for implementers to define.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
