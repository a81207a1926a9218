/*
 * Routes a ContentPayload through the platform View content-receiving calls by unwrapping it to a
 * ContentInfo and rewrapping whatever the view leaves.
 */
package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static String[] getMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentPayload receiveContent(View view, ContentPayload contentPayload) {
        ContentInfo info = contentPayload.compat.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo performReceiveContent = view.performReceiveContent(info);
        // The view returns null when it consumed everything; an unchanged instance gives back the
        // caller's own payload, and any other remainder gets a fresh wrapper.
        if (performReceiveContent == null) {
            return null;
        }
        if (performReceiveContent == info) {
            return contentPayload;
        }
        return new ContentPayload(new ContentInfoWrapper(performReceiveContent));
    }
}
