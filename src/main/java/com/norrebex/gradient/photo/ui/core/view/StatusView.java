/*
 * Shows a title and optional details in a centred vertical bar and schedules the bar's own hiding.
 * show fills the texts, cancels any pending hide and makes the bar visible. It then passes the
 * message's timestamp value to applyTimestamp as the hide delay: at once if the bar is laid out,
 * otherwise through a StatusViewLayoutListener. hideAction is the single posted Runnable that
 * applyTimestamp, hide and detaching all remove.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.StatusListener;
import unnamed.StatusMessage;
import unnamed.StatusMode;
import unnamed.StatusViewLayoutListener;
import unnamed.TimedRequest;
import unnamed.TimestampedValue;

/**
 * Status bar: shows a message (a title and an optional second line) and hides it again once the
 * message's time has passed. A message shown before the bar is laid out starts its time at the
 * first layout.
 */
public final class StatusView extends LinearLayout {
    public static final int STATUS_CONSTANT = 0;
    public static int statusKey;

    /**
     * True from show until hide.
     */
    public boolean isActive;
    public StatusListener statusListener;
    public StatusMode mode = StatusMode.DEFAULT;

    public final TextView titleView;
    public final TextView detailsView;
    /**
     * A single Runnable instance, so removeCallbacks can find and drop the hide posted earlier.
     */
    private final Runnable hideAction = this::hide;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        detailsView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        detailsView.setGravity(Gravity.CENTER);
        addView(titleView);
        addView(detailsView);
        setMode(StatusMode.DEFAULT);
        setVisibility(GONE);
    }

    public final void setMode(StatusMode mode) {
        this.mode = mode;
        boolean persona = mode == StatusMode.PERSONA;
        // Persona mode is white with black text. Otherwise the bar is dark grey at alpha 0xE6
        // (about 90%) with white text.
        setBackgroundColor(persona ? Color.WHITE : 0xE6222222);
        int textColor = persona ? Color.BLACK : Color.WHITE;
        titleView.setTextColor(textColor);
        detailsView.setTextColor(textColor);
    }

    public final void show(TimestampedValue message) {
        String title = null;
        String details = null;
        // A TimedRequest shows its key with no details. Any other message type clears both texts.
        if (message instanceof TimedRequest) {
            title = ((TimedRequest) message).key;
        } else if (message instanceof StatusMessage) {
            title = ((StatusMessage) message).title;
            details = ((StatusMessage) message).details;
        }
        titleView.setText(title);
        detailsView.setText(details);
        // Null or empty details hide the second line so the title stands alone.
        detailsView.setVisibility(details == null || details.isEmpty() ? GONE : VISIBLE);
        // Drops the previous message's pending hide so it cannot cut this one short.
        removeCallbacks(hideAction);
        isActive = true;
        setAlpha(1.0f);
        setVisibility(VISIBLE);
        // A bar still waiting for layout gets its delay counted from the layout instead.
        if (isLaidOut() && !isLayoutRequested()) {
            applyTimestamp(message.timestamp);
        } else {
            addOnLayoutChangeListener(new StatusViewLayoutListener(this, message.timestamp));
        }
    }

    public final void showMessage(TimestampedValue message) {
        show(message);
    }

    public final void display(TimestampedValue message) {
        show(message);
    }

    /** Starts the shown message's time: the bar hides after duration ms; 0 or less keeps it up. */
    public final void applyTimestamp(long duration) {
        // Removing first keeps at most one hide pending. A call with 3000 replaces any older delay
        // and hides the bar 3 s from now.
        removeCallbacks(hideAction);
        if (duration > 0) {
            postDelayed(hideAction, duration);
        }
    }

    public final void hide() {
        removeCallbacks(hideAction);
        isActive = false;
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops any pending hide when the bar leaves the window.
        removeCallbacks(hideAction);
        super.onDetachedFromWindow();
    }

    /** The outcome of an export, handed to the host's status listener. */
    public abstract static class ExportStatus {
        /**
         * Carries the title and details text of a failed export.
         */
        public static final class Error extends ExportStatus {
            public final String title;
            public final String details;

            public Error(String title, String details) {
                this.title = title;
                this.details = details;
            }
        }
    }
}
