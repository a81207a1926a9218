/*
 * Four availability states: unavailable, in progress, failed with an error, or available.
 */
package unnamed;

public enum Availability {
    UNAVAILABLE,
    PROGRESS,
    ERROR,
    AVAILABLE
}
