/*
 * Parses ZIP local file headers that arrive in chunks of any size. parseChunk first collects the
 * 30-byte fixed header and checks its signature. It then reads the compressed size, method, name
 * length and extra length, grows the buffer as needed, and collects bytes up to the end of the
 * header before decoding the name. parseChunk returns -1 until the header is complete. buildEntry
 * returns a partial ZipEntryChunk while the header is incomplete, or the full header, in which
 * case it resets every field for the next entry.
 */
package unnamed;

import java.util.Arrays;

public final class ZipLocalHeaderReader {
   /**
    * Starts at 4096 bytes and doubles whenever a header is longer than that.
    */
   public byte[] buffer = new byte[4096];
   public int bufferPos;
   public int nameLength;
   public long signature;
   public boolean invalidHeader;
   public int dataEnd;
   public long compressedSize;
   public int compressionMethod;
   public String entryName;

   public ZipLocalHeaderReader() {
      this.bufferPos = 0;
      this.nameLength = -1;
      this.signature = -1L;
      this.invalidHeader = false;
      // Stays at the fixed-header length until a valid signature supplies the name and extra
      // lengths.
      this.dataEnd = 30;
      this.compressedSize = -1L;
      this.compressionMethod = -1;
      this.entryName = null;
   }

   // Copies bytes until the buffer holds `target` bytes; -1 while still incomplete.
   public final int fillBuffer(int target, int offset, int length, byte[] source) {
      int copied;
      // On completion, returns the number of bytes copied from this call. Returns 0 if the buffer
      // already held the target. Example: bufferPos 20, target 30 and length 50 copy 10 bytes and
      // return 10.
      if (this.bufferPos < target) {
         copied = Math.min(length, target - this.bufferPos);
         System.arraycopy(source, offset, this.buffer, this.bufferPos, copied);
         this.bufferPos += copied;
         if (this.bufferPos < target) {
            return -1;
         }
      } else {
         copied = 0;
      }

      return copied;
   }

   public final ZipEntryChunk buildEntry() {
      int filled = this.bufferPos;
      int headerEnd = this.dataEnd;
      String name = this.entryName;
      long size = this.compressedSize;
      int method = this.compressionMethod;
      // An incomplete header keeps all state, so later chunks can keep adding to it.
      if (filled < headerEnd) {
         byte[] partial = Arrays.copyOf(this.buffer, this.bufferPos);
         boolean invalid = this.invalidHeader;
         return new ZipEntryChunk(name, size, method, true, invalid, partial);
      } else {
         byte[] header = Arrays.copyOf(this.buffer, this.dataEnd);
         boolean invalid = this.invalidHeader;
         ZipEntryChunk entry = new ZipEntryChunk(name, size, method, false, invalid, header);
         this.bufferPos = 0;
         this.nameLength = -1;
         this.signature = -1L;
         this.invalidHeader = false;
         this.dataEnd = 30;
         this.compressedSize = -1L;
         this.compressionMethod = -1;
         this.entryName = null;
         return entry;
      }
   }

   public final int parseChunk(byte[] data, int offset, int length) {
      int headerRead = this.fillBuffer(30, offset, length, data);
      int consumed;
      if (headerRead != -1) {
         // The -1 sentinel makes the signature and length fields parse only once per entry, even
         // across many chunks.
         if (this.signature == -1L) {
            this.signature = LittleEndian.readUInt32(0, this.buffer);
            // 0x04034b50, the local file header signature
            if (this.signature == 67324752L) {
               this.invalidHeader = false;
               this.compressedSize = LittleEndian.readUInt32(18, this.buffer);
               this.compressionMethod = LittleEndian.readUInt16(8, this.buffer);
               this.nameLength = LittleEndian.readUInt16(26, this.buffer);
               int nameEnd = this.nameLength + 30;
               int extraLength = LittleEndian.readUInt16(28, this.buffer);
               // The end of the header is 30 plus the name length plus the extra length. Example:
               // a 10-byte name and 4 extra bytes give 44.
               this.dataEnd = nameEnd + extraLength;
               int capacity = this.buffer.length;
               if (capacity < this.dataEnd) {
                  // Doubling stops at the first size that fits. For example, a header end of 5000
                  // grows the buffer from 4096 to 8192.
                  do {
                     capacity <<= 1;
                  } while (capacity < this.dataEnd);

                  this.buffer = Arrays.copyOf(this.buffer, capacity);
               }
            } else {
               // For a bad signature, dataEnd stays 30, so only the fixed header is collected and
               // no name is decoded.
               this.invalidHeader = true;
            }
         }

         // Continues in this chunk after the bytes used for the fixed header. When that header was
         // finished by an earlier chunk, headerRead is 0.
         int restRead = this.fillBuffer(this.dataEnd, offset + headerRead, length - headerRead, data);
         consumed = -1;
         if (restRead != -1) {
            // Counts only the bytes taken from this chunk.
            consumed = headerRead + restRead;
            if (!this.invalidHeader && this.entryName == null) {
               // Uses the platform default charset and decodes the name only once per entry.
               this.entryName = new String(this.buffer, 30, this.nameLength);
            }
         }
      } else {
         consumed = -1;
      }

      return consumed;
   }
}
