package unnamed;

public abstract class Mp4Sniffer {
  /**
   * Returns false on early end of input, on a box size smaller than its header, or when the first
   * box is not the expected ftyp.
   */
  public static boolean sniff(SeekableInputReader input, boolean fragmented) {
    ParsableByteArray scratch = new ParsableByteArray(16);
    // Only the first pass checks the ftyp box; every later pass looks for the wanted box.
    for (boolean lookingForFtyp = true; ; lookingForFtyp = false) {
      ParsableByteArray header = scratch;
      header.reset(8);
      if (!input.readFullyAllowEnd(header.data, 0, 8, true)) {
        return false;
      }
      long atomSize = header.readUnsignedInt();
      int atomType = header.readInt();
      int headerSize = 8;
      if (atomSize == 1L) {
        // A size of 1 means a 64-bit size follows the type.
        if (!input.readFullyAllowEnd(header.data, 8, 8, true)) {
          return false;
        }
        headerSize += 8;
        header.setPosition(8);
        atomSize = header.readUnsignedLongToLong();
      }
      // A size of 1 followed by a 64-bit size of 12 fails here, because the header is 16 bytes.
      if (atomSize < headerSize) {
        return false;
      }
      int payloadSize = (int) (atomSize - headerSize);
      if (lookingForFtyp) {
        // The first box must be "ftyp" with the "heic" major brand.
        if (atomType != 1718909296 || payloadSize < 8) {
          return false;
        }
        header.reset(4);
        if (!input.readFullyAllowEnd(header.data, 0, 4, true)) {
          return false;
        }
        if (header.readInt() != 1751476579) {
          return false;
        }

        if (fragmented) {
          // Skip the rest of the ftyp box after the brand.
          payloadSize -= 4;
          input.skipFully(payloadSize);
          continue;
        }
      } else if (atomType != 1836086884) {
        // Skip boxes until the wanted box type is found.
        if (payloadSize != 0) {
          input.skipFully(payloadSize);
        }
        continue;
      }
      // Non-fragmented input succeeds right after the brand check; fragmented input also needs the
      // wanted box.
      return true;
    }
  }
}
