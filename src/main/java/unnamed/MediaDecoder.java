/*
 * Decodes images from one of two source types chosen by kind. Kind 0 handles a ByteBuffer, and any
 * other kind handles a ParcelFileDescriptor. a() decides whether a source is accepted, and b()
 * wraps the source in an Allocator together with the downsampler's d and c fields, then passes it
 * to the downsampler's a method with the requested width and height.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MediaDecoder implements j19 {
	public final DecodeOptionKeys downsampler;
	public final int kind;

	@Override
	public final boolean a(Object src, DecodeOptionsSource options) {
		// Kind 0 accepts every buffer.
		switch (this.kind) {
			case 0:
				ByteBuffer source = (ByteBuffer) src;
				return true;
			default:
				ParcelFileDescriptor source2 = (ParcelFileDescriptor) src;
				String manufacturer = Build.MANUFACTURER;
				// Files over 512 MB are rejected on Huawei and Honor devices; nothing is handled under Robolectric.
				return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
						|| source2.getStatSize() <= 536870912L) && !"robolectric".equals(Build.FINGERPRINT);
		}
	}

	@Override
	public final e19 b(Object obj, int width, int height, DecodeOptionsSource options) throws IOException {
		// The source object must match kind, or the cast throws ClassCastException.
		switch (this.kind) {
			case 0: {
				ByteBuffer byteBuffer = (ByteBuffer) obj;
				DecodeOptionKeys decoder = this.downsampler;
				ArrayList parsers = decoder.d;
				ej4 arrayPool = decoder.c;
				// The buffer path passes the extra constant 27 to Allocator; the descriptor path
				// does not.
				return decoder.a(new Allocator(byteBuffer, parsers, arrayPool, 27), width, height, options, DecodeOptionKeys.j);
			}
			default: {
				ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
				DecodeOptionKeys decoder = this.downsampler;
				ArrayList parsers = decoder.d;
				ej4 arrayPool = decoder.c;
				return decoder.a(new Allocator(parcelFileDescriptor, parsers, arrayPool), width, height, options, DecodeOptionKeys.j);
			}
		}
	}

	public MediaDecoder(DecodeOptionKeys decodeOptionKeys, int kind) {
		this.kind = kind;
		this.downsampler = decodeOptionKeys;
	}
}
