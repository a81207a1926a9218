/*
 * Copies each buffering percentage that a MediaPlayer reports into the bufferPercentage field of
 * one of three video view classes, chosen by kind: 0, 1, or any other value. The view must be of
 * the class its kind names, or the cast throws ClassCastException.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
   // selects which video view class the view is
   public final int kind;
   public final TextureView view;

   public BufferingUpdateListener(TextureView view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void onBufferingUpdate(MediaPlayer player, int percent) {
      switch(this.kind) {
      case 0:
         ((ScalableMutedVideoView)this.view).bufferPercentage = percent;
         break;
      case 1:
         ((com.norrebex.gradient.photo.widget.ScalableMutedVideoView)this.view).bufferPercentage = percent;
         break;
      default:
         ((TextureVideoView)this.view).bufferPercentage = percent;
      }

   }
}
