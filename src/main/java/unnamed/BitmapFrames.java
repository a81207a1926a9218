/*
 * Builds indexed VideoFrame objects from a holder's bitmap size and classifies single UTF-8 bytes.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapFrames {

   public static VideoFrame createFrame(BitmapHolder holder, int index) {
      Bitmap bitmap = holder.bitmap;
      // Width in the high 32 bits, height in the low 32 bits.
      long packed = (long)bitmap.getWidth() << 32 | (long)bitmap.getHeight() & 0xFFFFFFFFL;
      VideoFrame frame = new VideoFrame(holder, packed);
      frame.frameIndex = index;
      return frame;
   }

   public static boolean isNotContinuationByte(byte value) {
      // True for signed values -64 to 127 and false for 0x80 to 0xBF, the UTF-8 continuation
      // range.
      return value > -65;
   }
}
