/*
 * Builds single custom views in Robolectric from the application context, measures or lays them
 * out by hand, and checks the numbers they compute. Those are a height taken from a ratio
 * attribute, a top-aligned crop's image matrix and a preview transition's matrix. Others are an
 * onboarding progress ring driven by the main looper's clock, a slider's clamping and snapping,
 * and the order of tint and draw in a magnifier overlay. The last two are inflation with an image
 * source and a rating bar under a cancelled touch. Each test builds its own view, sharing only the
 * context field.
 */
package com.norrebex.gradient.photo.ui.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;



import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress;
import com.norrebex.gradient.photo.widget.RatioFrameLayout;
import com.norrebex.gradient.photo.widget.ZoomableImageView;
import com.norrebex.gradient.photo.widget.rating.SimpleRatingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PreviewTransitionEffect;
import unnamed.R;

/** Layout and drawing rules of the shared custom views that screens rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomViewRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void ratioFrameLayoutTakesItsHeightFromTheLayoutAttribute() {
        // heightRatio is given as text, the form a layout file would supply it in.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.heightRatio, "0.75")
                .build();
        RatioFrameLayout layout = new RatioFrameLayout(context, attrs);

        // Width is fixed at 400 and height allowed up to 1000; the measured height comes from
        // width times ratio, 400 * 0.75 = 300, under that cap.
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));

        assertEquals(400, layout.getMeasuredWidth());
        assertEquals(300, layout.getMeasuredHeight());
    }

    @Test
    public void topCropImageViewScalesUpToCoverAndKeepsTheTop() {
        TopCropImageView small = imageIn(200, 200);
        float[] values = new float[9];
        // getValues fills the 3x3 matrix row by row; MSCALE_X, MTRANS_X and MTRANS_Y pick out the
        // horizontal scale and the two shifts.
        small.getImageMatrix().getValues(values);
        // 300x400 view, 200x200 image: scale max(1.5, 2) = 2, centred horizontally, top kept.
        assertEquals(2f, values[Matrix.MSCALE_X], 1e-4f);
        // Scaled width is 200 * 2 = 400, so centring it in 300 shifts it by (300 - 400) / 2 = -50;
        // the scaled height 400 fills the view exactly, leaving y at 0.
        assertEquals(-50f, values[Matrix.MTRANS_X], 1e-4f);
        assertEquals(0f, values[Matrix.MTRANS_Y], 1e-4f);

        TopCropImageView large = imageIn(600, 800);
        large.getImageMatrix().getValues(values);
        // A larger image is never scaled down: it is centred and cropped at the bottom.
        assertEquals(1f, values[Matrix.MSCALE_X], 1e-4f);
        // Both ratios here are 300 / 600 = 400 / 800 = 0.5, yet the scale is 1: the 600 width
        // centred in 300 gives (300 - 600) / 2 = -150, and with y at 0 the 800 height overflows
        // below the 400 view.
        assertEquals(-150f, values[Matrix.MTRANS_X], 1e-4f);
        assertEquals(0f, values[Matrix.MTRANS_Y], 1e-4f);
    }

    /**
     * The ShapeDrawable gets an intrinsic size so the view sees an image of width by height with
     * no bitmap; the matrix is read only after layout gives the view its 300x400 frame.
     */
    private TopCropImageView imageIn(int width, int height) {
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(width);
        drawable.setIntrinsicHeight(height);
        TopCropImageView view = new TopCropImageView(context, null);
        view.setImageDrawable(drawable);
        view.layout(0, 0, 300, 400);
        return view;
    }

    /**
     * A feature card's circle transition over a wide picture (centre-cropped into the square card): at its largest
     * zoom, halfway through, the picture's centre stays at the card's centre.
     */
    @Test
    public void previewCircleTransitionZoomsAWidePictureAboutTheCardsCentre() {
        AnimatedPreviewView card = new AnimatedPreviewView(context, null);
        card.layout(0, 0, 300, 300);
        Bitmap before = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Bitmap after = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        // Both bitmaps are 600x300 against a 300x300 card, so the centre crop scales by 300 / 300
        // = 1 and shifts x by -150.
        card.showTransition(before, after, AnimatedPreviewView.TransitionType.CIRCLE, null);

        card.animation.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)), card.images, 2, 0f);
        // (300, 150) is the centre of the 600x300 bitmap; the crop shift alone would put it at
        // (150, 150), and the zoom must keep it there.
        float[] centre = {300f, 150f};
        ((PreviewTransitionEffect) card.animation).matrix.mapPoints(centre);
        assertEquals(150f, centre[0], 0.01f);
        assertEquals(150f, centre[1], 0.01f);
    }

    @Test
    public void onboardingProgressRingCallsItsActionOnceTheInitialRunEnds() {
        View page = LayoutInflater.from(context).inflate(R.layout.item_ft_onbo_progress, null);
        AnimatedCircularProgress progress = page.findViewById(R.id.circularProgress);
        // A one-element array lets the lambda count calls, since a captured local must be
        // effectively final; the listener returns kotlin.Unit as a Kotlin function type requires.
        int[] actions = {0};
        progress.setActionListener(() -> { actions[0]++; return kotlin.Unit.INSTANCE; });
        progress.setInitialProgressDuration(3000L);

        progress.getInitialProgressAnimator().start();
        // Nothing fires on start alone: the animator advances only as the main looper is idled
        // forward.
        assertEquals(0, actions[0]);
        // Idling 3100 ms passes the 3000 ms duration, so the end is reached once, the action runs
        // once and the ring is marked completed.
        ShadowLooper.idleMainLooper(3100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, actions[0]);
        assertTrue(progress.getCompleted());
    }

    @Test
    public void onboardingProgressRingShrinksItsInnerCircleByItsInsetAtMost() {
        View page = LayoutInflater.from(context).inflate(R.layout.item_ft_onbo_progress, null);
        AnimatedCircularProgress progress = page.findViewById(R.id.circularProgress);
        // Laid out at 500x500 first, so the radii the animator changes derive from that size.
        progress.layout(0, 0, 500, 500);

        progress.getInitialProgressAnimator().start();
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        // At 100 the inner circle is the whole inset (here 500 / 2 - 230) inside its base radius.
        assertEquals(progress.firstCircleRadius - progress.halfWidthInset, progress.innerRadius, 1e-3f);
    }

    /**
     * The tools' slider keeps its value within min..max and reports it as (value - min, value - mid): the tools' stored
     * scale and the shown one; a touch takes the value under the finger, snapped to the step.
     */
    @Test
    public void simpleSliderKeepsItsRangeReportsFromItsMinimumAndSnapsToItsStep() {
        SimpleSliderView slider = new SimpleSliderView(context, null);
        slider.setMin(-50);
        slider.setMax(50);
        slider.setMid(0);
        java.util.List<int[]> reported = new java.util.ArrayList<>();
        // The listener gets raw = value - min and shown = value - mid; each setProgress below
        // reports once.
        slider.setOnProgressChangeListener((view, raw, shown, fromUser) -> reported.add(new int[] {raw, shown}));

        // 80 is above max 50 and clamps to 50, reported as 50 - (-50) = 100 and 50 - 0 = 50; then
        // -20 gives 30 and -20.
        slider.setProgress(80, true);
        slider.setProgress(-20, true);
        assertEquals(-20, slider.getProgress());
        assertEquals(java.util.Arrays.asList("100 50", "30 -20"),
                java.util.Arrays.asList(reported.get(0)[0] + " " + reported.get(0)[1], reported.get(1)[0] + " " + reported.get(1)[1]));

        // The track runs from the thumb's radius to the width less it.
        slider.setStep(10);
        float radius = slider.thumbRadius;
        // Width 200 plus twice the radius leaves a 200-pixel track starting at x = radius.
        slider.layout(0, 0, (int) (200 + 2 * radius), 40);
        // 153 of 200 px is 0.765 of the range 100, so -50 + 76.5 = 26.5, which snaps to the step
        // of 10 as 30.
        assertEquals(30, slider.valueAt(radius + 153));
        // A point past the track's end clamps to max, and x = 0, before its start, clamps to min.
        assertEquals(50, slider.valueAt(radius + 400));
        assertEquals(-50, slider.valueAt(0));
    }

    /** The magnifier's overlay takes its tint colour (white by default) before it is drawn, in the first frame too. */
    @Test
    public void magnifierViewTintsItsOverlayBeforeDrawingIt() {
        android.content.res.ColorStateList[] tint = new android.content.res.ColorStateList[2];
        MagnifierView view = new MagnifierView(context, null);
        // The replacement drawable records the last tint set and copies it when drawn, so tint[1]
        // is non-null only if the tint came before the draw.
        view.magnifierDrawable = new android.graphics.drawable.ColorDrawable() {
            @Override public void setTintList(android.content.res.ColorStateList list) { tint[0] = list; }
            @Override public void draw(Canvas canvas) { tint[1] = tint[0]; }
        };

        // onDrawForeground is called directly on a view never drawn before, which makes this its
        // first frame.
        view.onDrawForeground(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertNotNull(tint[1]);
        assertEquals(android.graphics.Color.WHITE, tint[1].getDefaultColor());
    }

    @Test
    public void zoomableImageViewInflatesWithAnImageSource() {
        // src is a resource reference, so the constructor has to resolve it from the attributes
        // into a drawable.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/ic_star")
                .build();
        ZoomableImageView view = new ZoomableImageView(context, attrs);

        assertNotNull(view.getDrawable());
    }

    @Test
    public void ratingBarKeepsItsRatingWhenTheGestureIsCancelled() {
        SimpleRatingView rating = new SimpleRatingView(context, null);
        rating.layout(0, 0, 500, 100);

        // A down at x = 250, the middle of the 500 px bar, sets the progress to 3.
        rating.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 250f, 50f, 0));
        assertEquals(3, rating.getProgress());
        rating.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 250f, 50f, 0));

        assertEquals(5, rating.getProgress());
    }
}
