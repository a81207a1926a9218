/*
 * Fetcher that opens a content Uri as a file descriptor, with variant choosing the type handed
 * back: 0 yields an AssetFileDescriptor and any other value a ParcelFileDescriptor. getDataClass,
 * loadResource and close all switch on the same variant, so the declared class, the opened object
 * and the cast used when closing agree. Opening goes through ApiLevel36Helper when strict mode is
 * on and the helper both accepts the Uri and reports itself available; otherwise it goes through
 * ContentResolver.openAssetFileDescriptor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends UriResourceFetcher {
    public final int variant;

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri, boolean z, int i) {
        super(contentResolver, uri, z);
        this.variant = i;
    }

    @Override
    public final Class getDataClass() {
        switch (this.variant) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final void close(Object obj) throws IOException {
        // The cast throws ClassCastException if given an object of the other variant's type.
        switch (this.variant) {
            case 0:
                ((AssetFileDescriptor)obj).close();
                return;
            default:
                ((ParcelFileDescriptor)obj).close();
        }
    }

    @Override
    public final Object loadResource(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        switch (this.variant) {
            case 0: {
                // All three conditions must hold for the helper path. Because of short-circuiting,
                // isAvailable is only asked for Uris the helper supports.
                AssetFileDescriptor assetFileDescriptor = this.strictMode && ApiLevel36Helper.isSupportedUri(uri) && ApiLevel36Helper.isAvailable() ? ApiLevel36Helper.openDescriptor(this.resolver, uri) : this.resolver.openAssetFileDescriptor(uri, "");
                if (assetFileDescriptor != null) {
                    return assetFileDescriptor;
                }
                // A null descriptor is reported through UriErrors.notFound with the Uri, and null
                // is returned if that call comes back.
                UriErrors.notFound(uri, "FileDescriptor is null for: ");
                return null;
            }
            default: {
                AssetFileDescriptor assetFileDescriptor = this.strictMode && ApiLevel36Helper.isSupportedUri(uri) && ApiLevel36Helper.isAvailable() ? ApiLevel36Helper.openDescriptor(this.resolver, uri) : this.resolver.openAssetFileDescriptor(uri, "");
                if (assetFileDescriptor != null) {
                    // This variant unwraps the asset descriptor, so callers and close receive only
                    // the ParcelFileDescriptor.
                    return assetFileDescriptor.getParcelFileDescriptor();
                }
                UriErrors.notFound(uri, "FileDescriptor is null for: ");
                return null;
            }
        }
    }
}
