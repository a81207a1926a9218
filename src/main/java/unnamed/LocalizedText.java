/*
 * Value pairing a text with its language, stored in the form from media3's
 * Util.normalizeLanguageCode, so spellings that normalize alike compare equal.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.Objects;

public final class LocalizedText {
    public final String language;
    public final String text;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public LocalizedText(String str, String text) {
        this.language = Util.normalizeLanguageCode(str);
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison and Objects.equals let a null language match only another null
        // language.
        if (obj != null && getClass() == obj.getClass()) {
            LocalizedText localizedText = (LocalizedText) obj;
            if (Objects.equals(this.language, localizedText.language) && Objects.equals(this.text, localizedText.text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // text must be non-null here, while a null language hashes as 0.
        int hashCode = this.text.hashCode() * 31;
        String str = this.language;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{ lang=");
        sb.append(this.language);
        sb.append(", '");
        return ViewAndTextUtils.appendTwo(this.text, "' }", sb);
    }
}
