/*
 * Builds styled caption text one character at a time: characters collect in pendingText, style and
 * color changes open or commit spans over it, and a newline turns the pending text into a
 * SpannableString row. Completed rows are kept oldest first in a list trimmed below the smaller of
 * maxRows and 15. Each open span is tracked by a start offset, with -1 meaning none is open. The
 * constructor calls reset, which restores counters, positions and default colors.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class Cea608CaptionBuilder {
   public static final int[] BACKGROUND_COLORS;
   public static final boolean[] ITALIC_FLAGS;
   public static final int[] INDENT_COLUMNS;
   public static final int[] DEFAULT_INDENTS;
   public static final int BLACK;
   public static final int[] COLOR_INDICES;
   public static final int[] EMPTY_INTS;
   public static final int WHITE;
   public static final int[] FOREGROUND_COLORS;
   public static final int[] UNDERLINE_FLAGS;
   public int indent;
   public int rowCount;
   public boolean isUnderlined;
   public int columnIndex;
   public int backgroundStart;
   public int maxRows;
   public int baseRow;
   /**
    * Start offset in pendingText of the open italic span, or -1 when none is open; underlineStart,
    * foregroundStart and backgroundStart follow the same rule.
    */
   public int italicStart;
   public boolean isVisible;
   public final ArrayList rows;
   public int captionStart;
   public int rowIndex;
   public boolean isFlashing;
   public final SpannableStringBuilder pendingText;
   public int backgroundColorValue;
   public int foregroundStart;
   public int foregroundColor;
   public int underlineStart;
   public int tabOffset;
   public int backgroundColor;
   public int completedRowCount;

   static {
      WHITE = makeColor(2, 2, 2, 0);
      int[] foreground = new int[7];
      int[] background = new int[7];
      BLACK = makeColor(0, 0, 0, 0);
      int transparent = makeColor(0, 0, 0, 3);
      EMPTY_INTS = new int[0];
      DEFAULT_INDENTS = new int[]{0, 0, 0, 0, 0, 0, 2};
      INDENT_COLUMNS = new int[]{3, 3, 3, 3, 3, 3, 1};
      ITALIC_FLAGS = new boolean[]{false, false, false, true, true, true, false};
      // BACKGROUND_COLORS is transparent at entries 1 and 4 and opaque black elsewhere;
      // FOREGROUND_COLORS below is transparent at entries 5 and 6. Here transparent is black with
      // alpha 0.
      background[0] = BLACK;
      background[1] = transparent;
      background[2] = BLACK;
      background[3] = BLACK;
      background[4] = transparent;
      background[5] = BLACK;
      background[6] = BLACK;
      BACKGROUND_COLORS = background;
      COLOR_INDICES = new int[]{0, 1, 2, 3, 4, 3, 4};
      UNDERLINE_FLAGS = new int[]{0, 0, 0, 0, 0, 3, 3};
      foreground[0] = BLACK;
      foreground[1] = BLACK;
      foreground[2] = BLACK;
      foreground[3] = BLACK;
      foreground[4] = BLACK;
      foreground[5] = transparent;
      foreground[6] = transparent;
      FOREGROUND_COLORS = foreground;
   }

   public Cea608CaptionBuilder() {
      this.rows = new ArrayList();
      this.pendingText = new SpannableStringBuilder();
      this.reset();
   }

   // Each component is a two-bit level; opacity 0 and 1 are solid, 2 is translucent, 3 is transparent.
   public static int makeColor(int red, int green, int blue, int opacity) {
      Preconditions2.checkRange(red, 4);
      Preconditions2.checkRange(green, 4);
      Preconditions2.checkRange(blue, 4);
      Preconditions2.checkRange(opacity, 4);
      final int blueValue;
      if (opacity != 0 && opacity != 1) {
         if (opacity != 2) {
            if (opacity != 3) {
               opacity = 255;
            } else {
               opacity = 0;
            }
         } else {
            opacity = 127;
         }
      } else {
         opacity = 255;
      }

      // Each colour level of 0 or 1 becomes 0 and a level of 2 or 3 becomes 255, so makeColor(2,
      // 2, 2, 0) gives opaque white 0xFFFFFFFF.
      if (red > 1) {
         red = 255;
      } else {
         red = 0;
      }

      if (green > 1) {
         green = 255;
      } else {
         green = 0;
      }

      if (blue > 1) {
         blueValue = 255;
      } else {
         blueValue = 0;
      }

      return Color.argb(opacity, red, green, blueValue);
   }

   /**
    * A newline commits the row: the styled pending text is added to rows, the buffer is cleared,
    * and each open span restarts at offset 0 so its style carries onto the next row.
    */
   public final void appendChar(char c) {
      SpannableStringBuilder text = this.pendingText;
      if (c == '\n') {
         SpannableString line = this.toSpannableString();
         ArrayList rows = this.rows;
         rows.add(line);
         text.clear();
         if (this.italicStart != -1) {
            this.italicStart = 0;
         }

         if (this.underlineStart != -1) {
            this.underlineStart = 0;
         }

         if (this.foregroundStart != -1) {
            this.foregroundStart = 0;
         }

         if (this.backgroundStart != -1) {
            this.backgroundStart = 0;
         }

         // Drops the oldest rows until fewer than min(maxRows, 15) remain; with maxRows 15 and 15
         // rows stored, one is removed, leaving 14.
         while(rows.size() >= this.maxRows || rows.size() >= 15) {
            rows.remove(0);
         }

         this.completedRowCount = rows.size();
      } else {
         text.append(c);
      }
   }

   /**
    * Copies pendingText and applies each still-open span from its start to the end of the copy,
    * leaving pendingText and the start offsets unchanged; empty text gets no spans.
    */
   public final SpannableString toSpannableString() {
      SpannableStringBuilder builder = new SpannableStringBuilder(this.pendingText);
      int length = builder.length();
      if (length > 0) {
         int start = this.italicStart;
         if (start != -1) {
            // Style 2 is italic, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            builder.setSpan(new StyleSpan(2), start, length, 33);
         }

         start = this.underlineStart;
         if (start != -1) {
            builder.setSpan(new UnderlineSpan(), start, length, 33);
         }

         start = this.foregroundStart;
         if (start != -1) {
            builder.setSpan(new ForegroundColorSpan(this.foregroundColor), start, length, 33);
         }

         start = this.backgroundStart;
         if (start != -1) {
            builder.setSpan(new BackgroundColorSpan(this.backgroundColorValue), start, length, 33);
         }
      }

      return new SpannableString(builder);
   }

   /**
    * Returns every field to its starting state: no rows, no open spans, rowCount 4, maxRows 15 and
    * white-on-black colours.
    */
   public final void reset() {
      this.rows.clear();
      this.pendingText.clear();
      this.italicStart = -1;
      this.underlineStart = -1;
      this.foregroundStart = -1;
      this.backgroundStart = -1;
      this.completedRowCount = 0;
      this.isVisible = false;
      this.isFlashing = false;
      this.rowCount = 4;
      this.isUnderlined = false;
      this.columnIndex = 0;
      this.rowIndex = 0;
      this.indent = 0;
      this.maxRows = 15;
      this.tabOffset = 0;
      this.captionStart = 0;
      this.baseRow = 0;
      int black = BLACK;
      this.backgroundColor = black;
      this.foregroundColor = WHITE;
      this.backgroundColorValue = black;
   }

   /**
    * For italic and underline alike, an open span being switched off is committed up to the
    * current end and its start set to -1, while a closed span being switched on starts at the
    * current length.
    */
   public final void updateStyles(boolean italic, boolean underline) {
      int italicStart = this.italicStart;
      SpannableStringBuilder text = this.pendingText;
      if (italicStart != -1) {
         if (!italic) {
            text.setSpan(new StyleSpan(2), this.italicStart, text.length(), 33);
            this.italicStart = -1;
         }
      } else if (italic) {
         this.italicStart = text.length();
      }

      if (this.underlineStart != -1) {
         if (!underline) {
            text.setSpan(new UnderlineSpan(), this.underlineStart, text.length(), 33);
            this.underlineStart = -1;
         }
      } else if (underline) {
         this.underlineStart = text.length();
      }

   }

   /**
    * An open colour span whose colour differs from the new one is committed up to the current end.
    * A non-default colour then opens a span at the current length; a WHITE foreground or BLACK
    * background leaves that start offset and stored colour as they were.
    */
   public final void updateColors(int foreground, int background) {
      int foregroundStart = this.foregroundStart;
      SpannableStringBuilder text = this.pendingText;
      if (foregroundStart != -1 && this.foregroundColor != foreground) {
         text.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, text.length(), 33);
      }

      if (foreground != WHITE) {
         this.foregroundStart = text.length();
         this.foregroundColor = foreground;
      }

      if (this.backgroundStart != -1 && this.backgroundColorValue != background) {
         text.setSpan(new BackgroundColorSpan(this.backgroundColorValue), this.backgroundStart, text.length(), 33);
      }

      if (background != BLACK) {
         this.backgroundStart = text.length();
         this.backgroundColorValue = background;
      }

   }
}
