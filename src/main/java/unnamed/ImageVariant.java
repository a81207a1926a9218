/*
 * Names three image variants: original, preview, and original preview.
 */
package unnamed;

public enum ImageVariant {
    ORIGINAL,

    PREVIEW,

    ORIGINAL_PREVIEW
}
