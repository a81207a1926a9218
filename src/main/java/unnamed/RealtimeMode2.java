/*
 * Two-valued mode: REALTIME or NO_REALTIME, with no other state.
 */
package unnamed;

public enum RealtimeMode2
{
    REALTIME,
    NO_REALTIME;

    RealtimeMode2() {}
}
