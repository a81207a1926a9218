/*
 * Three settings for a toggle: automatic, enabled or disabled.
 */
package unnamed;

public enum ToggleMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
