/*
 * Builds black-and-white masks from bitmaps. Each helper reads every pixel into an int array and
 * writes opaque white where one channel clearly leads, or 0 (fully transparent) otherwise. It
 * writes the same array into a new ARGB_8888 bitmap of the same size, so the source bitmap is left
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

public abstract class UseCaseUtils {

    // Pixels that are clearly blue become opaque white, all others transparent.
    public static final Bitmap highlightBlue(final Bitmap bitmap) {
        // getClass forces a null check on the input before any pixel work.
        bitmap.getClass();
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mask.getClass();
        // One int per pixel; with stride width, getPixels packs the rows back to back.
        final int count = width * height;
        final int[] array = new int[count];
        bitmap.getPixels(array, 0, width, 0, 0, width, height);
        for (int i = 0; i < count; i++) {
            int color = array[i];
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int n;
            // Blue must exceed 128 and beat red and green each by more than 50; e.g. (60,100,200)
            // gives 200>110 and 200>150, so white, while (160,100,200) fails since 200 is not
            // above 210.
            if (blue > 128) {
                red += 50;
                if (blue > red) {
                    green += 50;
                    if (blue > green) {
                        // Source alpha is ignored, so even a transparent input pixel can turn
                        // opaque white.
                        n = Color.argb(255, 255, 255, 255);
                    }
                    else {
                        n = 0;
                    }
                }
                else {
                    n = 0;
                }
            }
            else {
                n = 0;
            }
            // The input array is overwritten in place and becomes the output buffer.
            array[i] = n;
        }
        mask.setPixels(array, 0, width, 0, 0, width, height);
        return mask;
    }

    // Pixels that are clearly green become opaque white, all others transparent.
    public static final Bitmap highlightGreen(final Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mask.getClass();
        final int count = width * height;
        final int[] array = new int[count];
        bitmap.getPixels(array, 0, width, 0, 0, width, height);
        for (int i = 0; i < count; i++) {
            int color = array[i];
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            int n;
            // Green must exceed 128 and beat red and blue by more than 50; e.g. (100,200,60) turns
            // white, while (100,180,140) does not, since 180 is not above 190.
            if (green > 128) {
                red += 50;
                if (green > red) {
                    blue += 50;
                    if (green > blue) {
                        n = Color.argb(255, 255, 255, 255);
                    }
                    else {
                        n = 0;
                    }
                }
                else {
                    n = 0;
                }
            }
            else {
                n = 0;
            }
            array[i] = n;
        }
        mask.setPixels(array, 0, width, 0, 0, width, height);
        return mask;
    }
}
