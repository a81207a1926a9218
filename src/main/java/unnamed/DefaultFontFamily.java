/*
 * A FontFamilyBase that overrides only toString, with a fixed label.
 */
package unnamed;

/** The default FontFamily. */
public final class DefaultFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
