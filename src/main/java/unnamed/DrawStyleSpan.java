/*
 * Text span that applies a fill or stroke drawing style to the TextPaint used for its characters.
 * Implementing UpdateAppearance marks it as changing appearance only, not metrics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final QualifiedNames drawStyle;

    public DrawStyleSpan(QualifiedNames drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if(textPaint != null) {
            FillStyle fill = FillStyle.INSTANCE;
            QualifiedNames style = this.drawStyle;
            if(Intrinsics.areEqual(style, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if(style instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle stroke = (StrokeStyle)style;
                textPaint.setStrokeWidth(stroke.width);
                textPaint.setStrokeMiter(stroke.miter);
                // Join codes map 0, 1 and 2 to MITER, ROUND and BEVEL, and any other value falls
                // back to MITER; cap codes map 0, 1 and 2 to BUTT, ROUND and SQUARE, defaulting to
                // BUTT.
                textPaint.setStrokeJoin((stroke.join == 0 ? Paint.Join.MITER : (stroke.join == 1 ? Paint.Join.ROUND : (stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER))));
                textPaint.setStrokeCap((stroke.cap == 0 ? Paint.Cap.BUTT : (stroke.cap == 1 ? Paint.Cap.ROUND : (stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT))));
                // Any path effect left on the paint is cleared for stroked text.
                textPaint.setPathEffect(null);
                return;
            }
            ErrorReporter.throwNoBranchMatched();
        }
    }
}
