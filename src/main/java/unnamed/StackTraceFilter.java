/*
 * Takes a stack trace and returns the array to use in its place.
 */
package unnamed;

public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
