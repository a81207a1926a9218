package com.norrebex.gradient.photo.ui.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor tools' zoom view: a pinch scales its content, never below the scale at which the
 * content and its margins fit the view, and each scale change reaches the scale listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoomViewScaleTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ZoomView zoomView;
    private View content;
    private final List<Float> reported = new ArrayList<>();
    private long downTime;

    @Before
    public void setUp() {
        zoomView = new ZoomView(context, null);
        content = new View(context);
        // 400x400 content with 50px margins in a 1000x800 view: the fit scale is min(1000/500, 800/500) = 1.6.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(400, 400);
        params.setMargins(50, 50, 50, 50);
        zoomView.addView(content, params);
        zoomView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        zoomView.layout(0, 0, 1000, 800);
        zoomView.setOnChangeScaleListener(reported::add);
        downTime = SystemClock.uptimeMillis();
    }

    @Test
    public void pinchingInStopsAtTheFitScale() {
        pinch(400f, new float[] {500f, 250f, 200f});

        assertEquals(1.6f, content.getScaleX(), 1e-4f);
        assertEquals(1.6f, content.getScaleY(), 1e-4f);
        assertEquals(1.6f, zoomView.getScale(), 1e-4f);
    }

    @Test
    public void pinchingOutScalesByTheSpanRatioAndReportsIt() {
        // The first move starts the gesture at span 300; the next doubles the span.
        pinch(200f, new float[] {300f, 600f});

        // The starting move (factor 1) lifts the content from 1 to the fit scale; doubling gives 3.2.
        assertEquals(3.2f, zoomView.getScale(), 1e-3f);
        assertTrue(reported.size() >= 1);
        assertEquals(zoomView.getScale(), reported.get(reported.size() - 1), 1e-4f);
    }

    @Test
    public void aLockedViewDoesNotScale() {
        zoomView.setLock(true);
        pinch(200f, new float[] {300f, 600f});

        assertEquals(1f, content.getScaleX(), 0f);
        assertTrue(reported.isEmpty());
    }

    @Test
    public void resetPutsTheContentBackAtTheFitAndReportsIt() {
        pinch(200f, new float[] {300f, 600f});
        boolean[] done = {false};

        zoomView.zoomHelper.reset(false, () -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });

        assertEquals(1.6f, content.getScaleX(), 1e-4f);
        assertEquals(1.6f, reported.get(reported.size() - 1), 1e-4f);
        assertTrue(done[0]);
    }

    /** One finger down at the centre line, a second at the given span, then moves to the spans. */
    private void pinch(float startSpan, float[] spans) {
        float cx = 500f;
        float cy = 400f;
        send(MotionEvent.ACTION_DOWN, cx - startSpan / 2, cx + startSpan / 2, cy, 1);
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                cx - startSpan / 2, cx + startSpan / 2, cy, 2);
        for (float span : spans) {
            send(MotionEvent.ACTION_MOVE, cx - span / 2, cx + span / 2, cy, 2);
        }
    }

    private void send(int action, float x0, float x1, float y, int pointers) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        float[] xs = {x0, x1};
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = y;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        downTime += 10;
        MotionEvent event = MotionEvent.obtain(downTime, downTime, action, pointers, props, coords,
                0, 0, 1f, 1f, 0, 0, 0x1002, 0);
        zoomView.dispatchTouchEvent(event);
        event.recycle();
    }
}
