/*
 * Text span that sets underline and strike-through on the paint for the text it covers.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underlined;

    public UnderlineStrikeSpan(boolean underlined, boolean strikeThrough) {
        this.underlined = underlined;
        this.strikeThrough = strikeThrough;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
