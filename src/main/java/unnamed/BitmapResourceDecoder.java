/*
 * Decoders selected by kind. Kind 0 decodes an ImageDecoder.Source into a PooledBitmap. Kind 1
 * turns a ByteBuffer into a source and passes it to an inner kind-0 decoder. Kind 2 wraps a Bitmap
 * already held by a BitmapHolder, using a BitmapRecycler. Depending on kind, the delegate field
 * holds the inner decoder, the object handed to each new PooledBitmap, or the recycler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class BitmapResourceDecoder implements DataDecoder {
    public final int kind;
    public final Object delegate;

    /**
     * Kind 1 builds its own kind-0 decoder; any other value, including 0, stores a
     * ModeDispatcher2(9). Only the recycler constructor sets kind 2.
     */
    public BitmapResourceDecoder(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.delegate = new BitmapResourceDecoder(0);
                return;
            default:
                this.delegate = new ModeDispatcher2(9);
                return;
        }
    }

    @Override
    public final boolean handles(Object obj, DecodeOptionsSource desiredAccuracy) {
        switch (this.kind) {
            case 0:
                ImageDecoder.Source source = (ImageDecoder.Source) obj;
                break;
            case 1:
                ByteBuffer buffer = (ByteBuffer) obj;
                break;
            default:
                BitmapHolder bitmapHolder = (BitmapHolder) obj;
                break;
        }
        return true;
    }

    @Override
    public final ResourceResult decode(Object obj, int i, int i2, DecodeOptionsSource desiredAccuracy) throws IOException {
        int i3 = this.kind;
        Object obj2 = this.delegate;
        switch (i3) {
            case 0:
                return decodeSource((ImageDecoder.Source) obj, i, i2, desiredAccuracy);
            case 1:
                ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) obj);
                return ((BitmapResourceDecoder) obj2).decodeSource(source, i, i2, desiredAccuracy);
            default:
                Bitmap bitmap = ((BitmapHolder) obj).get();
                return PooledBitmap.wrap((BitmapRecycler) obj2, bitmap);
        }
    }

    public PooledBitmap decodeSource(ImageDecoder.Source source, int i, int i2, DecodeOptionsSource desiredAccuracy) throws IOException {
        // The target width, height and options go to a BitmapHeaderListener passed to
        // ImageDecoder.decodeBitmap, which throws IOException when decoding fails.
        Bitmap bitmapDecodeBitmap = ImageDecoder.decodeBitmap(source, new BitmapHeaderListener(i, i2, desiredAccuracy));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            bitmapDecodeBitmap.getWidth();
            bitmapDecodeBitmap.getHeight();
        }
        return new PooledBitmap((ModeDispatcher2) this.delegate, bitmapDecodeBitmap);
    }

    public BitmapResourceDecoder(BitmapRecycler bitmapPool) {
        this.kind = 2;
        this.delegate = bitmapPool;
    }
}
