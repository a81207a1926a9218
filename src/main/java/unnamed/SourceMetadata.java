package unnamed;

/**
 * What an image source carries besides its bytes, so a decoder can read it another way: an asset
 * path (ErrorMessage), an asset descriptor (AssetFileDataSource) or a byte buffer (ByteBufferBytes)
 * (ImageDecoderFactory picks the ImageDecoder source by its kind).
 */
public abstract class SourceMetadata {
}
