/*
 * Configures an ImageDecoder from the request options once the image header is known. It computes
 * a target size from the source dimensions, resizes the decode only when shrinking or when exact
 * precision is required, and records in the shared BooleanRef whether it shrank. It then sets the
 * allocator, memory policy, color space and premultiplication.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;

public final class DecodeHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
	public final BitmapLoader3 request;
	public final kotlin.jvm.internal.Ref.BooleanRef flagHolder;

	public DecodeHeaderListener(final BitmapLoader3 request, final kotlin.jvm.internal.Ref.BooleanRef flagHolder) {
		this.request = request;
		this.flagHolder = flagHolder;
	}

	@Override
	public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
		int width = info.getSize().getWidth();
		int height = info.getSize().getHeight();
		ImageOptions options = this.request.dispatcher;
		Size2 size = options.size;
		Scale scale = options.scale;
		VariantHolder key = SizeKeys.sizeKey;
		long targetSize = ScaleMath.targetSize(width, height, size, scale, (Size2)OptionLookup.get(options, key));
		// targetSize packs the width in the high 32 bits and the height in the low 32 bits.
		int targetWidth = (int)(targetSize >> 0x20);
		int targetHeight = (int)(targetSize & 0xFFFFFFFFL);
		// Non-positive source dimensions or an already matching size skip scaling and leave
		// flagHolder untouched.
		boolean unchanged = width <= 0 || height <= 0 || width == targetWidth && height == targetHeight;
		if(!unchanged) {
			double factor = ScaleMath.scaleFactor(width, height, targetWidth, targetHeight, options.scale, (Size2)OptionLookup.get(options, key));
			boolean downscale = factor < 1.0;
			this.flagHolder.element = downscale;
			// An enlarging factor resizes only under EXACT precision; e.g. factor 0.25 on
			// 4000x3000 requests round(1000.0) by round(750.0).
			if(downscale || options.precision == PrecisionMode.EXACT) {
				decoder.setTargetSize(MathUtils.round(((double)width) * factor), MathUtils.round(factor * ((double)height)));
			}
		}
		decoder.setOnPartialImageListener(new PartialImageHandler());
		// 3 and 1 are ImageDecoder.ALLOCATOR_HARDWARE and ALLOCATOR_SOFTWARE; on the next line,
		// the low-memory option selects MEMORY_POLICY_LOW_RAM (0).
		decoder.setAllocator((DecodeOptionKeys.bitmapConfig(options) == Bitmap.Config.HARDWARE ? 3 : 1));
		decoder.setMemorySizePolicy((!((Boolean)OptionLookup.get(options, DecodeOptionKeys.lowMemoryKey)).booleanValue() ? 1 : 0));
		VariantHolder colorSpaceKey = DecodeOptionKeys.colorSpaceKey;
		if(((ColorSpace)OptionLookup.get(options, colorSpaceKey)) != null) {
			decoder.setTargetColorSpace(((ColorSpace)OptionLookup.get(options, colorSpaceKey)));
		}
		decoder.setUnpremultipliedRequired(!((Boolean)OptionLookup.get(options, DecodeOptionKeys.premultipliedKey)).booleanValue());
	}
}
