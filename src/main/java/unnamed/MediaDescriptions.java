/*
 * Static pass-throughs that read a MediaDescription's media URI or set one on its builder.
 */
package unnamed;

import android.media.MediaDescription;
import android.net.Uri;

/**
 * Helper for accessing features of {@link MediaDescription}
 */
public abstract class MediaDescriptions {

    public static Uri getMediaUri(MediaDescription description) {
        return description.getMediaUri();
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }
}
