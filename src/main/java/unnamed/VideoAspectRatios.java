/*
 * Holds one shared 16:9 Rational as the default aspect ratio.
 */
package unnamed;

import android.util.Rational;

public abstract class VideoAspectRatios {
    public static final Rational DEFAULT_ASPECT_RATIO = new Rational(16, 9);
}
