/*
 * Callback that takes one untyped value through accept2.
 */
package unnamed;

public interface ResultCallback9 {
    void accept2(Object value);
}
