/*
 * Sets letter spacing as a fixed size rather than in ems. TextPaint.setLetterSpacing takes ems, so
 * the span divides by the effective text size, text size times horizontal scale: 2 at size 20 and
 * scale 1 gives 0.1 em. Doing it in both draw and measure keeps measured widths equal to drawn
 * ones.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float textSize = textPaint.getTextSize() * textPaint.getTextScaleX();
        // A zero size would make the division infinite or NaN, so the paint is left unchanged.
        if (textSize == 0.0f) {
            return;
        }
        textPaint.setLetterSpacing(this.letterSpacing / textSize);
    }

    @Override
    public final void updateMeasureState(TextPaint p) {
        float size = p.getTextSize() * p.getTextScaleX();
        if (size == 0.0f) {
            return;
        }
        p.setLetterSpacing(this.letterSpacing / size);
    }
}
