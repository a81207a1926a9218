/*
 * Builds one platform text layout for a paragraph within packed constraints by turning paragraph
 * style codes into arguments for createLayout. The constructor may build the layout up to three
 * times: once normally, once more with a hand-made ellipsis before API 35 when letter spacing is
 * set, and once more with fewer lines when END truncation overflows the height limit. It then
 * stores the final result, reports its size to the paint, pushes that size into each AnimatedSpan,
 * and computes bounds for each ParagraphSpan. draw later renders the stored layout through a
 * per-thread painter.
 */
package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutBuilder {

    public final ParagraphInput paragraphInput;
    public final CharSequence text;
    public final int maxLines;
    /**
     * Packed constraints are read through x22 helpers. getWidth takes its value from here rather
     * than from the measured text, and the height limit for END truncation comes from x22.g.
     */
    public final long constraints;
    /**
     * Holds the final layout after any rebuilds. getHeight reads it, so it must be set before
     * anything in the constructor calls getHeight.
     */
    public final LayoutResult layout;
    /**
     * Holds one entry per ParagraphSpan, in the order getSpans returns them.
     */
    public final List spanBounds;

    public TextLayoutBuilder(ParagraphInput paragraphInput, int maxLines, int overflow, long constraints) {
        CharSequence text;
        text = paragraphInput.text;
        this.paragraphInput = paragraphInput;
        this.maxLines = maxLines;
        this.constraints = constraints;
        // A nonzero x22.i or x22.j, or a maxLines below 1, is reported through fn5.a.
        if (x22.i(constraints) != 0 || x22.j(constraints) != 0) {
            fn5.a("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        if (maxLines < 1) {
            fn5.a("maxLines should be greater than 0");
        }
        ParagraphStyleBundle bundle;
        mv7 paraStyle;
        jt9 spanStyle;
        bundle = paragraphInput.styleBundle;
        paraStyle = bundle.paragraphStyle;
        spanStyle = bundle.spanStyle;
        // Overflow code 2 is also the END truncation case below. When spanStyle.h differs from
        // both zero values, paragraph code a is not 0, 4 or 5, and the text is not empty, an
        // EndPaddingSpan is set at the last character. The non-empty check keeps length() - 1 from
        // being -1.
        if (overflow == 2) {
            boolean hasLetterSpacing;
            hasLetterSpacing = !EqualityUtils.isEqual(spanStyle.h, TextDefaults.zeroOf(0)) && !EqualityUtils.isEqual(spanStyle.h, EqualityUtils.ZERO);
            if (hasLetterSpacing && paraStyle.a != 0 && paraStyle.a != 5 && paraStyle.a != 4 && text.length() != 0) {

                Spannable spannable;
                // Text that is already Spannable is changed in place, so the caller's object gains
                // the span; any other text is copied into a new SpannableString.
                spannable = text instanceof Spannable ? (Spannable) text : null;
                if (spannable == null) {
                    SpannableString spannableString;
                    spannableString = new SpannableString(text);
                    spannable = spannableString;
                }

                // This check keeps a second EndPaddingSpan from being stacked when the same
                // Spannable is laid out again.
                if (!SpanUtils.containsSpan(spannable, EndPaddingSpan.class)) {
                    EndPaddingSpan endPaddingSpan;
                    endPaddingSpan = new EndPaddingSpan();
                    spannable.setSpan(endPaddingSpan, spannable.length() - 1, spannable.length() - 1, 33);
                }
                this.text = spannable;
            } else {
                this.text = text;
            }
        } else {
            this.text = text;
        }

        int resolvedAlignment;
        int resolvedJustification;
        int primaryFlag;
        int lineBreakness;
        int hyphens;
        int hyphenationFrequency;

        // Paragraph code a maps to an alignment: 1 to 3, 2 to 4, 3 to 2, 5 to 0 and 6 to 1. Code 4
        // and unknown codes give 0, and code 4 also sets primaryFlag to 1.
        if (paraStyle.a == 1) {
            resolvedAlignment = 3;
        } else if (paraStyle.a == 2) {
            resolvedAlignment = 4;
        } else if (paraStyle.a == 3) {
            resolvedAlignment = 2;
        } else if (paraStyle.a == 5) {
            resolvedAlignment = 0;
        } else if (paraStyle.a == 6) {
            resolvedAlignment = 1;
        } else {
            resolvedAlignment = 0;
        }

        primaryFlag = paraStyle.a == 4 ? 1 : 0;

        // Justification applies only when paragraph code h is 2; it gives 2 up to API 32 and 4
        // above that.
        if (paraStyle.h == 2) {
            resolvedJustification = Build.VERSION.SDK_INT <= 32 ? 2 : 4;
        } else {
            resolvedJustification = 0;
        }

        int rawBreaking;
        rawBreaking = paraStyle.g;
        // Field g packs three byte codes in its low, middle and third bytes, and unknown codes
        // become 0. For g = 0x020302 the three results are 1, 2 and 1. All three go to
        // createLayout by position as its sixth to eighth arguments.
        switch (rawBreaking & 0xFF) {
            case 1:
                lineBreakness = 0;
                break;
            case 2:
                lineBreakness = 1;
                break;
            case 3:
                lineBreakness = 2;
                break;
            default:
                lineBreakness = 0;
                break;
        }
        rawBreaking = paraStyle.g;
        switch ((rawBreaking >> 8) & 0xFF) {
            case 1:
                hyphenationFrequency = 0;
                break;
            case 2:
                hyphenationFrequency = 1;
                break;
            case 3:
                hyphenationFrequency = 2;
                break;
            case 4:
                hyphenationFrequency = 3;
                break;
            default:
                hyphenationFrequency = 0;
                break;
        }
        rawBreaking = paraStyle.g;
        switch ((rawBreaking >> 16) & 0xFF) {
            case 1:
                hyphens = 0;
                break;
            case 2:
                hyphens = 1;
                break;
            default:
                hyphens = 0;
                break;
        }

        int ellipsizeMode;
        TextUtils.TruncateAt ellipsize;
        // Overflow codes 2, 5 and 4 select END, MIDDLE and START truncation; any other code leaves
        // ellipsize null.
        ellipsizeMode = overflow;
        if (ellipsizeMode == 2) {
            ellipsize = TextUtils.TruncateAt.END;
        } else if (ellipsizeMode == 5) {
            ellipsize = TextUtils.TruncateAt.MIDDLE;
        } else if (ellipsizeMode == 4) {
            ellipsize = TextUtils.TruncateAt.START;
        } else {
            ellipsize = null;
        }

        LayoutResult result = createLayout(
                resolvedAlignment, primaryFlag, ellipsize, maxLines, resolvedJustification,
                lineBreakness, hyphenationFrequency, hyphens, this.text
        );

        // Before API 35, with letter spacing on the paint and START or MIDDLE truncation, an
        // ellipsized first line is rebuilt from text in which the ellipsized range is already
        // replaced by U+2026. The first line begins at offset 0, so its ellipsis start is already
        // absolute. For "abcdefgh" with start 2 and count 3, the new text is "ab…fgh". this.text
        // keeps the original; only the layout uses the new text.
        if (Build.VERSION.SDK_INT < 35 && paragraphInput.paint.getLetterSpacing() != 0.0f &&
                (ellipsizeMode == 4 || ellipsizeMode == 5) && result.layout.getEllipsisCount(0) > 0) {
            int ellipsisStart = result.layout.getEllipsisStart(0);
            int ellipsisEnd = ellipsisStart + result.layout.getEllipsisCount(0);
            CharSequence alternateText = TextUtils.concat(
                    this.text.subSequence(0, ellipsisStart),
                    "\u2026",
                    this.text.subSequence(ellipsisEnd, this.text.length())
            );
            result = createLayout(
                    resolvedAlignment, primaryFlag, ellipsize, maxLines, resolvedJustification,
                    lineBreakness, hyphenationFrequency, hyphens, alternateText
            );
        }

        int lines;
        lines = result.lineCount;
        // This runs only for END truncation with more than one allowed line and a layout taller
        // than the x22.g limit. The first line whose bottom passes the limit becomes the new line
        // count. With a limit of 100 and line bottoms of 40, 80 and 120, foundIndex is 2 and the
        // layout is rebuilt with two lines.
        if (ellipsizeMode == 2 && result.getHeight() > x22.g(constraints) && maxLines > 1) {
            int maxAllowedHeight = x22.g(constraints);
            // Number of lines that fit into the maximum height; all lines when none overflows.
            int foundIndex = lines;
            for (int index = 0; index < lines; ++index) {
                if (result.getLineBottom(index) > maxAllowedHeight) {
                    foundIndex = index;
                    break;
                }
            }

            if (foundIndex >= 0 && foundIndex != this.maxLines) {
                int adjustedMax;
                // If even the first line overflows, foundIndex is 0 and the rebuild still keeps
                // one line.
                adjustedMax = foundIndex < 1 ? 1 : foundIndex;

                result = createLayout(
                        resolvedAlignment, primaryFlag, ellipsize, adjustedMax, resolvedJustification,
                        lineBreakness, hyphenationFrequency, hyphens, this.text
                );
            }
        }

        // Assigned before the record call because getHeight, which is used there and below, reads
        // this.layout.
        this.layout = result;
        // Width bits in the upper half, height bits in the lower half.
        this.paragraphInput.paint.record(
                spanStyle.a.snapshot(),
                (Float.floatToRawIntBits(getHeight()) & 0xffffffffL) | ((long) Float.floatToRawIntBits(getWidth()) << 32),
                spanStyle.a.getFontInfo()
        );

        // Each AnimatedSpan in the laid-out text receives the final size, packed the same way as
        // for record. The text read here is the layout's own, which may be the rebuilt ellipsis
        // text.
        AnimatedSpan[] spans;
        Layout internalLayout;
        AnimatedSpan animatedSpan;
        spans = null;
        internalLayout = result.layout;
        if (internalLayout.getText() instanceof Spanned) {
            CharSequence textArg;
            int nextTransition;
            textArg = internalLayout.getText();
            // nextSpanTransition returns the text length when no AnimatedSpan exists, so getSpans
            // is skipped for text without any.
            nextTransition = ((Spanned) textArg).nextSpanTransition(-1, ((Spanned) textArg).length(), AnimatedSpan.class);
            if (nextTransition != ((Spanned) textArg).length()) {
                CharSequence spannedText;
                spannedText = internalLayout.getText();
                spans = ((Spanned) spannedText).getSpans(0, internalLayout.getText().length(), AnimatedSpan.class);
            }
        }
        if (spans != null) {
            int length = spans.length;
            for (int i = 0; i < length; i++) {
                animatedSpan = spans[i];
                float spanWidth = getWidth();
                float spanHeight = getHeight();
                long widthBits = Float.floatToRawIntBits(spanWidth);
                long packedSize = (Float.floatToRawIntBits(spanHeight) & 0xffffffffL) | (widthBits << 32);
                animatedSpan.valueHolder.setValue(new PackedSize(packedSize));
            }
        }

        List spanBounds;
        // Plain text yields the shared empty list. A ParagraphSpan gets null when it reaches into
        // the ellipsis on its line, runs past its line end, or sits on a line at or beyond
        // maxLines, and its bounds on its line otherwise.
        if (!(this.text instanceof Spanned)) {
            spanBounds = EmptyListHolder.INSTANCE;
        } else {
            Spanned spanned = (Spanned) this.text;
            ParagraphSpan[] paragraphSpans = spanned.getSpans(0, this.text.length(), ParagraphSpan.class);
            ArrayList bounds = new ArrayList(paragraphSpans.length);
            int spanCount = paragraphSpans.length;
            for (int index = 0; index < spanCount; index++) {
                ParagraphSpan paragraphSpan = paragraphSpans[index];
                int spanStart = spanned.getSpanStart(paragraphSpan);
                int spanEnd = spanned.getSpanEnd(paragraphSpan);
                // Each span is placed on the line of its start offset; a span that continues past
                // that line's end gets null below.
                int line = this.layout.layout.getLineForOffset(spanStart);
                int firstBitNo = this.layout.layout.getEllipsisCount(line) > 0 ? 1 : 0;
                if (firstBitNo != 0) {
                    int lineStartOffset = this.layout.layout.getLineStart(line);
                    // getEllipsisStart is relative to the line start, so the line start is added.
                    // A line starting at 40 with an ellipsis start of 10 gives offset 50, and a
                    // span ending at 52 then gets null.
                    int ellipsisBeginOffset = this.layout.layout.getEllipsisStart(line) + lineStartOffset;
                    if (spanEnd > ellipsisBeginOffset) {
                        firstBitNo = 1;
                    } else {
                        firstBitNo = 0;
                    }
                }
                int secondBitNo = spanEnd > this.layout.getLineEnd(line) ? 1 : 0;
                // This compares against the maxLines passed in, not any reduced count used for a
                // rebuild.
                int thirdBitNo = line >= this.maxLines ? 1 : 0;

                if (firstBitNo != 0 || secondBitNo != 0 || thirdBitNo != 0) {
                    bounds.add(null);
                } else {
                    // The primary or secondary position is chosen from the paragraph direction
                    // together with the direction of the character at the span start. That
                    // position is the left edge of a span on an LTR character and the right edge
                    // of one on an RTL character.
                    int paragraphDirection = this.layout.layout.getParagraphDirection(line);
                    boolean isLtrLine = paragraphDirection == Layout.DIR_LEFT_TO_RIGHT;
                    boolean endRtl = this.layout.layout.isRtlCharAt(spanStart);
                    float left;
                    float right;
                    // For example, on an LTR line with an LTR character at the span start, a
                    // primary position of 30 and a width of 20 give left 30 and right 50.
                    if (isLtrLine && !endRtl) {
                        left = this.layout.markPrimaryPosition(spanStart, false);
                        right = left + paragraphSpan.getWidthPx();
                    } else if (isLtrLine && endRtl) {
                        right = this.layout.markSecondaryPosition(spanStart, false);
                        left = right - paragraphSpan.getWidthPx();
                    } else if (endRtl) {
                        right = this.layout.markPrimaryPosition(spanStart, false);
                        left = right - paragraphSpan.getWidthPx();
                    } else {
                        left = this.layout.markSecondaryPosition(spanStart, false);
                        right = left + paragraphSpan.getWidthPx();
                    }
                    // Vertical alignment 0 to 6: above baseline, top, bottom, center, text top,
                    // text bottom, text center.
                    float top;
                    // Any code outside 0 to 6 throws and aborts construction. For center alignment
                    // with line top 10, line bottom 50 and span height 20, top is (10 + 50 - 20) /
                    // 2 = 20, so the span occupies 20 to 40.
                    switch (paragraphSpan.getVerticalAlign()) {
                        case 0:
                            top = this.layout.getLineBaseline(line) - paragraphSpan.getHeightPx();
                            break;
                        case 1:
                            top = this.layout.getLineTop(line);
                            break;
                        case 2:
                            top = this.layout.getLineBottom(line) - paragraphSpan.getHeightPx();
                            break;
                        case 3:
                            top = (this.layout.getLineTop(line) + this.layout.getLineBottom(line) - paragraphSpan.getHeightPx()) / 2;
                            break;
                        case 4:
                            top = paragraphSpan.getFontMetrics().ascent + this.layout.getLineBaseline(line);
                            break;
                        case 5:
                            top = paragraphSpan.getFontMetrics().descent + this.layout.getLineBaseline(line) - paragraphSpan.getHeightPx();
                            break;
                        case 6:
                            // Centers the span on the midpoint between the font's ascent and
                            // descent. Ascent -30, descent 10 and height 20 give top = baseline -
                            // 20.
                            top = (paragraphSpan.getFontMetrics().ascent + paragraphSpan.getFontMetrics().descent - paragraphSpan.getHeightPx()) / 2 + this.layout.getLineBaseline(line);
                            break;
                        default:
                            throw new IllegalStateException("unexpected verticalAlignment");
                    }
                    // The rectangle keeps the span's own pixel width and height, with its top
                    // taken from the alignment above.
                    bounds.add(new androidx.compose.ui.geometry.Rect(left, top, right, top + paragraphSpan.getHeightPx()));
                }
            }
            spanBounds = bounds;
        }
        this.spanBounds = spanBounds;
    }

    public final float getHeight() {
        return this.layout.getHeight();
    }

    /**
     * Width comes from the constraints rather than the text, so it stays the same however short
     * the text is.
     */
    public final float getWidth() {
        return x22.h(this.constraints);
    }

    /**
     * Draws the stored layout onto the native canvas behind the Compose canvas. When clipping is
     * on, the save and restore pair limits the clip to this width and height.
     */
    public final void draw(androidx.compose.ui.graphics.Canvas canvas) {
        Canvas nativeCanvas = DrawCanvas.toCanvas(canvas);
        LayoutResult result = this.layout;
        if (result.clipEnabled) {
            nativeCanvas.save();
            nativeCanvas.clipRect(0f, 0f, getWidth(), getHeight());
        }
        int verticalOffset = result.verticalOffset;
        // getClipBounds fills the reusable clipBounds rect and returns false when the clip is
        // empty, in which case nothing is drawn. The vertical translation is reversed after
        // drawing.
        if (nativeCanvas.getClipBounds(result.clipBounds)) {
            if (verticalOffset != 0) {
                nativeCanvas.translate(0f, (float) verticalOffset);
            }
            // One CanvasSpanPainter per thread is created on first use and then reused. It points
            // at the current canvas only during the draw, and the finally clears it even when
            // drawing throws, so the pooled painter does not keep the canvas.
            ThreadLocal pool = CanvasPool.POOL;
            Object cached = pool.get();
            if (cached == null) {
                cached = new CanvasSpanPainter();
                pool.set(cached);
            }
            CanvasSpanPainter painter = (CanvasSpanPainter) cached;
            painter.canvas = nativeCanvas;
            try {
                result.layout.draw(painter);
            } finally {
                painter.canvas = null;
            }
            if (verticalOffset != 0) {
                nativeCanvas.translate(0f, -1.0f * verticalOffset);
            }
        }
        if (result.clipEnabled) {
            nativeCanvas.restore();
        }
    }

    /**
     * Every layout build goes through here. Width always comes from getWidth, and
     * includeFontPadding is true only when settings and its platformStyle are both present and
     * platformStyle.a is true.
     */
    public final LayoutResult createLayout(
            int align, int breakFirstLine, TextUtils.TruncateAt ellipsize,
            int maxLines, int justify, int breakMode, int hyphenMode,
            int hyphenFreq, CharSequence charSequence
    ) {
        float width = getWidth();
        TextMeasureCache paint = this.paragraphInput.paint;
        int autoSize = this.paragraphInput.autoSize;
        TextMetrics metrics = this.paragraphInput.metrics;
        ParagraphStyleBundle bundle = this.paragraphInput.styleBundle;
        LayoutDefaults defaults = DefaultsHolder.defaults;
        SettingsHolder settings = bundle.settings;
        b38 platformStyle;
        boolean includeFontPadding;
        if (settings != null && (platformStyle = settings.platformStyle) != null) {
            includeFontPadding = platformStyle.a;
        } else {
            includeFontPadding = false;
        }
        LayoutResult result;
        result = new LayoutResult(
                charSequence, width, paint, align, ellipsize, autoSize,
                includeFontPadding, maxLines, breakMode, hyphenMode, hyphenFreq,
                justify, breakFirstLine, metrics
        );
        return result;
    }
}
