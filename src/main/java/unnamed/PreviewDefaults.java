/*
 * Holds shared defaults: a 320x240 preview size and an AreaComparator built with false.
 */
package unnamed;

import android.util.Size;

public abstract class PreviewDefaults {
   public static final Size PREVIEW_SIZE = new Size(320, 240);
   public static final AreaComparator DEFAULT_SETTINGS = new AreaComparator(false);
}
