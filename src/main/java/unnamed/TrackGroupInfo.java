/*
 * Holds, for one track group, each track's support level and selection flag plus whether adaptive
 * selection applies, with value equality over those fields. The constructor clones both arrays, so
 * later edits to the caller's arrays leave this object unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo {

    static {
        MediaUtil.intToStringMaxRadix(0);
        MediaUtil.intToStringMaxRadix(1);
        MediaUtil.intToStringMaxRadix(3);
        MediaUtil.intToStringMaxRadix(4);
    }

    public final int length;
    public final MediaTrackGroup mediaTrackGroup;
    public final int[] trackSupport;
    public final boolean[] trackSelected;
    public final boolean adaptiveSupported;

    public TrackGroupInfo(MediaTrackGroup mediaTrackGroup, boolean enableAdaptiveSelection, int[] trackSupport, boolean[] tracksSelected) {
        length = mediaTrackGroup.length;
        // Both arrays need exactly one entry per track in the group.
        Checks.checkArgument(length == trackSupport.length && length == tracksSelected.length);
        this.mediaTrackGroup = mediaTrackGroup;
        // Adaptive selection needs at least two tracks, so a one-track group is never adaptive
        // even when it is enabled.
        adaptiveSupported = enableAdaptiveSelection && length > 1;
        this.trackSupport = trackSupport.clone();
        trackSelected = tracksSelected.clone();
    }

    public final boolean isTrackSupported(int trackIndex) {
        // 4: the format is fully handled
        return trackSupport[trackIndex] == 4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackGroupInfo that = (TrackGroupInfo) o;
        return adaptiveSupported == that.adaptiveSupported && mediaTrackGroup.equals(that.mediaTrackGroup) && Arrays.equals(trackSupport, that.trackSupport) && Arrays.equals(trackSelected, that.trackSelected);
    }

    @Override
    public final int hashCode() {
        // length is left out because it comes from the group, which is already hashed.
        int result = 31 * mediaTrackGroup.hashCode() + (adaptiveSupported ? 1 : 0);
        result = 31 * result + Arrays.hashCode(trackSupport);
        result = 31 * result + Arrays.hashCode(trackSelected);
        return result;
    }
}
