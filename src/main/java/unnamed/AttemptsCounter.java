package unnamed;

/**
 * The AI tools' attempt count, kept in the settings under "ai_tool_attempts"; ViralFragment spends
 * one each time its screen opens (CoroutineCaseLambda kind 1); the feed's viral-item tap reads it
 * as NewFeedPresenter.itemCounter (BackgroundTask.trackViralItem).
 */
public final class AttemptsCounter implements ItemCounter {
    public final PrefsStore storage;

    public AttemptsCounter(PrefsStore storage) {
        this.storage = storage;
    }

    /** Attempts left. No file writes a starting allowance, so an unset count reads as the store's 0. */
    public final int getCount() {
        return this.storage.getInt("ai_tool_attempts");
    }

    @Override
    public int count() {
        return getCount();
    }
}
