/*
 * Function whose type selects one of two jobs. Type 0 receives a Throwable for a FlagsRecord and
 * returns null. Any other type writes a flags snapshot through the task's content client. The
 * media data goes to the primary URI first, then the metadata to the secondary URI, each under its
 * own lock and both carrying the same OperatorRegistry option.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;

import java.io.IOException;

public final class FlagsUpdateFunction implements Function {
    public final int type;
    public final Object target;

    public FlagsUpdateFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        int type = this.type;
        switch (type) {
            case 0: {
                FlagsRecord record = (FlagsRecord) this.target;
                Throwable error = (Throwable) input;
                "Failed to commit to updated flags for ".concat(String.valueOf(record.name));
                return null;
            }
            default: {
                FlagSyncTask it = (FlagSyncTask) this.target;
                MediaProto flagsSnapshot = (MediaProto) input;
                OperatorRegistry registry = new OperatorRegistry(11, false);
                // Disk writes are permitted on this thread only while the writes run; the finally
                // block restores the previous policy even when a write throws.
                StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(oldPolicy).permitDiskWrites().build());
                try {
                    // The two locks are taken one after the other and never nested, so the first
                    // is released before the second is acquired.
                    synchronized (FlagSyncTask.PRIMARY_LOCK) {
                        ContentClient client = (ContentClient) it.clientRef.get();
                        Uri primaryUri = it.primaryUri;
                        MediaData mediaData = flagsSnapshot.getMediaData();
                        WriteRequest request = new WriteRequest(mediaData);
                        request.options = new OperatorRegistry[]{registry};
                        client.update(primaryUri, request);
                        // The cached primary flags change only after the update returns, so a
                        // failed write leaves the old value in place.
                        it.primaryFlags = flagsSnapshot.getMediaData();
                    }
                    synchronized (FlagSyncTask.SECONDARY_LOCK) {
                        ContentClient client2 = (ContentClient) it.clientRef.get();
                        Uri secondaryUri = it.secondaryUri;
                        MediaMetadata metadata = flagsSnapshot.getMetadata();
                        WriteRequest request2 = new WriteRequest(metadata);
                        request2.options = new OperatorRegistry[]{registry};
                        client2.update(secondaryUri, request2);
                        flagsSnapshot.getMetadata();
                    }
                } catch (IOException e) {
                    // The IOException is rethrown unchecked because apply declares no checked
                    // exceptions.
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(oldPolicy);
                }
                return null;
            }
        }
    }
}
