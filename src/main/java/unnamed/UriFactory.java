/*
 * Builds a gallery Uri by calling GalleryExporter.exportToGallery with the stored resolver, the
 * label and the video flag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public final class UriFactory {
    public final GalleryExporter resolver;

    public UriFactory(@NonNull final Context context, @NonNull final GalleryExporter resolver) {
        this.resolver = resolver;
    }

    public Uri buildUri(@NotNull final String label, final boolean isVideo) {
        // The 0 and 2 arguments are the same on every call.
        return GalleryExporter.exportToGallery(resolver,label, 0, isVideo,2);
    }
}
