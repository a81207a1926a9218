/*
 * Span that draws one emoji glyph in place of its text range. getSize scales the emoji's stored
 * height to the paint's ascent-to-descent height, keeps that factor in scale, derives the drawn
 * width from the stored width, and copies the paint's metrics into fm. draw fills any background
 * color over that width, then draws two chars from the metadata store's shared array using the
 * store's typeface. Afterwards it restores the paint's color, style and typeface. draw reads
 * width, so getSize must run first for the span to cover the right area.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class EmojiReplacementSpan extends ReplacementSpan {

    public final EmojiRasterizer rasterizer;
    /**
     * Filled on each getSize call; one instance is reused rather than allocated per measure.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize runs; draw uses it as the background rectangle's width.
     */
    public short width = -1;

    public float scale = 1f;
    /**
     * Created on first need in draw and then reused; set(paint) overwrites its previous state on
     * each use.
     */
    public TextPaint workPaint;

    public EmojiReplacementSpan(EmojiRasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(Paint paint,
                       CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        paint.getFontMetricsInt(fontMetrics);
        // Example: ascent -30 and descent 10 give a target height of 40, and a stored height of 20
        // then makes scale 2.
        final float emojiNewHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f;

        // Height of the emoji as stored in the metadata table
        EmojiMetadataItem heightItem = rasterizer.getMetadataItem();
        // A zero offset selects 0 as the stored height instead of reading the buffer.
        int heightOffset = heightItem.offset(14);
        scale = emojiNewHeight / (heightOffset != 0 ? ((ByteBuffer) heightItem.buffer).getShort(heightOffset + heightItem.position) : (short) 0);

        EmojiMetadataItem repeatedHeightItem = rasterizer.getMetadataItem();
        int repeatedHeightOffset = repeatedHeightItem.offset(14);
        if (repeatedHeightOffset != 0) {
            ((ByteBuffer) repeatedHeightItem.buffer).getShort(repeatedHeightOffset + repeatedHeightItem.position);
        }

        // Width of the emoji as stored in the metadata table
        EmojiMetadataItem widthItem = rasterizer.getMetadataItem();
        int widthOffset = widthItem.offset(12);
        // Stored width times scale, truncated to a short: a stored 18 with scale 2 gives 36.
        width = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) widthItem.buffer).getShort(widthOffset + widthItem.position) : (short) 0) * scale);

        // fm may be null when only the width is wanted; otherwise the line keeps the surrounding
        // font's ascent, descent, top and bottom.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;

            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }

        return width;
    }

    @Override
    public final void draw(Canvas canvas,
                     CharSequence text,
                     int start,
                     int end,
                     float x,
                     int top,
                     int y,
                     int bottom,
                     Paint paint) {

        TextPaint wp = null;
        if (text instanceof Spanned) {

            CharacterStyle[] spans =
                    ((Spanned) text).getSpans(start, end, CharacterStyle.class);

            // With no styling span other than this one, the incoming paint is used directly and
            // not copied.
            if (spans.length == 0
                    || (spans.length == 1
                    && spans[0] == EmojiReplacementSpan.this)) {
                if (paint instanceof TextPaint) {
                    wp = (TextPaint) paint;
                }
            } else {
                if (workPaint == null) {
                    workPaint = new TextPaint();
                }

                wp = workPaint;
                wp.set(paint);
                for (CharacterStyle span : spans) {
                    // Only draw-state styles such as color are applied; metric-affecting spans are
                    // skipped, because the width was already fixed in getSize.
                    if (!(span instanceof MetricAffectingSpan)) {
                        span.updateDrawState(wp);
                    }
                }
            }
        } else if (paint instanceof TextPaint) {
            wp = (TextPaint) paint;
        }

        final int bgColor = wp != null ? wp.bgColor : 0;

        // A zero bgColor, or no TextPaint at all, skips the background fill.
        if (wp != null && bgColor != 0) {
            final float right = x + width;

            int prevColor = wp.getColor();
            Paint.Style prevStyle = wp.getStyle();

            wp.setColor(bgColor);
            wp.setStyle(Paint.Style.FILL);
            // Uses the line's top and bottom, so the fill covers the full line height across the
            // emoji's width.
            canvas.drawRect(x, top, right, bottom, wp);

            // Restore
            wp.setStyle(prevStyle);
            wp.setColor(prevColor);
        }

        EmojiRuntime.getInstance();
        Paint drawPaint = wp != null ? wp : paint;
        EmojiMetadataStore metadataStore = rasterizer.metadataStore;
        Typeface emojiTypeface = (Typeface) metadataStore.typeface;
        Typeface prevTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(emojiTypeface);
        // Each emoji occupies two chars in the shared char array
        int charIndex = rasterizer.index * 2;
        // Draws two chars starting at index*2 in the shared array; for example, index 3 draws
        // chars 6 and 7.
        canvas.drawText((char[]) metadataStore.emojiCharArray, charIndex, 2, x, y, drawPaint);
        // Restoring matters because drawPaint may be the caller's own paint, shared with the rest
        // of the text.
        drawPaint.setTypeface(prevTypeface);
    }
}
