package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws the spanned text in one typeface, size (in pixels) and colour, as the onboarding titles
 * use it: a bold title part and a regular description part.
 */
public final class StyledSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    public final float textSize;
    public final int color;

    public StyledSpan(Typeface typeface, float textSize, int color) {
        this.typeface = typeface;
        this.textSize = textSize;
        this.color = color;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
        paint.setColor(color);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
    }
}
