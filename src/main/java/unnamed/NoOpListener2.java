/*
 * Final class that implements ServiceProvider and declares no members of its own.
 */
package unnamed;

public final class NoOpListener2 implements ServiceProvider {
}
