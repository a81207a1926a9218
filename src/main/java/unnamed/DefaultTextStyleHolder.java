/*
 * Builds a shared paragraph style once at class load by copying ParagraphStyleBundle.DEFAULT with
 * a new FontSettings and fixed numeric arguments.
 */
package unnamed;

public abstract class DefaultTextStyleHolder {

    public static final ParagraphStyleBundle DEFAULT_STYLE;

    static {
        FontSettings fontSettings = new FontSettings(0, FontFamilyDefaults.DEFAULT, 0);

        ParagraphStyleBundle BLANK = ParagraphStyleBundle.DEFAULT;
        DEFAULT_STYLE = ParagraphStyleBundle.copy(BLANK,
                0L, 0L, null, null,
                0L,
                0L, fontSettings, 15204351);
    }
}
