/*
 * Wraps a media source so that each period it creates is a ClippedPeriod, which passes period
 * calls to the inner period, converting positions with toChildTime on the way in and toParentTime
 * on the way out. Streams returned from selectTracks are wrapped too, so sample times read from
 * them are converted back. prepare must run before the prepare callbacks fire, since it stores the
 * listener they forward to. As built in a(), each wrapper has no mapper and a zero offset, so
 * every conversion returns its input unchanged.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class ClippingSource extends jpb {
    /**
     * Subtracts the offset, maps the rest to the child and adds the offset back; the two special
     * values are returned untouched. A time below the offset or a null mapper returns the input,
     * e.g. parent 5000 with offset 1000 and no mapper gives 5000, while a mapper gives
     * toChild(4000) + 1000.
     */
    public static long toChildTime(long parentTimeUs, TimeMapper original, long offsetUs) {
        if (parentTimeUs == -9223372036854775807L || parentTimeUs == Long.MIN_VALUE) {
            return parentTimeUs;
        }
        long afterOffset = parentTimeUs - offsetUs;
        return afterOffset < 0 || original == null ? parentTimeUs : original.toChild(afterOffset) + offsetUs;
    }

    /**
     * Inverse of toChildTime with the same rules: special values, times below the offset and a
     * null mapper return the input, otherwise toParent(child - offset) + offset.
     */
    public static long toParentTime(long childTimeUs, TimeMapper original, long offsetUs) {
        if (childTimeUs == -9223372036854775807L || childTimeUs == Long.MIN_VALUE) {
            return childTimeUs;
        }
        long afterOffset = childTimeUs - offsetUs;
        return afterOffset < 0 || original == null ? childTimeUs : original.toParent(afterOffset) + offsetUs;
    }

		/**
		 * Wraps the inner period with no mapper and zero offset, so positions cross the wrapper
		 * unchanged.
		 */
		@Override
    public final MediaPeriodContract a(ow6 id, ne2 allocator, long startPositionUs) {
        MediaPeriodContract mediaPeriod = super.a(id, allocator, startPositionUs);
        return new ClippedPeriod(mediaPeriod, null, 0);
    }

		/**
		 * Expects a wrapper made by a() and hands its inner period to the superclass; any other
		 * period type throws ClassCastException.
		 */
		@Override
    public final void m(MediaPeriodContract mediaPeriod) {
        super.m(((ClippedPeriod) mediaPeriod).wrapped);
    }

		/**
		 * The given timeline fills both timeline arguments of the SpeedChangingTimeline passed to
		 * l.
		 */
		@Override
    public final void y(Timeline mediaTransferListener) {
        SpeedChangingTimeline clippedTimeline = new SpeedChangingTimeline(this, mediaTransferListener, mediaTransferListener);
        l(clippedTimeline);
    }

    protected ClippingSource() {
        super(null);
    }

    public static final class ClippedPeriod implements MediaPeriodContract, ResultCallback3 {
        public final long offsetUs;
        /**
         * Set by prepare and read by onFailure and onSuccess; null until prepare runs.
         */
        public ResultCallback3 callback;
        public final MediaPeriodContract wrapped;

        /**
         * The mapper is not stored, so every conversion here runs with a null mapper.
         */
        public ClippedPeriod(MediaPeriodContract wrapped, TimeMapper timeMapper, long offsetUs) {
            this.wrapped = wrapped;
            this.offsetUs = offsetUs;
        }

        @Override
        public final void prepare(ResultCallback3 mediaPeriod, long positionUs) {
            this.callback = mediaPeriod;
            long offsetUs = this.offsetUs;
            long childTimeUs = ClippingSource.toChildTime(positionUs, null, offsetUs);
            // Passing this routes the inner period's results through onFailure and onSuccess
            // below, which report the wrapper instead of the inner period.
            this.wrapped.prepare(this, childTimeUs);
        }

        @Override
        public final void onFailure(MediaPeriodContract mediaPeriod) {
            ResultCallback3 callback = this.callback;
            // Throws NullPointerException if prepare has not set the callback.
            callback.getClass();
            callback.onFailure(this);
        }

        @Override
        public final void onSuccess(PlaybackControl controller) {
            MediaPeriodContract mediaPeriod = (MediaPeriodContract) controller;
            ResultCallback3 callback = this.callback;
            callback.getClass();
            callback.onSuccess(this);
        }

        @Override
        public final void maybeThrowPrepareError() {
            this.wrapped.maybeThrowPrepareError();
        }

        @Override
        public final mja getTrackGroups() {
            return this.wrapped.getTrackGroups();
        }

        @Override
        public final long selectTracks(TrackSelectionSpec[] selections, boolean[] mayRetainStreamFlags, l79[] streams, boolean[] streamResetFlags, long positionUs) {
            // Unwraps the caller's streams into a parallel array; each non-null entry must be a
            // ClippedStream or the cast fails.
            l79[] childStreams = new l79[streams.length];
            int i = 0;
						while (true) {
								boolean isNull = true;
								int length = streams.length;
								if (i >= length) break;
								ClippedStream clippedStream = (ClippedStream) streams[i];
								if (clippedStream != null) {
										isNull = false;
								}
								childStreams[i] = isNull ? null : clippedStream.wrapped;
								i++;
						}

						MediaPeriodContract wrapped = this.wrapped;
						long offsetUs = this.offsetUs;
						long childPositionUs = ClippingSource.toChildTime(positionUs, null, offsetUs);
						// childStreams is read again afterwards, so entries the inner period
						// cleared or replaced are mirrored into streams.
						long childPositionUs2 = wrapped.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, childPositionUs);
						for (int index = 0; index < streams.length; index++) {
								l79 childStream = childStreams[index];
								if (childStream == null) {
										streams[index] = null;
								} else {
										l79 outStream = streams[index];
										// An unchanged inner stream keeps its existing wrapper; a
										// new or swapped one gets a fresh wrapper with this
										// offset.
										if (outStream != null && ((ClippedStream)outStream).wrapped == childStream) {
												continue;
										}
										streams[index] = new ClippedStream(childStream, null, offsetUs);
								}
						}
						return ClippingSource.toParentTime(childPositionUs2, null, offsetUs);
        }

        @Override
        public final boolean isPlaying() {
            return this.wrapped.isPlaying();
        }

        @Override
        public final void setPosition(long positionUs) {
            long childPositionUs = ClippingSource.toChildTime(positionUs, null, this.offsetUs);
            this.wrapped.setPosition(childPositionUs);
        }

        @Override
        public final void discardBuffer(long positionUs) {
            long childPositionUs = ClippingSource.toChildTime(positionUs, null, this.offsetUs);
            this.wrapped.discardBuffer(childPositionUs);
        }

        @Override
        public final void reevaluateBuffer() {
            this.wrapped.reevaluateBuffer();
        }

        @Override
        public final long getPosition() {
            long position = this.wrapped.getPosition();
            return ClippingSource.toParentTime(position, null, this.offsetUs);
        }

        /**
         * Request goes to child time and the answer back to parent time, the same round trip as
         * getNextLoadPositionUs and seekToUs.
         */
        @Override
        public final long adjustSeekPositionUs(long positionUs) {
            long offsetUs = this.offsetUs;
            long childPositionUs = ClippingSource.toChildTime(positionUs, null, offsetUs);
            return ClippingSource.toParentTime(this.wrapped.adjustSeekPositionUs(childPositionUs), null, offsetUs);
        }

        @Override
        public final long getNextLoadPositionUs(long positionUs) {
            long offsetUs = this.offsetUs;
            long childPositionUs = ClippingSource.toChildTime(positionUs, null, offsetUs);
            return ClippingSource.toParentTime(this.wrapped.getNextLoadPositionUs(childPositionUs), null, offsetUs);
        }

        @Override
        public final long getBufferedPositionUs() {
            return ClippingSource.toParentTime(this.wrapped.getBufferedPositionUs(), null, this.offsetUs);
        }

        @Override
        public final long getDurationMillis() {
            return ClippingSource.toParentTime(this.wrapped.getDurationMillis(), null, this.offsetUs);
        }

        @Override
        public final boolean addListener(dh6 listener) {
            // Copies all three fields and converts only the first as a time; b and c pass through
            // unchanged.
            ChildLoadingInfo childLoadingInfo = new ChildLoadingInfo(0);
            childLoadingInfo.a = listener.a;
            childLoadingInfo.b = listener.b;
            childLoadingInfo.c = listener.c;
            childLoadingInfo.a = ClippingSource.toChildTime(listener.a, null, this.offsetUs);
            return this.wrapped.addListener(new dh6(childLoadingInfo));
        }

        @Override
        public final long seekToUs(long positionUs, cc9 seekParameters) {
            long childPositionUs = ClippingSource.toChildTime(positionUs, null, this.offsetUs);
            long seekPositionUs = this.wrapped.seekToUs(childPositionUs, seekParameters);
            return ClippingSource.toParentTime(seekPositionUs, null, this.offsetUs);
        }

        /**
         * Wraps one inner stream: skip positions go to child time and read sample times back to
         * parent time.
         */
        public static final class ClippedStream implements l79 {
            public final long offsetUs;
            public final l79 wrapped;

            public ClippedStream(l79 wrapped, TimeMapper timeMapper, long offsetUs) {
                this.wrapped = wrapped;
                this.offsetUs = offsetUs;
            }

            @Override
            public final boolean isReady() {
                return this.wrapped.isReady();
            }

            @Override
            public final void a() {
                this.wrapped.a();
            }

            @Override
            public final int f(TaggedDispatcher2 formatHolder, qh2 buffer, int readFlags) {
                // Any result other than -4 returns with the buffer untouched.
                int result = this.wrapped.f(formatHolder, buffer, readFlags);
                // Shift the sample time back unless the flag 4 is set on the buffer
                if (result == -4 && !buffer.g(4)) {
                    buffer.g = ClippingSource.toParentTime(buffer.g, null, this.offsetUs);
                }
                return result;
            }

            @Override
            public final int b(long positionUs) {
                long childPositionUs = ClippingSource.toChildTime(positionUs, null, this.offsetUs);
                return this.wrapped.b(childPositionUs);
            }

            @Override
            public final int c() {
                return this.wrapped.c();
            }
        }
    }
}
