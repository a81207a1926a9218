/*
 * Immutable media description holding an id, an optional local configuration, clipping, live and
 * metadata configurations, and request metadata. fromUri builds an item from defaults, adding a
 * local configuration only for a non-null uri; buildUpon goes the other way, filling a
 * PlaybackRequestBuilder with defaults and then overwriting them with this item's values. equals
 * compares all six fields, hashCode uses five of them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaItem3 {
    public final String mediaId;
    /**
     * Null when the item has no uri; equals, hashCode and buildUpon each handle that case.
     */
    public final PlaybackItem localConfiguration;
    public final TimedSegment liveConfiguration;
    public final ProviderBootstrap clippingConfiguration;
    public final TrackGroups mediaMetadata;
    public final xv6 requestMetadata;

    public static MediaItem3 fromUri(Uri uri) {
        ElapsedTimer source = new ElapsedTimer();
        new EffectTransformer();
        List tracks = Collections.EMPTY_LIST;
        ItemList selectionList = BundleList.DEFAULT;
        com.google.common.collect.ImmutableList drmConfig = com.google.common.collect.ImmutableList.of();
        SegmentBuilder bandwidthPolicy = new SegmentBuilder();
        xv6 extras = xv6.a;
        // The uri is wrapped with empty track and DRM lists and the duration value
        // -9223372036854775807L, which buildUpon also writes as its default.
        PlaybackItem item = uri != null ? new PlaybackItem(uri, null, null, tracks, drmConfig, -9223372036854775807L) : null;
        return new MediaItem3("", new ProviderBootstrap(source), item, new TimedSegment(bandwidthPolicy), TrackGroups.DEFAULT, extras);
    }

    public MediaItem3(String mediaId, ProviderBootstrap clippingConfiguration, PlaybackItem localConfiguration,
                      TimedSegment liveConfiguration, TrackGroups mediaMetadata, xv6 requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingConfiguration;
        this.requestMetadata = requestMetadata;
    }

    public PlaybackRequestBuilder buildUpon() {
        PlaybackRequestBuilder builder = new PlaybackRequestBuilder();
        builder.source = new ElapsedTimer();
        builder.loader = new EffectTransformer();
        builder.tracks = java.util.Collections.emptyList();
        ItemList selectionList = BundleList.DEFAULT;
        builder.drmConfig = com.google.common.collect.ImmutableList.of();
        builder.bandwidthPolicy = new SegmentBuilder();
        builder.extras = xv6.a;
        // These defaults survive only for fields the code below leaves alone; with a null local
        // configuration the uri, tracks, DRM list and duration keep them.
        builder.duration = -9223372036854775807L;
        // The clipping and live configurations enter the builder as the builders returned by their
        // toBuilder methods.
        builder.source = this.clippingConfiguration.toBuilder();
        builder.title = mediaId;
        builder.policy = mediaMetadata;
        builder.bandwidthPolicy = liveConfiguration.toBuilder();
        builder.extras = requestMetadata;
        PlaybackItem localConfig = localConfiguration;
        if (localConfig != null) {
            builder.mimeType = localConfig.mediaId;
            builder.uri = localConfig.uri;
            builder.tracks = localConfig.tracks;
            builder.drmConfig = localConfig.items;
            // A fresh EffectTransformer replaces the loader whenever a local configuration exists.
            builder.loader = new EffectTransformer();
            builder.duration = localConfig.durationMs;
        }
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaItem3)) return false;
        MediaItem3 other = (MediaItem3) obj;
        // mediaId, localConfiguration, mediaMetadata and requestMetadata compare null-safely, but
        // clippingConfiguration and liveConfiguration are dereferenced, so they must be non-null.
        return Objects.equals(this.mediaId, other.mediaId) &&
               this.clippingConfiguration.equals(other.clippingConfiguration) &&
               Objects.equals(this.localConfiguration, other.localConfiguration) &&
               this.liveConfiguration.equals(other.liveConfiguration) &&
               Objects.equals(this.mediaMetadata, other.mediaMetadata) &&
               Objects.equals(this.requestMetadata, other.requestMetadata);
    }

    /**
     * mediaId, liveConfiguration, clippingConfiguration and mediaMetadata must be non-null, and a
     * null localConfiguration adds 0; since every hashed field is also compared by equals, equal
     * items hash alike.
     */
    @Override
    public int hashCode() {
        // The request metadata does not contribute to the hash
        return (((((this.mediaId.hashCode() * 31 +
                    (this.localConfiguration != null ? this.localConfiguration.hashCode() : 0)) * 31 +
                    this.liveConfiguration.hashCode()) * 31 +
                    this.clippingConfiguration.hashCode()) * 31 +
                    this.mediaMetadata.hashCode()) * 31);
    }

    static {
        ElapsedTimer defaultClock = new ElapsedTimer();
        new EffectTransformer();
        java.util.List<?> emptyList = java.util.Collections.emptyList();
        ItemList selectionList = BundleList.DEFAULT;
        com.google.common.collect.ImmutableList defaultDrm = com.google.common.collect.ImmutableList.of();
        SegmentBuilder initialBandwidthPolicy = new SegmentBuilder();
        xv6 defaultExtras = xv6.a;

        new ProviderBootstrap(defaultClock);
        new TimedSegment(initialBandwidthPolicy);
        TrackGroups defaultMetadata = TrackGroups.DEFAULT;

        GlHelper.defineFields(0, 1, 2, 3, 4);
        Util.defineField(5);
    }
}
