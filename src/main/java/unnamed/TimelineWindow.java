/*
 * A new instance starts with the placeholder uid and the shared empty media item. setWindow then
 * overwrites all fourteen fields in one call and clears isPlaceholder. equals and hashCode both
 * cover all fourteen fields, so two windows are equal only when every position, flag and index
 * matches. The static block builds EMPTY_TIMELINE once, before any instance exists.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds the state of one window of a timeline: its item, positions, durations and period range.
 */
public final class TimelineWindow {

  /**
   * Starts as PLACEHOLDER_UID. hashCode requires uid to be non-null.
   */
  public Object uid;
  /**
   * Never null, because setWindow substitutes EMPTY_TIMELINE for null, and hashCode relies on
   * that.
   */
  public MediaItem3 timeline;
  public long windowPositionUs;
  public long windowDefaultPositionUs;
  public boolean isSeekable;
  public boolean isDynamic;
  /**
   * May be null. hasManifest tests for null, and equals and hashCode both handle it.
   */
  public TimedSegment manifest;
  public long windowStartTimeMs;
  public long liveOffsetUs;
  public long windowDurationUs;
  public int firstPeriodIndex;
  public int lastPeriodIndex;
  public long positionInFirstPeriodUs;
  public boolean isPlaceholder;

  /**
   * A shared sentinel uid. Object.equals is identity, so only this exact object matches it.
   */
  public static final Object PLACEHOLDER_UID = new Object();

  public final boolean hasManifest() {
    return this.manifest != null;
  }

  public TimelineWindow() {
    this.uid = PLACEHOLDER_UID;
    this.timeline = EMPTY_TIMELINE;
  }

  public final void setWindow(Object uid, MediaItem3 timeline, long windowStartTimeMs, long windowPositionUs, long windowDefaultPositionUs, boolean isSeekable, boolean isDynamic, TimedSegment manifest, long liveOffsetUs, long windowDurationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
    this.uid = uid;
    // A null item is replaced by EMPTY_TIMELINE so timeline stays non-null.
    this.timeline = timeline != null ? timeline : EMPTY_TIMELINE;

    PlaybackItem localConfiguration;
    if (timeline != null) {
      localConfiguration = timeline.localConfiguration;
    } else {
      localConfiguration = null;
    }

    this.windowStartTimeMs = windowStartTimeMs;
    this.windowPositionUs = windowPositionUs;
    this.windowDefaultPositionUs = windowDefaultPositionUs;
    this.isSeekable =  isSeekable;
    this.isDynamic =   isDynamic;
    this.manifest= manifest;
    this.liveOffsetUs = liveOffsetUs;
    this.windowDurationUs = windowDurationUs;
    this.firstPeriodIndex = firstPeriodIndex;
    this.lastPeriodIndex = lastPeriodIndex;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    // setWindow always marks the window as real, whatever isPlaceholder held before.
    this.isPlaceholder = false;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && TimelineWindow.class.equals(o.getClass())) {
      TimelineWindow that = (TimelineWindow) o;
      // Objects.equals accepts null in any of the three reference fields.
      return Objects.equals(this.uid, that.uid)
          && Objects.equals(this.timeline, that.timeline)
          && Objects.equals(this.manifest, that.manifest)
          && this.windowStartTimeMs == that.windowStartTimeMs
          && this.windowPositionUs == that.windowPositionUs
          && this.windowDefaultPositionUs == that.windowDefaultPositionUs
          && this.isSeekable == that.isSeekable
          && this.isDynamic == that.isDynamic
          && this.isPlaceholder == that.isPlaceholder
          && this.liveOffsetUs == that.liveOffsetUs
          && this.windowDurationUs == that.windowDurationUs
          && this.firstPeriodIndex == that.firstPeriodIndex
          && this.lastPeriodIndex == that.lastPeriodIndex
          && this.positionInFirstPeriodUs == that.positionInFirstPeriodUs;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int result = 7;
    result = 31 * result + this.uid.hashCode();
    result = 31 * result + this.timeline.hashCode();
    // Slot of an always-empty value, hashed as 0
    result = 31 * result;
    result = 31 * result + (this.manifest == null ? 0 : this.manifest.hashCode());
    // Each long is folded to int by XOR of its high and low halves, as Long.hashCode does. For
    // example, 4294967297 (2^32 + 1) folds to 0.
    result = 31 * result + (int)(this.windowStartTimeMs ^ this.windowStartTimeMs >>> 32);
    result = 31 * result + (int)(this.windowPositionUs ^ this.windowPositionUs >>> 32);
    result = 31 * result + (int)(this.windowDefaultPositionUs ^ this.windowDefaultPositionUs >>> 32);
    // Each boolean adds 1 or 0.
    result = 31 * result + (this.isSeekable ? 1 : 0);
    result = 31 * result + (this.isDynamic ? 1 : 0);
    result = 31 * result + (this.isPlaceholder ? 1 : 0);
    result = 31 * result + (int)(this.liveOffsetUs ^ this.liveOffsetUs >>> 32);
    result = 31 * result + (int)(this.windowDurationUs ^ this.windowDurationUs >>> 32);
    result = 31 * result + this.firstPeriodIndex;
    result = 31 * result + this.lastPeriodIndex;
    result = 31 * result + (int)(this.positionInFirstPeriodUs ^ this.positionInFirstPeriodUs >>> 32);
    return result;
  }

  /**
   * The shared default media item used whenever no item is given.
   */
  public static final MediaItem3 EMPTY_TIMELINE;

  static {
    ItemClipBuilder clipBuilder = new ItemClipBuilder();
    new ItemConfigBuilder();
    List list = Collections.EMPTY_LIST;
    ImmutableSequence emptySequence = ImmutableSequences.EMPTY;
    ReadOnlyList emptyList = ReadOnlyList.EMPTY;
    TimedSegmentBuilder segmentBuilder = new TimedSegmentBuilder();
    ItemExtras extras = ItemExtras.EMPTY;
    Uri uri = Uri.EMPTY;
    // Uri.EMPTY is a non-null constant, so a PlaybackItem is always built.
    PlaybackItem playbackItem = uri != null ? new PlaybackItem(uri, null, null, list, emptyList, -9223372036854775807L) : null;
    EMPTY_TIMELINE = new MediaItem3("androidx.media3.common.Timeline", new ItemClip(clipBuilder), playbackItem, new TimedSegment(segmentBuilder), ItemMetadata.EMPTY, extras);
    GlHelper.checkIndices(1, 2, 3, 4, 5);
    GlHelper.checkIndices(6, 7, 8, 9, 10);
    KeyUtil.intToKey(11);
    KeyUtil.intToKey(12);
    KeyUtil.intToKey(13);
    KeyUtil.intToKey(14);
  }
}
