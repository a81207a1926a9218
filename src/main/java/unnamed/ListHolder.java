/*
 * Keeps both the list it hands to MultiPassRenderer and a FaceFeature, as public final fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder extends MultiPassRenderer {
    public final ArrayList items;
    public final FaceFeature listener;

    public ListHolder(ArrayList list, FaceFeature faceFeature) {
        super(list);
        this.items = list;
        this.listener = faceFeature;
    }
}
