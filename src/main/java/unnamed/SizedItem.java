/*
 * Declares a single getSize method that reports an integer size.
 */
package unnamed;

public interface SizedItem {
    int getSize();

}
