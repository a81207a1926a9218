/*
 * Value object for a playable item that holds a uri, a normalized mediaId, tracks, items and a
 * duration; equals and hashCode are computed over those fields.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.util.Util;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class PlaybackItem {

    public final String mediaId;

    public final Uri uri;
    public final ImmutableList items;
    public final List tracks;
    public final long durationMs;
    static {
        GlHelper.listOf(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
        Util.intToStringMaxRadix(7);
    }

    public PlaybackItem(
            Uri uri,
            String mediaId,
            DrmSettings drmConfiguration,
            List tracks,
            ImmutableList items,
            long durationMs) {
        this.uri = uri;
        // mediaId is stored after StringNormalizer.normalize, so equals and hashCode compare the
        // normalized value.
        this.mediaId = StringNormalizer.normalize(mediaId);
        this.tracks = tracks;
        this.items = items;
        ImmutableList.Builder subtitleConfigurationsBuilder = ImmutableList.builder();
        // Each element of items must be a non-null EmptyMarker5. A null element fails
        // requireNonNull with a NullPointerException, and an element of another type fails the
        // cast.
        for (int i = 0; i < items.size(); i++) {
            EmptyMarker5 subtitleConfiguration = (EmptyMarker5) items.get(i);
            Objects.requireNonNull(subtitleConfiguration);

            EmptyMarker5 s = new EmptyMarker5();
            subtitleConfigurationsBuilder.add(s);
        }
        subtitleConfigurationsBuilder.build();
        this.durationMs = durationMs;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PlaybackItem)) {
            return false;
        }

        PlaybackItem other = (PlaybackItem) obj;
        // uri, tracks and items are called directly and so must be non-null; only mediaId is
        // compared in a way that tolerates null.
        return this.uri.equals(other.uri)
                && Objects.equals(this.mediaId, other.mediaId)
                && Objects.equals((Object) null, (Object) null)
                && this.tracks.equals(other.tracks)
                && this.items.equals(other.items)
                && this.durationMs == other.durationMs;
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode();
        result = 31 * result + ((mediaId == null) ? 0 : mediaId.hashCode());
        // The extra factors of 31 stand for absent fields that hash to 0.
        result = 31 * 31 * 31 * result + tracks.hashCode();
        result = 31 * 31 * result + items.hashCode();
        // The multiplication runs in long and the cast keeps the low 32 bits, so large durations
        // still fold into the hash.
        result = (int) (31 * 31L * result + durationMs);
        return result;
    }

}
