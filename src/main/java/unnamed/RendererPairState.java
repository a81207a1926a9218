/*
 * Coordinates up to two renderers, a required primary and an optional secondary, that serve one
 * track index across a chain of PeriodHolders. A renderer's state is 0 when disabled, 1 when
 * enabled but not started, and 2 when started. The static helpers move one renderer between those
 * states. The instance methods find which side is playing a period's stream, advance or disable
 * it, and reset a side once it is disabled. The type code names the side in transition: 2 and 5
 * concern the primary, 3 and 4 the secondary.
 */
package unnamed;

import java.util.Objects;

public final class RendererPairState {
    /**
     * Cleared by releaseSide after it resets that side; while the flag is false, releaseSide skips
     * the side.
     */
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    /**
     * Index into each PeriodHolder's streams and into the track selections.
     */
    public int trackIndex;
    public Object primary;
    public Object secondary;
    /**
     * Transition code; 0, or any value outside 2 to 5, means no active transition.
     */
    public int type;

    /**
     * Changes only a started renderer (state 2): it drops to state 1 and gets onStopped. Any other
     * state is left alone.
     */
    public static void resumeRenderer(RendererBase renderer) {
        int state = renderer.state;
        if (state == 2) {
            Preconditions2.checkState(state == 2);
            renderer.state = 1;
            renderer.onStopped();
        }
    }

    public static boolean isRendererEnabled(RendererBase renderer) {
        return renderer.state != 0;
    }

    /**
     * Marks the stream final and, for an OffsetAwareRenderer, records positionUs as its stream
     * end.
     */
    public static void setStreamOffset(RendererBase renderer, long positionUs) {
        renderer.streamFinal = true;
        if (renderer instanceof OffsetAwareRenderer) {
            OffsetAwareRenderer offsetAwareRenderer = (OffsetAwareRenderer) renderer;
            Preconditions2.checkState(offsetAwareRenderer.streamFinal);
            offsetAwareRenderer.streamEndPositionUs = positionUs;
        }
    }

    /**
     * Disables one of this pair's renderers. If this renderer drives the clock, the clock falls
     * back to the standalone clock. The renderer is stopped if started, its stream, formats and
     * source are cleared, and lastPositionUs is reset to the sentinel one above Long.MIN_VALUE. A
     * renderer already at state 0 returns right after the ownership check.
     */
    public final void releaseRenderer(RendererBase renderer, PlaybackClock clock) {
        boolean owned = this.primary == renderer || this.secondary == renderer;
        Preconditions2.checkState(owned);
        if (!isRendererEnabled(renderer)) {
            return;
        }
        if (renderer == clock.clockSource) {
            clock.clock = null;
            clock.clockSource = null;
            clock.usingStandaloneClock = true;
        }
        resumeRenderer(renderer);
        Preconditions2.checkState(renderer.state == 1);
        renderer.formatHolder.clear();
        renderer.state = 0;
        renderer.stream = null;
        renderer.streamFormats = null;
        renderer.streamFinal = false;
        renderer.onDisabled();
        renderer.sourceInfo = null;
        renderer.lastPositionUs = -9223372036854775807L;
    }

    /**
     * Returns 0, 1 or 2. A null secondary counts as disabled, while the primary must be non-null.
     */
    public final int countEnabledRenderers() {
        RendererBase primaryRenderer = (RendererBase) this.primary;
        int i = isRendererEnabled(primaryRenderer) ? 1 : 0;
        RendererBase secondaryRenderer = (RendererBase) this.secondary;
        int i2 = i + (secondaryRenderer == null ? 0 : isRendererEnabled(secondaryRenderer) ? 1 : 0);
        return i2;
    }

