package unnamed;

/**
 * Wraps a byte array into the buffer type it names.
 */
public interface ByteWrapper {
    Class getBufferType();

    Object wrapBytes(byte[] data);
}
