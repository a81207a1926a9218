/*
 * Declares a Glide Encoder that also picks an integer format from the encoding options.
 */
package unnamed;

public interface ImageFormatSelector extends com.bumptech.glide.load.Encoder {

    int selectFormat(final com.bumptech.glide.load.Options encodeOptions);
}
