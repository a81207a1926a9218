package unnamed;

/**
 * A call run against a connected service client, completing a source (written from TaggedWrapper's remote-call kind,
 * a copy of play-services-base internals).
 */
public interface RemoteCallHandler {
    void accept(Object client, Object source);
}
