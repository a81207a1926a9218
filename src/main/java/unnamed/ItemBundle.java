/*
 * Carries a face landmark pair and a list of items, exposing the list through ItemsProvider;
 * getItems returns the same list object passed in, not a copy.
 */
package unnamed;

import java.util.List;

public final class ItemBundle extends ItemsProvider {
    public final FaceLandmarks2 primary;
    public final LandmarkModel secondary;
    public final List items;

    public ItemBundle(FaceLandmarks2 primary, LandmarkModel secondary, List items) {
        this.primary = primary;
        this.secondary = secondary;
        this.items = items;
    }

    @Override
    public final List getItems() {
        return this.items;
    }
}
