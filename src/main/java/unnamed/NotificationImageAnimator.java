/*
 * Runs one of two actions on the qj5 host, chosen by mode. Mode 0 calls host.b(). Any other mode
 * shows host.i with an entrance animation and attaches an nj5 touch listener that receives this
 * runnable.
 */
package unnamed;

import kotlin.Unit;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public final class NotificationImageAnimator implements Runnable {
   public final int mode;
   public final qj5 host;

   public NotificationImageAnimator(qj5 host, int mode) {
      this.mode = mode;
      this.host = host;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      qj5 host = this.host;
      switch(mode) {
         case 0:
            int state = qj5.k;
            host.b();
            break;
         default:
            host.i.setVisibility(0);
            host.i.setOnTouchListener(new nj5(0, this));
            View image = (ImageView)host.i.findViewById(ViewIds.com_mixpanel_android_notification_image);
            // 65 dip converted to pixels sets both the slide distance and the scale pivot. At
            // density 2 that is 130 pixels, with a pivot at 65.
            float offset = TypedValue.applyDimension(1, 65.0F, host.b.getResources().getDisplayMetrics());
            TranslateAnimation slideIn = new TranslateAnimation(0.0F, 0.0F, offset, 0.0F);
            slideIn.setInterpolator(new DecelerateInterpolator());
            slideIn.setDuration(200L);
            host.i.startAnimation(slideIn);
            ScaleAnimation scaleIn = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, offset / 2.0F, offset / 2.0F);
            scaleIn.setInterpolator(new pj5(0));
            scaleIn.setDuration(400L);
            // The image scale starts after 200 ms, when the 200 ms slide ends, so the image grows
            // from zero over the next 400 ms.
            scaleIn.setStartOffset(200L);
            image.startAnimation(scaleIn);
      }

   }
}
