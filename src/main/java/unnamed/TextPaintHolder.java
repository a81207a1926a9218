/*
 * Wraps a new TextPaint with its text size set to 10, next to a class-wide ThreadLocal.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
   public static final ThreadLocal threadLocalCache = new ThreadLocal();
   public final TextPaint textPaint;

   public TextPaintHolder() {
      this.textPaint = new TextPaint();
      this.textPaint.setTextSize(10.0F);
   }
}
