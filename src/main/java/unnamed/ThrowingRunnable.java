/*
 * A task whose run method takes no arguments and may throw FlaggedException.
 */
package unnamed;

public interface ThrowingRunnable {
    void run() throws FlaggedException;
}
