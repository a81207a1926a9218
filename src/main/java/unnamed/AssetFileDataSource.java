/*
 * Holds an asset file descriptor as a SourceMetadata, so it can be passed wherever source metadata
 * is expected.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDataSource extends SourceMetadata {
    public final AssetFileDescriptor descriptor;

    public AssetFileDataSource(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
