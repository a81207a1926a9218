/*
 * Builds one option per format in a group and marks each one as within size or not, measured
 * against the view being filled. It first finds the smallest pixel count among formats that nearly
 * fill the view, then flags every format at or below that count. If no format qualifies, or a side
 * of the view is unbounded, every format is flagged as within size.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.util.Util;

import android.graphics.Point;

public final class SizeChooser implements OptionsChooser {

    public final SizeConfig config;
    public final String cacheKey;
    public final int[] sizeIds;
    public final Point viewSize;

    public SizeChooser(SizeConfig config, String cacheKey, int[] sizeIds, Point viewSize) {
        this.config = config;
        this.cacheKey = cacheKey;
        this.sizeIds = sizeIds;
        this.viewSize = viewSize;
    }

    @Override
    public final ItemCollection chooseOptions(int sourceId, FormatGroup sourceGroup, int[] formatSupport) {
        int sizeId = this.sizeIds[sourceId];
        SizeConfig config = this.config;
        Point viewSize = this.viewSize;
        // With no viewSize, the configured maximum view width and height are used instead.
        int width = viewSize != null ? viewSize.x : config.maxViewWidth;
        int height = viewSize != null ? viewSize.y : config.maxViewHeight;
        boolean orientationMayChange = config.orientationMayChange;
        // Smallest pixel count among formats that cover at least 98% of the view size
        int maxPixels = Integer.MAX_VALUE;
        if (width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            for (int i = 0; i < sourceGroup.length; i++) {
                Format2 format = sourceGroup.formats[i];
                int formatWidth = format.width;
                int formatHeight = format.height;
                if (formatWidth > 0 && formatHeight > 0) {
                    int fitWidth;
                    int fitHeight;
                    // When orientation may change and the format's shape differs from the view's,
                    // the view sides are swapped. For example, a 1080x1920 view is treated as
                    // 1920x1080 when checking a 1920x1080 format.
                    if (orientationMayChange && (formatWidth > formatHeight) != (width > height)) {
                        fitWidth = height;
                        fitHeight = width;
                    } else {
                        fitHeight = height;
                        fitWidth = width;
                    }
                    // Cross-multiplying compares aspect ratios without dividing. The limiting side
                    // is kept, and the other side is scaled by ceiling division. For a 1920x1080
                    // view and a 3840x2160 format, both products are 4147200, so fitSize is
                    // 1920x1080.
                    int scaledWidth = formatWidth * fitHeight;
                    int scaledHeight = formatHeight * fitWidth;
                    Point fitSize;
                    if (scaledWidth >= scaledHeight) {
                        fitSize = new Point(fitWidth, Util.ceilDivide(scaledHeight, formatWidth));
                    } else {
                        fitSize = new Point(Util.ceilDivide(scaledWidth, formatHeight), fitHeight);
                    }
                    int currentWidth = format.width;
                    int pixels = currentWidth * formatHeight;
                    // Each side must reach 98% of the fit size, after truncation. A 1920x1080 fit
                    // needs at least 1881x1058, so 3840x2160 and 1920x1080 pass and 1280x720
                    // fails, which leaves maxPixels at 2073600.
                    if (currentWidth >= (int) (fitSize.x * 0.98F) && formatHeight >= (int) (fitSize.y * 0.98F) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        }

        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < sourceGroup.length; i++) {
            int pixelCount = sourceGroup.formats[i].getPixelCount();
            // Once a limit exists, a pixel count of -1 never counts as within size.
            boolean withinSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            builder.add(new SizeOption(sourceId, sourceGroup, i, config, formatSupport[i], this.cacheKey, sizeId, withinSize));
        }

        return builder.build();
    }
}
