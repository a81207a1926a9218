/*
 * Callback that takes an ActionItem and returns a boolean result.
 */
package unnamed;

public interface ItemHandler {
    boolean invokeItem(ActionItem item);
}
