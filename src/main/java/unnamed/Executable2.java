/*
 * Single-method callback: an implementation performs one action through execute and returns no
 * result.
 */
package unnamed;

public interface Executable2 {
    void execute();
}
