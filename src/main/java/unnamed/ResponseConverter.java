/*
 * Converts carousel item views into a CodecAdapter and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseConverter {
   CodecAdapter convert(CarouselItemViews itemViews) throws IOException;
}
