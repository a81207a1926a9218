package unnamed;

/**
 * Holds three collaborators, each set once in the constructor.
 */
public final class SessionBundle {

    public SessionBundle(MediaSourceConfig config, SessionConfigurer sessionConfigurer, EventForwarder forwarder) {
        this.config = config;
        this.configurer = sessionConfigurer;
        this.forwarder = forwarder;
    }
    public final MediaSourceConfig config;
    public final SessionConfigurer configurer;
    public final EventForwarder forwarder;
}
