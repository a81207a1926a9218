/*
 * Builds a stream of the wrapped source's first two bytes, then the exifHeader bytes, then one
 * orientation byte, then the rest of the source. bytesRead counts bytes delivered to the caller,
 * not bytes taken from the source. It decides which of the three regions the next byte comes from:
 * positions 0 and 1 come from the source, 2 to 30 from exifHeader, 31 is the orientation, and
 * later positions come from the source again.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Inserts an EXIF segment carrying the given orientation after the first two bytes of the stream.
public final class ExifOrientationInputStream extends FilterInputStream {
  public static final byte[] exifHeader = {-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2,
    0, 0, 0, 1, 0};
  /**
   * Two source bytes plus the 29 header bytes, so it is also the position of the orientation byte.
   */
  public static final int exifHeaderLength = 31;
  public final byte orientation;
  public int bytesRead;

  public ExifOrientationInputStream(int orientation, InputStream in) {
    super(in);
    // Only -1 to 8 are accepted; any other value is reported through Logger3.g, and the
    // constructor then throws.
    if (orientation < -1 || orientation > 8) {
      Logger3.g(ViewAndTextUtils.concatIntAndString(orientation, "Cannot add invalid orientation: "));
      throw null;
    }
    // Stored as a byte, so -1 is kept as the byte 0xFF.
    this.orientation = (byte) orientation;
  }

  @Override
  public final void mark(int readlimit) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final int read(byte[] b, int offset, int length) throws IOException {
    int amountRead = 0;
    if (bytesRead > exifHeaderLength) {
      amountRead = super.read(b, offset, length);
    } else if (bytesRead == exifHeaderLength) {
      b[offset] = orientation;
      amountRead = 1;
    } else if (bytesRead < 2) {
      // Reads no more than the remaining prefix bytes, so a fresh read of 100 bytes returns at
      // most 2 and never runs past position 1.
      amountRead = super.read(b, offset, 2 - bytesRead);
    } else {
      // Example: bytesRead 10 with length 100 copies min(21, 100) = 21 header bytes starting at
      // header index 8.
      int bytesToRead = Math.min(exifHeaderLength - bytesRead, length);
      int headerOffset = bytesRead - 2;
      System.arraycopy(exifHeader, headerOffset, b, offset, bytesToRead);
      amountRead = bytesToRead;
    }
    // A result of -1 or 0 leaves the position unchanged.
    if (amountRead > 0) {
      bytesRead += amountRead;
    }
    return amountRead;
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    // Skipped source bytes advance bytesRead as well, so skipping 5 bytes from the start makes the
    // next read come from header index 3.
    long skipped = super.skip(byteCount);
    if (skipped > 0) {
      bytesRead = (int) (bytesRead + skipped);
    }
    return skipped;
  }

  @Override
  public final int read() throws IOException {
    int value;
    if (bytesRead >= 2 && bytesRead <= exifHeaderLength) {
      if (bytesRead == exifHeaderLength) {
        int orientationByte = orientation;
        value = orientationByte;
      } else {
        // Masking with 255 returns the header byte as a value from 0 to 255, not a negative
        // number.
        value = exifHeader[bytesRead - 2] & 255;
      }
    } else {
      value = super.read();
    }
    // End of stream, -1, does not advance the position.
    if (value != -1) {
      bytesRead += 1;
    }
    return value;
  }
}
