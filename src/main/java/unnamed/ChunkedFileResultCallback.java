/*
 * Result callback for chunked file requests whose mode, fixed at construction, decides the extra
 * step: in mode 1 it runs the base handling and then completes taskSource with the
 * "chunk_file_descriptor" parcelable from the result bundle; any other mode does only the base
 * handling.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

public final class ChunkedFileResultCallback extends BaseChunkedFileCallback {
    public final int mode;
    
    public ChunkedFileResultCallback(ChunkedFileHost host, TaskCompletionSource errorCallback, int mode) {
        super(host, errorCallback);
        this.mode = mode;
    }
    
    @Override
    public void onResult(Bundle bundle, Bundle resultExtras) {
        switch (mode) {
            case 1:
                super.onResult(bundle, resultExtras);
                // If the bundle has no such entry, getParcelable returns null and the task
                // completes with null.
                ParcelFileDescriptor fd = bundle.getParcelable("chunk_file_descriptor");
                taskSource.setResult(fd);
                break;
            default:
                super.onResult(bundle, resultExtras);
                break;
        }
    }
}
