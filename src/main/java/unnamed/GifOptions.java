/*
 * Declares two decode option keys, each identified by its string key: a decode format defaulting
 * to BitmapConfigPreference.DEFAULT and an animation flag defaulting to false.
 */
package unnamed;

public abstract class GifOptions {

    public static final DecodeOptionKey DECODE_FORMAT = DecodeOptionKey.of(BitmapConfigPreference.DEFAULT,
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final DecodeOptionKey DISABLE_ANIMATION = DecodeOptionKey.of(Boolean.FALSE,
            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

}
