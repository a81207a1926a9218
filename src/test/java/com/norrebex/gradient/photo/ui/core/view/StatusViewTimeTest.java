/*
 * Puts a StatusView into a real Robolectric activity and drives time by idling the paused main
 * looper. A two-second message must stay active at 1900 ms and be gone at 2100 ms. A message with
 * time 0 must still show, with its details, after 60 seconds.
 */
package com.norrebex.gradient.photo.ui.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.StatusMessage;
import unnamed.TimedRequest;

/**
 * The status bar shows a message for the message's time, counted from its first layout, then
 * hides; a message with no time stays until replaced.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusViewTimeTest {

    private StatusView attachedStatusView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusView statusView = new StatusView(activity, null);
        activity.setContentView(statusView);
        // Running the pending work lays the view out before any message is shown, so each test
        // starts from an attached, measured view.
        shadowOf(Looper.getMainLooper()).idle();
        return statusView;
    }

    @Test
    public void timedMessageHidesAfterItsTime() {
        StatusView statusView = attachedStatusView();
        statusView.show(new TimedRequest("No connection", 2000L));
        // This idle runs the layout that follows show; the message's time is counted from that
        // layout, not from the show call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, statusView.getVisibility());
        assertEquals("No connection", statusView.titleView.getText().toString());

        // 1900 ms is short of the 2000 ms the message asks for, so it is still active.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(statusView.isActive);
        // Another 200 ms makes 2100 ms, past the 2000 ms, so the view hides and becomes GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(statusView.isActive);
        assertEquals(View.GONE, statusView.getVisibility());
    }

    @Test
    public void untimedMessageStays() {
        StatusView statusView = attachedStatusView();
        // The third argument, 0, gives no time. The non-empty second text is why the details view
        // must be visible.
        statusView.show(new StatusMessage("Error", "Mask processing failed (500)", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(View.VISIBLE, statusView.getVisibility());
        assertEquals(View.VISIBLE, statusView.detailsView.getVisibility());
    }
}
