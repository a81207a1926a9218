package unnamed;

public final class BoundEventHandler implements Acceptor {
    public final EventDispatcher delegate;
    public final Object target;

    public BoundEventHandler(EventDispatcher eventDispatcher, Object obj) {
        this.delegate = eventDispatcher;
        this.target = obj;
    }

    @Override
    public final void accept(MediaSourceConfig mediaSourceConfig, Timeline2 timeline2) {
        // Passes the fixed target as the first argument on every call.
        this.delegate.dispatch(this.target, mediaSourceConfig, timeline2);
    }
}
