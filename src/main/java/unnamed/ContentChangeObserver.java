/*
 * Content observer that, on each change notification delivered through the given handler, asks its
 * callback to refresh.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final ResultFetcher callback;
    public final Uri uri;

    public ContentChangeObserver(ResultFetcher callback, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.callback = callback;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // selfChange is ignored, so self-caused and outside changes both refresh.
        this.callback.refresh();
    }
}
