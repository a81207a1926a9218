/*
 * Immutable value holding two paragraph settings: whether font padding is included and an
 * emoji-match mode. equals and hashCode compare both fields, and the no-argument constructor gives
 * padding off and mode 0.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
        this.emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformParagraphStyle)) {
            return false;
        }

        PlatformParagraphStyle other = (PlatformParagraphStyle) o;
        boolean otherIncludeFontPadding = other.includeFontPadding;
        if (this.includeFontPadding != otherIncludeFontPadding) {
            return false;
        }

        return this.emojiSupportMatch == other.emojiSupportMatch;
    }

    /**
     * For example, padding false and mode 0 gives Boolean.hashCode(false)*31 + 0 = 1237*31 =
     * 38347.
     */
    public final int hashCode() {
        return (Boolean.hashCode(this.includeFontPadding) * 31) + Integer.hashCode(this.emojiSupportMatch);
    }

    public final String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchModes.describe(this.emojiSupportMatch) + ")";
    }

    /**
     * The argument order is mode first, then padding, which is the reverse of the field order.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
