/*
 * Four plain constants with no fields or methods, compared by identity.
 */
package unnamed;

public enum RedirectResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled;
}
