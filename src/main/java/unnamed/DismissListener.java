/*
 * Callback with two separate notifications: completion and dismissal.
 */
package unnamed;

public interface DismissListener {
    void onComplete();

    void onDismiss();
}
