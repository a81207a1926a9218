/*
 * Static helpers that pass the picture Icon, its content description and whether it shows when
 * collapsed to the Notification.BigPictureStyle setters, which exist only from API level 31.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class BigPictureStyleCompat {

  public static void setBigPictureIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
    bigPictureStyle.bigPicture(icon);
  }

  public static void setBigPictureDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence description) {
    bigPictureStyle.setContentDescription(description);
  }

  public static void setShowBigPictureWhenCollapsed(
          Notification.BigPictureStyle bigPictureStyle, boolean show) {
    bigPictureStyle.showBigPictureWhenCollapsed(show);
  }
}
