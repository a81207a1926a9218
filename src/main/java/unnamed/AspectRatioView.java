/*
 * Measures a GL view so it fits the space offered while keeping an aspect ratio, preferring the
 * display aspect set at runtime over the default.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AspectRatioView extends GLView {
    public float defaultAspect;
    public float displayAspect;

    public AspectRatioView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);

        // A positive display aspect wins; zero or a negative value falls back to the default
        // aspect.
        float aspect = displayAspect > 0 ? displayAspect : defaultAspect;

        // Example: width 1000, height 800 and aspect 1.5 give 1200, which is too wide, so height
        // becomes 667 and width stays 1000.
        int scaledWidth = Math.round(height * aspect);

        if (scaledWidth > width) {
            // too wide; constrain horizontally:
            height = Math.round(width / aspect);
        } else {
            width = scaledWidth;
        }

        setMeasuredDimension(width, height);
    }

    public void setDisplayAspect(float aspect) {
        // An unchanged value skips requestLayout, so repeated calls cost no layout pass.
        if(displayAspect == aspect) {
            return;
        }
        displayAspect = aspect;
        requestLayout();
    }
}
