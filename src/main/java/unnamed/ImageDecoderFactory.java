/*
 * Builds a BitmapLoader3 around an android ImageDecoder source picked from where the fetched image
 * lives: a file path, an asset name, an asset file descriptor, a resource of this app or a byte
 * buffer. Returns null when no source fits or when the requested bitmap config is neither
 * ARGB_8888 nor HARDWARE.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageDecoderFactory implements BitmapDecoder {
    /**
     * Passed unchanged to every loader this factory creates.
     */
    public final Result bitmapPool;

    public ImageDecoderFactory(Result bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final BitmapLoader3 decode(SourceFetchResult sourceResult, ImageOptions options) {
        Bitmap.Config config = BitmapConfigs.fromOptions(options);
        Context context = options.context;
        // Only these two configs go on; for example, RGB_565 gives null before any source is
        // built.
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        ImageSource imageSource = sourceResult.source;
        FsPath filePath;
        ImageDecoder.Source source;
        // A file path is used only when the source's file system is HttpClientSource.DEFAULT.
        // Otherwise, or when there is no path, the metadata type decides the source.
        if (imageSource.getFileSystem() == HttpClientSource.DEFAULT && (filePath = imageSource.getFilePath()) != null) {
            source = ImageDecoder.createSource(filePath.toFile());
        } else {
            SourceMetadata metadata = imageSource.getMetadata();
            if (metadata instanceof ErrorMessage) {
                source = ImageDecoder.createSource(context.getAssets(), ((ErrorMessage) metadata).message);
            } else if (metadata instanceof AssetFileDataSource) {
                try {
                    AssetFileDescriptor assetFileDescriptor = ((AssetFileDataSource) metadata).descriptor;
                    // rewinds the descriptor to the start of the asset
                    Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                    source = ImageDecoder.createSource(new DispatchCallable(9, assetFileDescriptor));
                } catch (ErrnoException e) {
                    // A failed seek leaves no source, so decode returns null.
                    source = null;
                }
            } else {
                ResourceMetadata resourceMetadata;
                // Resource ids are resolved only for this app's own package, through this app's
                // Resources. Metadata for another package goes on to the byte buffer check.
                if (metadata instanceof ResourceMetadata && (resourceMetadata = (ResourceMetadata) metadata).packageName.equals(context.getPackageName())) {
                    source = ImageDecoder.createSource(context.getResources(), resourceMetadata.resourceId);
                } else if (metadata instanceof ByteBufferBytes) {
                    source = ImageDecoder.createSource(((ByteBufferBytes) metadata).buffer);
                } else {
                    source = null;
                }
            }
        }
        if (source != null) {
            // The loader also gets the original image source, the options and the pool.
            return new BitmapLoader3(source, sourceResult.source, options, this.bitmapPool);
        }
        return null;
    }
}
