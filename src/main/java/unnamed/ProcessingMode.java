/*
 * Two processing modes, real-time and non-real-time; REALTIME has ordinal 0.
 */
package unnamed;

public enum ProcessingMode {
    REALTIME,
    NON_REALTIME;
}
