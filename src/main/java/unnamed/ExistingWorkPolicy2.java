/*
 * Four plain constants with no fields or methods, compared by identity.
 */
package unnamed;

public enum ExistingWorkPolicy2 {
    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE;
}
