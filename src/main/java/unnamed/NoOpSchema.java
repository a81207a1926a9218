/*
 * Holds one shared instance of this member-less ConfirmationResult subclass in INSTANCE.
 */
package unnamed;

public final class NoOpSchema extends ConfirmationResult {

   public static final NoOpSchema INSTANCE = new NoOpSchema();
}
