/*
 * Declares no members of its own, so it adds nothing to Callback.
 */
package unnamed;

public final class NoOpCallback implements Callback {
}
