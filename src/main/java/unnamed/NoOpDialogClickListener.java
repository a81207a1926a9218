/*
 * A dialog click listener whose onClick makes no call and writes no field. Kinds 0 and 1 do
 * nothing, and any other kind only reads a static field. The two-argument constructor keeps kind
 * and ignores owner, and the no-argument one uses kind 1.
 */
package unnamed;

import android.content.DialogInterface;

import com.norrebex.gradient.photo.video.processing.ProcessingVideoView;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;

   public NoOpDialogClickListener() {
      this.kind = 1;
   }

   public NoOpDialogClickListener(int kind, Object owner) {
      this.kind = kind;
   }

   private final void handleCancel(DialogInterface dialog, int which) {
   }

   private final void handleDismiss(DialogInterface dialog, int which) {
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int kind = this.kind;
      switch(kind) {
         case 0:
         case 1:
            break;
         default:
            // Only touches the static field of ProcessingVideoView.
            int mode = ProcessingVideoView.defaultProgress;
      }
   }
}
