/*
 * Four override policy levels; declaration order fixes their ordinals and compareTo order.
 */
package unnamed;

public enum OverridePolicy {

    ALWAYS_OVERRIDE,

    HIGH_PRIORITY_REQUIRED,

    REQUIRED,

    OPTIONAL
}
