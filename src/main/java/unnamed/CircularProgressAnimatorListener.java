/*
 * Drives the frames of an AnimatedCircularProgress from a ValueAnimator. On each update it reads
 * the animated value and writes radii, stroke widths, alphas, a rectangle and a coin rotation
 * straight into the view's public fields, then invalidates the view so it redraws with them.
 * animationType picks the animation. Type 0 pulls the rings back toward their resting radii while
 * swapping the logo for the first circle. Type 1 grows the rings, then reshapes the strokes and
 * fades in and rotates the logo. Any other type fades the logo on a V-shaped curve. All state
 * lives in the view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress;

public final class CircularProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The view whose fields each frame overwrites; the constructor's animator argument is not
     * kept.
     */
    public final AnimatedCircularProgress progressView;
    /**
     * 0, 1 or any other value, each choosing a branch of onAnimationUpdate.
     */
    public final int animationType;

    public CircularProgressAnimatorListener(ValueAnimator valueAnimator, AnimatedCircularProgress animatedCircularProgressProgressView, int i) {
        animationType = i;
        progressView = animatedCircularProgressProgressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        AnimatedCircularProgress animatedCircularProgressProgressView = this.progressView;
        switch (animationType){
            case 0: {
                int defaultState = AnimatedCircularProgress.DEFAULT_STATE;

                // Case 0 casts the animated value to Integer, so the animator must produce ints,
                // treated as 0 to 100; a Float value would throw ClassCastException.
                int progress = (Integer) ViewAndTextUtils.getAnimatedValueNonNull(valueAnimator);
                float startOuterRadius = animatedCircularProgressProgressView.secondCircleRadius;
                float progressF = (float)progress;
                // Outer radius runs linearly from secondCircleRadius + radiusGap at 0 down to
                // secondCircleRadius at 100; with radiusGap 20 and secondCircleRadius 50, progress
                // 40 gives 50 + 20 × 0.6 = 62.
                float animationArea = animatedCircularProgressProgressView.radiusGap * (1 - progressF / 100) + startOuterRadius;
                animatedCircularProgressProgressView.outerRadius = animationArea;


                Paint progressOverdrawPaintProgressOverdrawPaint = animatedCircularProgressProgressView.secondCirclePaint;
                // The second circle fades from alpha 25 to 0 and the logo from 255 to 0, while the
                // first circle rises from 0 to 255; at progress 40 they get 15, 153 and 102 after
                // truncation.
                int bgAlpha = (int) ((1 - progressF / 100) * 25);
                progressOverdrawPaintProgressOverdrawPaint.setAlpha(bgAlpha);
                animatedCircularProgressProgressView.logoPaint.setAlpha((int) ((1 - progressF / 100) * 255));
                animatedCircularProgressProgressView.firstCirclePaint.setAlpha((int) (progressF / 100 * 255));


                // Subtracts from baseInnerRadius, so the shrink follows the progress value
                // while the radius stays at or below baseInnerRadius.
                if (animatedCircularProgressProgressView.innerRadius <= animatedCircularProgressProgressView.firstCircleRadius) {
                    animatedCircularProgressProgressView.innerRadius = animatedCircularProgressProgressView.firstCircleRadius - (progressF * animatedCircularProgressProgressView.insetPerPercent);
                }
                // If the outer radius fell below its start, for example when the value passes 100,
                // both radii snap back to their resting values before the redraw.
                if (animatedCircularProgressProgressView.outerRadius >= startOuterRadius){
                    animatedCircularProgressProgressView.invalidate();
                } else {
                    animatedCircularProgressProgressView.outerRadius = startOuterRadius;
                    animatedCircularProgressProgressView.innerRadius = animatedCircularProgressProgressView.firstCircleRadius;
                    animatedCircularProgressProgressView.invalidate();
                }
                return;
            }

            case 1: {
                int defaultState = AnimatedCircularProgress.DEFAULT_STATE;

                // Case 1 expects Float values from 0 to 100; the progress paint's alpha climbs
                // with it from 0 to 255 across both halves.
                float progress2 = (Float) ViewAndTextUtils.getAnimatedValueNonNull(valueAnimator);
                Paint progressOverdrawPaint = animatedCircularProgressProgressView.progressPaint;
                // Local names differ from the fields they hold: progressOverdrawPaint is the
                // view's progressPaint, progressPaint is secondCirclePaint and backgroundPaint is
                // firstCirclePaint.
                float originalInnerRadius = animatedCircularProgressProgressView.viewRadius;
                Paint progressPaint = animatedCircularProgressProgressView.secondCirclePaint;
                Paint backgroundPaint = animatedCircularProgressProgressView.firstCirclePaint;

                progressOverdrawPaint.setAlpha((int) (255 * progress2 / 100));
                if (progress2 < 50) {
                    //step1: expand and fade in

                    float firstAnimProgress = ((2 * progress2) / 100);
                    // The first half maps 0–50 onto 0–1 and pushes both radii outward by up to
                    // radiusGap; at progress 25 the factor is 0.5, so each radius gains half the
                    // gap and both circle alphas become 12.
                    float radiusDelta = animatedCircularProgressProgressView.radiusGap * firstAnimProgress;
                    animatedCircularProgressProgressView.innerRadius = animatedCircularProgressProgressView.firstCircleRadius + radiusDelta;
                    animatedCircularProgressProgressView.outerRadius = radiusDelta + animatedCircularProgressProgressView.secondCircleRadius;
                    int bgAlpha = (int) (firstAnimProgress * 25);

                    backgroundPaint.setAlpha(bgAlpha);
                    progressPaint.setAlpha(bgAlpha);

                    float cX = animatedCircularProgressProgressView.centerX;

                    float cY = animatedCircularProgressProgressView.centerY;
                    float radius = animatedCircularProgressProgressView.outerRadius;


                    // The square around the center is inset by half the second circle's stroke
                    // width, so a stroke of that width drawn on it has its outer edge at
                    // outerRadius.
                    float adjustValue = animatedCircularProgressProgressView.secondCircleWidth/2;
                    animatedCircularProgressProgressView.progressRect.set(cX-radius+adjustValue, cY-radius+adjustValue, cX+radius-adjustValue, cY+radius-adjustValue);
                } else {
                    //step 2: change stroke, expand to ending, draw coin

                    float progress = Math.max(0, (progress2 / 100) - 0.5f) * 2;
                    float finalAnimProgress = progress;
                    // sin(πp) peaks at p = 0.5 and returns to 0 at p = 1, so the stroke
                    // thins to minStrokeWidth at 75 and is back at full width at 100.
                    float interpolatedAnimProgress = kotlin.ranges.RangesKt.coerceIn((float) Math.sin(progress * Math.PI), 0f, 1f);
                    //stroke
                    float strokeWidthProgress = interpolatedAnimProgress;
                    // Despite its name, this value becomes the second circle's stroke width below.
                    float newInnerRadius = animatedCircularProgressProgressView.secondCircleWidth - (strokeWidthProgress) * (animatedCircularProgressProgressView.secondCircleWidth - animatedCircularProgressProgressView.progressStrokeWidth);
                    //setting coin rotation
                    animatedCircularProgressProgressView.coinRotation = finalAnimProgress * animatedCircularProgressProgressView.maxCoinRotation;
                    //coin alpha
                    animatedCircularProgressProgressView.logoPaint.setAlpha((int) (finalAnimProgress * 255));
                    // From here the outer radius is pinned to viewRadius while the inner radius
                    // moves out from viewRadius by up to halfWidthInset.
                    animatedCircularProgressProgressView.outerRadius = originalInnerRadius;
                    progressPaint.setStrokeWidth(newInnerRadius);
                    animatedCircularProgressProgressView.innerRadius = originalInnerRadius + finalAnimProgress * animatedCircularProgressProgressView.halfWidthInset;
                    //background alpha
                    backgroundPaint.setAlpha((int) (25 * (1.0f - finalAnimProgress)));
                    // The progress stroke widens linearly from progressStrokeWidth to
                    // secondCircleWidth, sitting halfway at progress 75, while the first circle's
                    // alpha falls from 25 to 0 at the same pace.
                    float newOverdrawWidth = animatedCircularProgressProgressView.progressStrokeWidth + (animatedCircularProgressProgressView.secondCircleWidth - animatedCircularProgressProgressView.progressStrokeWidth) * finalAnimProgress;
                    progressOverdrawPaint.setStrokeWidth(newOverdrawWidth);
                }

                animatedCircularProgressProgressView.invalidate();
                return;
            }

             default: {
                int defaultState = AnimatedCircularProgress.DEFAULT_STATE;

                // Any other type expects a Float from 0 to 1; alpha is V-shaped, 255 at both ends
                // and lowest near 0.5, so 0.2 and 0.8 both give 204.
                float value = (Float) ViewAndTextUtils.getAnimatedValueNonNull(valueAnimator);
                Paint logoPaint = animatedCircularProgressProgressView.logoPaint;
                 if(value < 0.5f ){
                    int newAlpha = (int) ((1.0f - value) * 255);
                    logoPaint.setAlpha(newAlpha);
                } else {
                    int newAlpha = (int) (255 * value);
                    logoPaint.setAlpha(newAlpha);
                }
                animatedCircularProgressProgressView.invalidate();
                break;
             }
        }
        

    }
}
