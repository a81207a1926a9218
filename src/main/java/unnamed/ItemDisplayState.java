/*
 * Three display states for an item, ACTIVE, ACTIVE_THUMB and NORMAL, in that ordinal order.
 */
package unnamed;

public enum ItemDisplayState {
    ACTIVE,
    ACTIVE_THUMB,
    NORMAL
}
