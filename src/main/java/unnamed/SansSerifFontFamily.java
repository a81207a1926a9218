/*
 * Font family subtype whose only added behavior is a fixed toString of FontFamily.SansSerif.
 */
package unnamed;

public final class SansSerifFontFamily extends BaseFontFamily {
    @Override
    public String toString() {
        return "FontFamily.SansSerif";
    }
}
