/*
 * An event callback interface in which every method has an empty default body, so an
 * implementation overrides only the events it handles and all others do nothing. An override must
 * match the parameter types exactly, since the signature, not the name, decides which default it
 * replaces. Several methods mix Media3 classes with classes of this package.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

import java.util.List;

public interface PlaybackListener {
   /**
    * This takes Media3's Timeline, while onTrackSelected takes the Timeline class of this package.
    */
   default void onItemChanged(androidx.media3.common.Timeline it, int reason) {}

   default void onRepeatModeChanged(int it) {}

   default void onPlayStateChanged(int state, boolean flag) {}

   default void onErrorOccurred(PlaybackParameters it) {}

   default void onMetadataChanged(PlayerError it) {}

   default void onLoadingChanged(boolean it) {}

   default void onSizeChanged(int it, int other) {}

   default void onIndexChanged(int index) {}

   default void onTrackSelected(Timeline it) {}

   default void onPositionSet(AudioAttributes2 it) {}

   default void onStateUpdated(PlaybackState it) {}

   default void onBufferChanged(int it) {}

   default void onSeekCompleted(int value) {}

   default void onPlayingChanged(boolean it) {}

   /**
    * Carries the reason code plus the positions before and after the jump.
    */
   default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}

   default void onDurationChanged(AudioAttributes2 it) {}

   default void onStreamEnded() {}

   default void onShuffleChanged(boolean it) {}

   default void onCuesChanged(List it) {}

   default void onTimelineUpdated(MediaItem3 it, int it2) {}

   default void onVideoSizeChanged(VideoSize it) {}

   default void onSkipSilenceChanged(boolean it) {}

   default void onAudioAttributesChanged(ParseResult it) {}

   default void onVolumeChanged(int at, boolean yes) {}

   default void onSpeedChanged(float it) {}

   default void onDeviceInfoChanged(PlayerComponent it) {}

   default void onCapabilitiesChanged(TrackSelector cam) {}

   default void onEventsChanged(TrackGroups ctx) {}
}
