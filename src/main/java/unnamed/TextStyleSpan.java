/*
 * Span that either shifts the baseline (mode 0) or adds horizontal skew (any other mode), applying
 * the same change when text is measured and when it is drawn, so layout and rendering agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final float amount;
    public final int mode;

    public TextStyleSpan(int mode, float amount) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                // ascent() is negative, so a positive amount raises the text; for example, an
                // ascent of -20 and an amount of 0.5 give ceil(-10) = -10, which moves the
                // baseline up 10 pixels. The shift is added to any existing shift.
                textPaint.baselineShift = (int) Math.ceil(this.amount * textPaint.ascent()) + textPaint.baselineShift;
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + this.amount);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.mode) {
            case 0:
                textPaint.baselineShift = (int) Math.ceil(this.amount * textPaint.ascent()) + textPaint.baselineShift;
                return;
            default:
                updateDrawState(textPaint);
                return;
        }
    }
}
