package unnamed;

public interface ImageFormatSelector extends ResourceEncoder {

    int selectFormat(final EncodeOptions encodeOptions);
}
