/*
 * Holds two untyped lists, stored by reference with no copy here, so later changes by the caller
 * show through.
 */
package unnamed;

import java.util.ArrayList;

/** Analytics4 logs "photo-saved" for this marker. */
public final class PhotoSavedEvent implements AnalyticsEvent2 {
    public final ArrayList eventParams;
    public final ArrayList categories;

    public PhotoSavedEvent(ArrayList eventParams, ArrayList categories) {
        this.eventParams = eventParams;
        this.categories = categories;
    }
}
