/*
 * Mutable builder whose public fields are set directly and then combined by build into a
 * MediaItem3.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class PlaybackRequestBuilder {
    public String title;
    public EffectTransformer loader;
    public ElapsedTimer source;
    public TrackGroups policy;
    public Uri uri;
    public String mimeType;
    public List tracks;
    public ImmutableList4 drmConfig;
    public long duration;
    public SegmentBuilder bandwidthPolicy;
    public PlaybackExtras extras;

    public final MediaItem3 build() {
        // loader must be set; a null loader throws NullPointerException.
        this.loader.getClass();
        // A playback item exists only when uri is set; otherwise null is passed on.
        PlaybackItem playbackItem = this.uri != null ? new PlaybackItem(this.uri, this.mimeType, null, this.tracks, this.drmConfig, this.duration) : null;
        // A missing title or policy is replaced by a default, while a null source or
        // bandwidthPolicy makes requireNonNull throw.
        return new MediaItem3(this.title != null ? this.title : "", new ProviderBootstrap(Objects.requireNonNull(this.source)), playbackItem, new TimedSegment(Objects.requireNonNull(this.bandwidthPolicy)), this.policy != null ? this.policy : TrackGroups.C, this.extras);
    }
}
