package unnamed;

/**
 * A count of items held so far. NewFeedPresenter's viral-item tap (BackgroundTask.trackViralItem)
 * takes it (AttemptsCounter: the AI tools' attempts left) before the pro check and passes whether
 * it is above 0; DispatchHolder's counter kinds (an AtomicInteger target) implement it too.
 */
public interface ItemCounter {
    int count();
}
