/*
 * Configures an Android ImageDecoder once an image's header is known, using options read when the
 * listener is built. It picks hardware or software allocation and lowers the memory policy when
 * RGB_565 is preferred. It also attaches a partial-image listener and scales the output to the
 * size the downsample strategy chooses. When a colour space option is given, it picks Display P3
 * or sRGB.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareBitmapPolicy decodeOptions;
    public final DownsampleStrategy downsampler;
    public final int requestedHeight;
    public final boolean allowHardware;
    public final ColorSpaceOption colorSpace;
    public final BitmapConfigPreference pixelFormat;
    public final int requestedWidth;

    /**
     * Width or height may be Integer.MIN_VALUE, which onHeaderDecoded replaces with the source's
     * own dimension. The option values are cast without null checks, and downsampler must be
     * non-null because onHeaderDecoded calls it unconditionally.
     */
    public BitmapHeaderListener(int width, int height, DecodeOptionsSource src) {
        this.decodeOptions = HardwareBitmapPolicy.create();
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.pixelFormat = (BitmapConfigPreference) src.get(DecodeOptionKeys.PIXEL_FORMAT);
        this.downsampler = (DownsampleStrategy) src.get(DownsampleStrategy.DOWNSAMPLE_OPTION);
        DecodeOptionKey key = DecodeOptionKeys.ALLOW_HARDWARE;
        // A missing allow-hardware option counts as false.
        this.allowHardware = src.get(key) != null && ((Boolean) src.get(key)).booleanValue();
        this.colorSpace = (ColorSpaceOption) src.get(DecodeOptionKeys.COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Allocator 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE.
        if (this.decodeOptions.canUseHardware(this.requestedWidth, this.requestedHeight, this.allowHardware, false)) {
            decoder.setAllocator(3);
        } else {
            decoder.setAllocator(1);
        }

        if (this.pixelFormat == BitmapConfigPreference.PREFER_RGB_565) {
            // Policy 0 is MEMORY_POLICY_LOW_RAM, which lets the decoder use a smaller pixel
            // format.
            decoder.setMemorySizePolicy(0);
        }

        decoder.setOnPartialImageListener(new PartialImageListener());

        Size sz = info.getSize();
        int w = this.requestedWidth;
        // Integer.MIN_VALUE means original size, so that dimension falls back to the source's.
        if (w == Integer.MIN_VALUE) w = sz.getWidth();
        int h = this.requestedHeight;
        if (h == Integer.MIN_VALUE) h = sz.getHeight();

        float scale = this.downsampler.computeScaleFactor(
                sz.getWidth(), sz.getHeight(), w, h);
        // If the strategy returns 0.25, a 4000x3000 source decodes at 1000x750; scaling both sides
        // by one factor keeps the aspect ratio to within a rounded pixel.
        int targetW = Math.round(sz.getWidth() * scale);
        int targetH = Math.round(sz.getHeight() * scale);

        if (Log.isLoggable("ImageDecoder", 2)) {
            sz.getWidth();
            sz.getHeight();
        }

        decoder.setTargetSize(targetW, targetH);

        // With no colour space option the decoder keeps its own default colour space.
        if (this.colorSpace != null) {
            ImageDecoder.ImageInfo info2 = info;
            // Display P3 only when requested and the source itself is wide-gamut, otherwise sRGB
            ColorSpaceOption opt = this.colorSpace;
            boolean isDisplayP3 = (opt == ColorSpaceOption.DISPLAY_P3);
            ColorSpace chosen;
            if (isDisplayP3 && info2.getColorSpace() != null && info2.getColorSpace().isWideGamut()) {
                chosen = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            } else {
                chosen = ColorSpace.get(ColorSpace.Named.SRGB);
            }
            decoder.setTargetColorSpace(chosen);
        }
    }
}
