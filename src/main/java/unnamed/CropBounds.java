/*
 * Holds a RectF together with two ints, track and person, each assigned once in the constructor.
 */
package unnamed;

import android.graphics.RectF;

public final class CropBounds {

    public final int track;

    public final int person;
    public final RectF box;

    public CropBounds(RectF box, int track, int person) {
        this.track = track;
        this.person = person;
        this.box = box;
    }
}
