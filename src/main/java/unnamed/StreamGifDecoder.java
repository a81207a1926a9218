/*
 * Glide decoder that accepts an InputStream only when animation is not disabled and the header
 * parsers report a GIF. decode then buffers the whole stream and hands the bytes to the
 * ByteBuffer-based GIF decoder. The parser list and array pool are used only by the type check.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements DataDecoder {
  public final ArrayList parsers;
  public final BufferGifDecoder gifDecoder;
  public final BytePool arrayPool;

  public StreamGifDecoder(ArrayList parsers, BufferGifDecoder gifDecoder, BytePool arrayPool) {
    this.parsers = parsers;
    this.gifDecoder = gifDecoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public final boolean canDecode(Object inputStream, DecodeOptionsSource decodeOptions) throws IOException {
    InputStream inputStream1 = (InputStream) inputStream;
    DecodeOptionsSource options = decodeOptions;
    // DISABLE_ANIMATION is checked first, so the stream header is not read when animation is off.
    if (!((Boolean) options.get(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue() && HeaderTypeReader.readType(parsers, inputStream1, arrayPool) == ImageHeaderParser$ImageType.GIF) {
      return true;
    }
    return false;
  }

  @Override
  public final DecodedResource decode(Object inputStream, int i, int i1, DecodeOptionsSource options) {
    byte[] data;
    InputStream inputStream1 = (InputStream) inputStream;
    // The whole stream is copied into memory in 16 KB chunks before decoding; a read failure gives
    // null data and a null result rather than an exception.
    ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream(16384);
    try {
      byte[] bufferBytes = new byte[16384];
      while (true) {
        int seg = inputStream1.read(bufferBytes);
        if (seg != -1) {
          arrayOutputStream.write(bufferBytes, 0, seg);
        } else {
          arrayOutputStream.flush();
          break;
        }
      }
      data = arrayOutputStream.toByteArray();
    } catch (IOException ex) {
      Log.isLoggable("StreamGifDecoder", 5);
      data = null;
    }
    if (data != null) {
      ByteBuffer byteBuffer = ByteBuffer.wrap(data);
      return this.gifDecoder.decode(byteBuffer, i, i1, options);
    }
    return null;
  }
}
