/*
 * A chainable byte sink tied to a Buffer2 that is also a WritableByteChannel: each write method
 * returns the sink so calls can be chained, and flush is overridden to declare no checked
 * exception.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends BufferSink, WritableByteChannel {

    ByteSink writeByteString(ByteString2 byteString);

    ByteSink writeDecimalLong(long value);

    Buffer2 buffer();

    ByteSink writeShort(int value);

    @Override
    void flush();

    long transferFrom(ResourceScope source);

    ByteSink writeLong(long value);

    ByteSink writeUtf8Range(int beginIndex, int endIndex, String string);

    ByteSink utf8(String string);

    ByteSink write(byte[] source);

    ByteSink write(byte[] source, int offset, int byteCount);

    ByteSink writeByte(int value);

    ByteSink writeInt(int value);
}
