package unnamed;

/**
 * How far one HTTP call got, kept as the call's tag: EventListenerFactory moves the phase on as
 * OkHttp reports the call's events, and sets failed when the call fails. The CDN fetchers read it
 * to tell a failure while waiting for or reading the answer (worth another host) from the rest.
 */
public final class RequestState {
    public volatile RequestPhase phase = RequestPhase.START;
    public volatile boolean failed;
}
