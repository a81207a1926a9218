/*
 * An abstract base that combines ResultMapper5, AutoCloseable and ImageReader image-available
 * callbacks, adding nothing of its own.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderListener implements ResultMapper5, AutoCloseable, ImageReader.OnImageAvailableListener {
}
