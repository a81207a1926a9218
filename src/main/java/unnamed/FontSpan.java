/*
 * A text span that sets either font feature settings (kind 0, with a String value) or a typeface
 * (any other kind) on the paint.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
   // 0: value holds font feature settings, otherwise a typeface
   public final int kind;
   public final Object value;

   public FontSpan(int kind, Object value) {
      super();
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      switch(this.kind) {
      case 0:
         paint.setFontFeatureSettings((String)this.value);
         break;
      default:
         paint.setTypeface((Typeface)this.value);
      }

   }

   /**
    * Measuring gets the same change as drawing, so the text is laid out with the metrics of the
    * font it is drawn in.
    */
   @Override
   public final void updateMeasureState(TextPaint paint) {
      switch(this.kind) {
      case 0:
         paint.setFontFeatureSettings((String)this.value);
         break;
      default:
         paint.setTypeface((Typeface)this.value);
      }

   }
}
