/*
 * Enum with a single constant, BELLY1.
 */
package unnamed;

public enum BellyMode {
    BELLY1;
}
