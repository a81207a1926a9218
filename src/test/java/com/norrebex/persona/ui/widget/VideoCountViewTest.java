/*
 * Checks that VideoCountView marks itself dirty when set to a new count after a full draw.
 */
package com.norrebex.persona.ui.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The row of video icons redraws when its count changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCountViewTest {

    @Test
    public void aNewNonzeroCountRedrawsTheIcons() {
        VideoCountView view = new VideoCountView(RuntimeEnvironment.getApplication(), null);
        // Measure, layout and draw come first so the view starts clean; a view still dirty from
        // creation would make the later assertion prove nothing.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap takes the laid-out size, which must be above zero for createBitmap.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        assertFalse(view.isDirty());

        view.setCurrentCount(4);
        assertTrue(view.isDirty());
    }
}
