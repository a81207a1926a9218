/*
 * Callback pair: a change to count items starting at start, and a full reset.
 */
package unnamed;

public interface FeedItemCallback {
    void onItemRangeChanged(int start, int count);

    void onReset();
}
