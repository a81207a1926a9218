package unnamed;

/**
 * The border tool's five border modes (written from BorderOperation, which branches on the
 * ordinal and packs it into the script's var 0, and BorderViewModel, which keeps one). By ordinal:
 * a plain colour, the texture overlay, the user's photo overlay, the source photo itself, and the
 * blurred source photo. The order is what BorderOperation reads.
 */
public enum BorderType {
    COLOR,
    TEXTURE,
    PHOTO,
    ORIGINAL,
    BLUR
}
