package unnamed;

/**
 * Callback receiving a media source config together with a timeline.
 */
public interface Acceptor {
	void accept(final MediaSourceConfig mediaSourceConfig, final Timeline2 timeline);
}
