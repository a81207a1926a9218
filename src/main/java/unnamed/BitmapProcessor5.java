/*
 * Contract for turning an arbitrary object into a Bitmap, with separate init and close hooks.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProcessor5 {

    public Bitmap process(Object obj);

    void init();

    void close();

}
