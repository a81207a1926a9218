/*
 * Opens an Android asset by path either as an AssetFileDescriptor or as an InputStream, chosen
 * once by kind, and hands the opened object to the caller's callback. loadData keeps the opened
 * object in data so cleanup can later close it with the matching cast, and getDataClass reports
 * the same type choice, so all three methods read kind the same way.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDataFetcher implements DataFetcher {
    public Object data;
    // 0 opens a file descriptor, anything else opens a stream.
    public final int kind;
    public final AssetManager assets;
    public final String path;

    public AssetDataFetcher(AssetManager assetManager, String path, int kind) {
        this.kind = kind;
        this.assets = assetManager;
        this.path = path;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        Object obj = this.data;
        // Nothing to close when loadData never ran or failed before assigning data.
        if (obj == null) {
            return;
        }
        // A failing close is ignored, so cleanup does not propagate IOException.
        try {
            switch (this.kind) {
                case 0:
                    ((AssetFileDescriptor) obj).close();
                    break;
                default:
                    ((InputStream) obj).close();
                    break;
            }
        } catch (IOException e) {
        }
    }

    @Override
    public final int getDataSource() {
        return 1;
    }

    @Override
    public final void loadData(Priority priority, TaskCallback2 callback) {
        try {
            AssetManager assets = this.assets;
            String path = this.path;
            Object opened;
            switch (this.kind) {
                case 0:
                    opened = assets.openFd(path);
                    break;
                default:
                    opened = assets.open(path);
                    break;
            }
            // Assigned before the callback runs, so the handle is already held for cleanup
            // whatever the callback does.
            this.data = opened;
            callback.onSuccess2(opened);
            return;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG; the result is discarded, so nothing is logged and the failure
            // reaches only onFailure2.
            Log.isLoggable("AssetPathFetcher", 3);
            callback.onFailure2(e);
            return;
        }
    }

    @Override
    public final Class getDataClass() {
        int i = this.kind;
        switch (i) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }
}
