/*
 * Configures an ImageDecoder once the image header has been read. It forces software allocation
 * and sets a target color space chosen by variant. Variants 1 and 5 select sRGB; 0, 2, 3, 4 and
 * any other value select Display P3. The image info and source are not consulted.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

public final class ColorSpaceHeaderListener implements ImageDecoder.OnHeaderDecodedListener {

    /**
     * Fixed at construction; any value outside 0..5 takes the default branch, which matches
     * variants 0, 2, 3 and 4.
     */
    public final int variant;

    public ColorSpaceHeaderListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {

        switch (variant) {
            // Every branch sets the software allocator, so the decoded bitmap is never
            // hardware-backed, whatever the variant.
            case 0: decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);

            ColorSpace uncTargetColor = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            decoder.setTargetColorSpace(uncTargetColor);
            break;

            case 1: decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);

            ColorSpace uncTargetColor2 = ColorSpace.get(ColorSpace.Named.SRGB);
            decoder.setTargetColorSpace(uncTargetColor2);
            break;

            case 2: decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);

            ColorSpace uncTargetColor3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            decoder.setTargetColorSpace(uncTargetColor3);
            break;

            case 3: decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);

            ColorSpace uncTargetColor4 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            decoder.setTargetColorSpace(uncTargetColor4);
            break;

            case 4: decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);

            ColorSpace uncTargetColor5 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            decoder.setTargetColorSpace(uncTargetColor5);
            break;

            case 5: decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);

            ColorSpace uncTargetColor6 = ColorSpace.get(ColorSpace.Named.SRGB);
            decoder.setTargetColorSpace(uncTargetColor6);
            break;

            default: decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);

            ColorSpace uncTargetColor7 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
            decoder.setTargetColorSpace(uncTargetColor7);
            break;
        }
    }
}
