/*
 * Style record whose unset fields carry sentinels: -1 for int settings, null for references,
 * Float.MAX_VALUE for lineHeight, and separate has-flags for the two colors. mergeFrom fills only
 * the still-unset fields from a parent, so values set on this style win. Merging a chain from the
 * nearest ancestor outward therefore lets nearer values take precedence.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public String fontFamily;
    public int color;
    /**
     * Colors need this flag because any int, including 0 or -1, is a valid color value.
     */
    public boolean hasColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public float fontSize;
    public String language;
    public Layout.Alignment alignment;
    public Layout.Alignment lineAlignment;
    public StyleSpanSpec styleSpan;
    public String parentId;
    public String id;
    public String backgroundImage;
    public int bold = -1;
    public int italic = -1;
    public int underline = -1;
    public int strikethrough = -1;
    public int fontSizeUnit = -1;
    public int verticalAlign = -1;
    public int textEmphasis = -1;
    public int textCombine = -1;
    /**
     * Float.MAX_VALUE marks the line height as not set.
     */
    public float lineHeight = Float.MAX_VALUE;

    public final void mergeFrom(TextStyle parent) {
        // A null parent leaves this style unchanged.
        if (parent != null) {
            if (!this.hasColor && parent.hasColor) {
                this.color = parent.color;
                this.hasColor = true;
            }
            if (this.underline == -1) {
                this.underline = parent.underline;
            }
            if (this.strikethrough == -1) {
                this.strikethrough = parent.strikethrough;
            }
            if (this.fontFamily == null) {
                String str = parent.fontFamily;
                if (str != null) {
                    this.fontFamily = str;
                }
            }
            // Example: bold -1 with a parent bold of 1 becomes 1, while an explicit bold of 0
            // stays 0.
            if (this.bold == -1) {
                this.bold = parent.bold;
            }
            if (this.italic == -1) {
                this.italic = parent.italic;
            }
            if (this.textEmphasis == -1) {
                this.textEmphasis = parent.textEmphasis;
            }
            if (this.alignment == null) {
                Layout.Alignment alignment = parent.alignment;
                if (alignment != null) {
                    this.alignment = alignment;
                }
            }
            if (this.lineAlignment == null) {
                Layout.Alignment alignment2 = parent.lineAlignment;
                if (alignment2 != null) {
                    this.lineAlignment = alignment2;
                }
            }
            if (this.textCombine == -1) {
                this.textCombine = parent.textCombine;
            }
            if (this.fontSizeUnit == -1) {
                // Size and unit are copied as a pair, so a size set without a unit is overwritten
                // by the parent's.
                this.fontSizeUnit = parent.fontSizeUnit;
                this.fontSize = parent.fontSize;
            }
            if (this.styleSpan == null) {
                this.styleSpan = parent.styleSpan;
            }
            if (this.lineHeight == Float.MAX_VALUE) {
                this.lineHeight = parent.lineHeight;
            }
            if (this.parentId == null) {
                // Identity fields inherit too, so after merging this style can carry the parent's
                // id.
                this.parentId = parent.parentId;
            }
            if (this.id == null) {
                this.id = parent.id;
            }
            if (this.backgroundImage == null) {
                this.backgroundImage = parent.backgroundImage;
            }
            if (!this.hasBackgroundColor && parent.hasBackgroundColor) {
                this.backgroundColor = parent.backgroundColor;
                this.hasBackgroundColor = true;
            }
            if (this.verticalAlign == -1) {
                int parentVerticalAlign = parent.verticalAlign;
                // Copying -1 would change nothing, so only a set parent value is taken.
                if (parentVerticalAlign != -1) {
                    this.verticalAlign = parentVerticalAlign;
                }
            }
        }
    }
}
