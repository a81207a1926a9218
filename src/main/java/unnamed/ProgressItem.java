package unnamed;

import java.util.List;

/**
 * The last onboarding page: a progress circle under a title while the answers of the question
 * pages are taken into account.
 */
public class ProgressItem extends ScreenItem {
    public final int title;
    public final List items;

    public ProgressItem(int title, List items) {
        this.title = title;
        this.items = items;
    }
}