    /**
     * Returns whichever renderer holds the period's stream at trackIndex, checking the primary
     * first. It returns null for a null period, a null stream or no match.
     */
    public final RendererBase getPlayingRenderer(PeriodHolder periodHolder) {
        if (periodHolder == null) {
            return null;
        }
        SampleStream sampleStream = periodHolder.streams[this.trackIndex];
        if (sampleStream == null) {
            return null;
        }
        RendererBase primaryRenderer = (RendererBase) this.primary;
        if (primaryRenderer.stream == sampleStream) {
            return primaryRenderer;
        }
        RendererBase secondaryRenderer = (RendererBase) this.secondary;
        if (secondaryRenderer == null || secondaryRenderer.stream != sampleStream) {
            return null;
        }
        return secondaryRenderer;
    }

    /**
     * Decides whether the renderer may keep its current stream; a null renderer, or one without a
     * stream, is allowed. If its stream is the one at trackIndex, it is allowed when that stream
     * is null or fully read. It is also allowed when the next period is prepared and continues the
     * same stream, and the renderer is an OffsetAwareRenderer or AuxiliaryRenderer or has read up
     * to the next period's start. Otherwise it is allowed only if a later period still has that
     * stream at trackIndex.
     */
    public final boolean isRendererAllowed(PeriodHolder periodHolder, RendererBase renderer) {
        int i = this.trackIndex;
        if (renderer != null) {
            SampleStream sampleStream = periodHolder.streams[i];
            SampleStream rendererStream = renderer.stream;
            if (rendererStream != null) {
                if (rendererStream == sampleStream) {
                    if (sampleStream == null || renderer.hasReadStreamToEnd()) {
                        return true;
                    }
                    PeriodHolder next = periodHolder.next;
                    if (periodHolder.info.followedBySameStream && next != null && next.prepared
                            && (renderer instanceof OffsetAwareRenderer || renderer instanceof AuxiliaryRenderer
                                    || renderer.readPositionUs >= next.startPositionUs())) {
                        return true;
                    }
                }
                for (PeriodHolder holder = periodHolder.next; holder != null; holder = holder.next) {
                    if (Objects.equals(holder.streams[i], renderer.stream)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Disabled renderers count as ended, so two disabled sides give true. A disabled primary with
     * an enabled secondary that has not ended gives false.
     */
    public final boolean isReadingEnded() {
        RendererBase primaryRenderer = (RendererBase) this.primary;
        boolean n = !isRendererEnabled(primaryRenderer) ? true : primaryRenderer.isEnded();
        RendererBase secondaryRenderer = (RendererBase) this.secondary;
        if (secondaryRenderer != null && secondaryRenderer.state != 0) {
            n &= secondaryRenderer.isEnded();
        }
        return n;
    }

    public final boolean hasActiveTransition() {
        return this.type == 2 || this.type == 5 || this.type == 3 || this.type == 4;
    }

    /**
     * True when the primary is in a type-2 or type-5 transition and plays the period, or when the
     * secondary is in a type-3 or type-4 transition and plays it.
     */
    public final boolean hasSwitchedRenderer(PeriodHolder periodHolder) {
        boolean z;
        int i = this.type;
        boolean z2 = true;
        if ((i == 2 || i == 5) && getPlayingRenderer(periodHolder) == ((RendererBase) this.primary)) {
            z = true;
        } else {
            z = false;
        }
        int i2 = this.type;
        if (!(i2 == 3 || i2 == 4) || getPlayingRenderer(periodHolder) != ((RendererBase) this.secondary)) {
            z2 = false;
        }
        return z || z2;
    }

    public final boolean hasRendererFor(PeriodHolder periodHolder) {
        return getPlayingRenderer(periodHolder) != null;
    }

    /**
     * For types 0, 2 and 5 the primary decides. Any other type needs a non-null secondary and
     * checks that one.
     */
    public final boolean isRendererReady() {
        if (this.type != 0 && this.type != 2 && this.type != 5) {
            RendererBase secondaryRenderer = (RendererBase) this.secondary;
            Objects.requireNonNull(secondaryRenderer);
            return secondaryRenderer.state != 0;
        }
        return isRendererEnabled((RendererBase) this.primary);
    }

    /**
     * true resets the primary, false the secondary. The side must already be at state 0, and it is
     * reset only while its enabled flag is set.
     */
    public final void releaseSide(boolean z) {
        if (z) {
            if (this.primaryEnabled) {
                RendererBase primaryRenderer = (RendererBase) this.primary;
                Preconditions2.checkState(primaryRenderer.state == 0);
                primaryRenderer.formatHolder.clear();
                primaryRenderer.onReset();
                this.primaryEnabled = false;
            }
        } else if (this.secondaryEnabled) {
            RendererBase secondaryRenderer = (RendererBase) this.secondary;
            Objects.requireNonNull(secondaryRenderer);
            Preconditions2.checkState(secondaryRenderer.state == 0);
            secondaryRenderer.formatHolder.clear();
            secondaryRenderer.onReset();
            this.secondaryEnabled = false;
        }
    }

    /**
     * Returns 1 when this renderer needs nothing more, 3 after it was given the new stream, and 0
     * while its final stream is still playing out. Example: a non-final renderer whose stream
     * differs from the period's gets the selection's formats and the new stream, with the period's
     * start position and offset, and the method returns 3.
     */
    public final int advanceRenderer(RendererBase renderer, PeriodHolder periodHolder, JsonReader jsonReader, PlaybackClock clock) {
        SampleStream[] sampleStreams = periodHolder.streams;
        RendererBase primaryRenderer = (RendererBase) this.primary;
        int i = this.trackIndex;
        if (renderer == null || renderer.state == 0) {
            return 1;
        }
        // A renderer whose own side is in a transition returns 1 without being touched.
        if (renderer == primaryRenderer && (this.type == 2 || this.type == 5)) {
            return 1;
        }
        if (renderer == ((RendererBase) this.secondary) && (this.type == 3 || this.type == 4)) {
            return 1;
        }
        boolean z = true;
        boolean streamChanged = renderer.stream != sampleStreams[i];
        boolean selected = jsonReader.isSelected(i);
        if (selected && !streamChanged) {
            return 1;
        }
        if (!renderer.streamFinal) {
            TrackSelectionEntry selection = ((TrackSelectionEntry[]) jsonReader.selections)[i];
            // A null selection gives a zero-length format array.
            int length = selection != null ? selection.length() : 0;
            Format2[] formats = new Format2[length];
            for (int i2 = 0; i2 < length; i2++) {
                formats[i2] = selection.getFormat(i2);
            }
            renderer.replaceStream(formats, sampleStreams[i], periodHolder.startPositionUs(), periodHolder.positionOffsetUs, periodHolder.info.periodId);
            return 3;
        } else if (!renderer.isEnded()) {
            return 0;
        } else {
            // A final renderer that has ended is disabled. If its track is still selected and no
            // transition is active, its side is not reset; otherwise that side is reset as well.
            releaseRenderer(renderer, clock);
            if (selected && !hasActiveTransition()) {
                return 1;
            }
            if (renderer != primaryRenderer) {
                z = false;
            }
            releaseSide(z);
            return 1;
        }
    }

    /**
     * Resets each side whose renderer is disabled; a null secondary is skipped.
     */
    public final void releaseInactive() {
        if (!isRendererEnabled((RendererBase) this.primary)) {
            releaseSide(true);
        }
        RendererBase secondaryRenderer = (RendererBase) this.secondary;
        if (secondaryRenderer != null && secondaryRenderer.state == 0) {
            releaseSide(false);
        }
    }

    /**
     * Starts at most one renderer per call. The primary starts if it is at state 1 and type is not
     * 5; otherwise the secondary starts if it is at state 1 and type is not 4.
     */
    public final void startPending() {
        RendererBase primaryRenderer = (RendererBase) this.primary;
        if (primaryRenderer.state == 1 && this.type != 5) {
            Preconditions2.checkState(primaryRenderer.state == 1);
            primaryRenderer.state = 2;
            primaryRenderer.onStarted();
            return;
        }
        RendererBase secondaryRenderer = (RendererBase) this.secondary;
        if (secondaryRenderer != null && secondaryRenderer.state == 1 && this.type != 4) {
            Preconditions2.checkState(secondaryRenderer.state == 1);
            secondaryRenderer.state = 2;
            secondaryRenderer.onStarted();
        }
    }
}
