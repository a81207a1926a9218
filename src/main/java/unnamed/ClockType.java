/*
 * Enum of two clock kinds, REALTIME and NON_REALTIME, with no behaviour of its own.
 */
package unnamed;

public enum ClockType {
    REALTIME,
    NON_REALTIME;
}
