/*
 * Playback control bar for gallery media with a play/pause button, a volume button, position and
 * duration labels and a timeline bar. The constructor inflates the layout, finds the five children
 * and fails with the missing view's resource name if any is absent, then stores them in controls
 * and wires the buttons and the timeline to listener objects. Later setters read the views back by
 * slot: first the duration text, second play/pause, third the position text, fourth the timeline,
 * fifth the volume button. setPosition places the timeline using the duration last passed to
 * setDuration.
 */
package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.ranges.RangesKt;

import unnamed.CarouselItemViews;
import unnamed.ControlsHolder;
import unnamed.DrawableRes2;
import unnamed.DurationFormat;
import unnamed.ErrorReporter;
import unnamed.LayoutResourceIds;
import unnamed.MediaControlsClickListener;
import unnamed.TimelineSeekListener;
import unnamed.ViewFinder;
import unnamed.ViewIds7;

public final class MediaControlsView extends ConstraintLayout {

    public final CarouselItemViews controls;
    public ControlsHolder listener;
    public long duration;
    public boolean scrubbing;

    public MediaControlsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        String name;
        LayoutInflater.from(context).inflate(LayoutResourceIds.view_gallery_media_controls, this);

        int durationTextId = ViewIds7.durationText;
        TextView durationTextView = (TextView) ViewFinder.findChildViewById(durationTextId, this);
        if (durationTextView != null) {
            int playPauseId = ViewIds7.playPauseBtn;
            ImageView playPauseButton = (ImageView) ViewFinder.findChildViewById(playPauseId, this);
            if (playPauseButton != null) {
                int positionTextId = ViewIds7.positionText;
                TextView positionTextView = (TextView) ViewFinder.findChildViewById(positionTextId, this);
                if (positionTextView != null) {
                    int timelineId = ViewIds7.timeline;
                    SeekBar timelineBar = (SeekBar) ViewFinder.findChildViewById(timelineId, this);
                    if (timelineBar != null) {
                        int volumeBtnId = ViewIds7.volumeBtn;
                        ImageView volumeButton = (ImageView) ViewFinder.findChildViewById(volumeBtnId, this);
                        if (volumeButton != null) {
                            this.controls = new CarouselItemViews(this, durationTextView, playPauseButton, positionTextView, timelineBar, volumeButton, 29);

                            playPauseButton.setOnClickListener(new MediaControlsClickListener(this, 0));
                            volumeButton.setOnClickListener(new MediaControlsClickListener(this, 1));
                            // A fixed 0..1000 range gives the timeline per-mille resolution, which
                            // setPosition scales into.
                            timelineBar.setMax(1000);
                            timelineBar.setOnSeekBarChangeListener(new TimelineSeekListener(this));

                            // Duration is reset before position because setPosition divides by it;
                            // the bar starts at zero, paused and unmuted.
                            setDuration(0L);
                            setPosition(0L);
                            setPlaying(false);
                            setMuted(false);
                            return;
                        }
                        name = getResources().getResourceName(volumeBtnId);
                    } else {
                        name = getResources().getResourceName(timelineId);
                    }
                } else {
                    name = getResources().getResourceName(positionTextId);
                }
            } else {
                name = getResources().getResourceName(playPauseId);
            }
        } else {
            name = getResources().getResourceName(durationTextId);
        }

        ErrorReporter.fail("Missing required view with ID: ".concat(name));
        // Throwing here ends construction even if fail returns, so no instance exists without its
        // controls.
        throw null;
    }

    public final ControlsHolder getListener() {
        return this.listener;
    }

    public final void setDuration(long ms) {
        // A negative duration is stored as 0, which keeps the timeline at 0 in setPosition.
        if (ms < 0) {
            ms = 0;
        }
        this.duration = ms;
        CarouselItemViews controls = this.controls;
        TextView durationText = (TextView) controls.firstView;
        durationText.setText(DurationFormat.formatDuration(ms));
    }

    public final void setListener(ControlsHolder controlsHolder) {
        this.listener = controlsHolder;
    }

    public final void setMuted(boolean muted) {
        int iconRes = muted ? DrawableRes2.ic_volume_off : DrawableRes2.ic_volume_on;
        CarouselItemViews controls = this.controls;
        ImageView volumeBtn = (ImageView) controls.fifthView;
        volumeBtn.setImageResource(iconRes);
    }

    public final void setPlaying(boolean playing) {
        int iconRes = playing ? DrawableRes2.ic_pause : DrawableRes2.ic_play;
        CarouselItemViews controls = this.controls;
        ImageView playPauseBtn = (ImageView) controls.secondView;
        playPauseBtn.setImageResource(iconRes);
    }

    public final void setPosition(long ms) {
        // Ignore playback updates while the user drags the timeline.
        if (this.scrubbing) {
            return;
        }
        CarouselItemViews controls = this.controls;
        TextView positionText = (TextView) controls.thirdView;
        SeekBar timeline = (SeekBar) controls.fourthView;
        // Negative positions are shown as 0.
        if (ms < 0) {
            ms = 0;
        }
        positionText.setText(DurationFormat.formatDuration(ms));
        // Float division avoids long division truncating to 0, and the result is clamped to the
        // bar, e.g. 30000 of 120000 ms gives 250 and a position past the end gives 1000; with no
        // duration the bar stays at 0.
        timeline.setProgress(this.duration > 0 ? RangesKt.coerceIn((int) ((((float) ms) / ((float) this.duration)) * timeline.getMax()), 0, timeline.getMax()) : 0);
    }
}
