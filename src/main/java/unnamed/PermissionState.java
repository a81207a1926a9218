/*
 * Three outcomes of a permission check: full, partial or denied.
 */
package unnamed;

public enum PermissionState {
    FULL,
    PARTIAL,
    DENIED
}
