/*
 * Mutable holder for one feed item's visibility, enabled flag, label and target.
 */
package unnamed;

public final class FeedItemState {
    public boolean visible;
    public boolean enabled;
    public String label;
    public Builder2 target;

}
