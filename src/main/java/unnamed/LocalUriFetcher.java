/*
 * Base fetcher that opens a content Uri through a ContentResolver, with subclasses supplying open
 * and close2. Method i keeps the opened object in data and passes it to onSuccess2, and h closes
 * it, ignoring IOException; cancel does nothing and j always returns 1.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher implements ve2 {
    public Object data;
    public final Uri uri;
    public final ContentResolver resolver;
    public final boolean flag;

    public LocalUriFetcher(ContentResolver resolver, Uri uri, boolean b) {
        this.resolver = resolver;
        this.uri = uri;
        this.flag = b;
    }

    public abstract void close2(Object obj) throws IOException;

    public abstract Object open(ContentResolver resolver, Uri uri) throws FileNotFoundException;

    @Override
    public final void cancel() {
    }

    @Override
    public final void h() {
        Object obj = this.data;
        if (obj != null) {
            try {
                close2(obj);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public final void i(LoadPriority priority, TaskCallback2 callback) {
        try {
            Uri uri = this.uri;
            // data is set before onSuccess2 runs, so h can close it whatever the callback does;
            // only FileNotFoundException is routed to onFailure2.
            callback.onSuccess2(data = open(resolver, uri));
        } catch (FileNotFoundException e) {
            Log.isLoggable("LocalUriFetcher", 3);
            callback.onFailure2(e);
        }
    }

    @Override
    public final int j() {
        return 1;
    }
}
