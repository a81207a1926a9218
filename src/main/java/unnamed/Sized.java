/*
 * Interface for anything that exposes an int through value().
 */
package unnamed;

public interface Sized {
    int value();
}
