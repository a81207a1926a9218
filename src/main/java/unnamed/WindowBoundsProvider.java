/*
 * Reports an Activity's visible bounds as a Rect; DEFAULT is AppUtils.ONE.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {

    static AppUtils DEFAULT = AppUtils.ONE;

    Rect getVisibleBounds(Activity activity);
}
