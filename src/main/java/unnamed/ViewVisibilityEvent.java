/*
 * Two constants that tell a view's appearance apart from its disappearance.
 */
package unnamed;

public enum ViewVisibilityEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;
}
