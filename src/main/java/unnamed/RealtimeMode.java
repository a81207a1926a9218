/*
 * Two-value switch between realtime and non-realtime operation.
 */
package unnamed;

public enum RealtimeMode {

    REALTIME, NON_REALTIME;
}
