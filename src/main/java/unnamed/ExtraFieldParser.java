/*
 * Function2 callback that takes a zip extra-field header ID and data size, then reads timestamps
 * from ByteSource into three ValueHolder2 slots. Mode 0 handles the extended-timestamp extra: a
 * flag byte says which times follow, each a 4-byte little-endian int. Mode 1 handles NTFS
 * attribute tag 1, which carries three 8-byte little-endian longs. Other IDs read nothing. A
 * malformed field is reported through ZipFormatErrors.fail and the call returns null; otherwise it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Reads zip extra fields: extended timestamps in mode 0, NTFS times otherwise
public final class ExtraFieldParser implements Function2 {
   public final int mode;
   public final ValueHolder2 modTime;
   public final ByteSource source;
   public final ValueHolder2 accessTime;
   public final ValueHolder2 createTime;

   @Override
   public final Object invoke(Object id, Object size) {
      int headerId = (Integer)id;
      long dataSize = (Long)size;
      // Mode 1 treats an already set modTime as a repeated tag 1 and requires exactly 24 bytes,
      // which is three 8-byte values.
      if (this.mode != 0) {
         if (headerId == 1) {
            if (this.modTime.value != null) {
               ZipFormatErrors.fail("bad zip: NTFS extra attribute tag 0x0001 repeated");
               return null;
            }

            if (dataSize != 24L) {
               ZipFormatErrors.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24");
               return null;
            }

            this.modTime.value = this.source.readLongLe();
            this.accessTime.value = this.source.readLongLe();
            this.createTime.value = this.source.readLongLe();
         }
      } else if (headerId == 21589) {
         // The flag byte has to be present before any of its bits can be read.
         if (dataSize < 1L) {
            ZipFormatErrors.fail("bad zip: extended timestamp extra too short");
            return null;
         }

         byte flags = this.source.readByte();
         boolean hasModTime;
         if ((flags & 1) == 1) {
            hasModTime = true;
         } else {
            hasModTime = false;
         }

         boolean hasAccessTime;
         if ((flags & 2) == 2) {
            hasAccessTime = true;
         } else {
            hasAccessTime = false;
         }

         boolean hasCreateTime;
         if ((flags & 4) == 4) {
            hasCreateTime = true;
         } else {
            hasCreateTime = false;
         }

         // The flag byte counts 1 and each present time adds 4. Example: flags 0x07 need 1 + 4 + 4
         // + 4 = 13, so dataSize 9 fails and 13 passes; flags 0x01 need only 5.
         long requiredSize;
         if (hasModTime) {
            requiredSize = 5L;
         } else {
            requiredSize = 1L;
         }

         if (hasAccessTime) {
            requiredSize += 4L;
         }

         long totalSize = requiredSize;
         if (hasCreateTime) {
            totalSize = requiredSize + 4L;
         }

         if (dataSize < totalSize) {
            ZipFormatErrors.fail("bad zip: extended timestamp extra too short");
            return null;
         }

         if (hasModTime) {
            this.modTime.value = this.source.readIntLe();
         }

         if (hasAccessTime) {
            this.accessTime.value = this.source.readIntLe();
         }

         if (hasCreateTime) {
            this.createTime.value = this.source.readIntLe();
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Only the argument order selects the mode: source first gives mode 0, modTime first gives mode
    * 1.
    */
   public ExtraFieldParser(ByteSource source, ValueHolder2 modTime, ValueHolder2 accessTime, ValueHolder2 createTime) {
      this.mode = 0;
      this.source = source;
      this.modTime = modTime;
      this.accessTime = accessTime;
      this.createTime = createTime;
   }

   public ExtraFieldParser(ValueHolder2 modTime, ByteSource source, ValueHolder2 accessTime, ValueHolder2 createTime) {
      this.mode = 1;
      this.modTime = modTime;
      this.source = source;
      this.accessTime = accessTime;
      this.createTime = createTime;
   }
}
