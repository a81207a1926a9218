/*
 * List item key wrapping one Media. equals, hashCode and toString all delegate to it, so two
 * wrappers of equal Media count as the same item.
 */
package unnamed;

import com.norrebex.gradient.photo.model.Media;

public final class MediaItem2 extends ListItemKey {

    public final Media media;

    public MediaItem2(Media media) {
        super();
        this.media = media;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaItem2)) return false;
        MediaItem2 o = (MediaItem2) other;
        if (!java.util.Objects.equals(this.media, o.media)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // media must be non-null here, whereas equals also accepts two null media.
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaItem(media=" + this.media + ")";
    }

}
