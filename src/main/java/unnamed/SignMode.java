/*
 * Three constants, whose ordinals are 0 to 2 in the order declared.
 */
package unnamed;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED
}
