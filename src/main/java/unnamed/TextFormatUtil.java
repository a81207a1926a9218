/*
 * Formats bytes as an escaped text literal and maps data type codes to type names.
 */
package unnamed;

public abstract class TextFormatUtil {
   /**
    * Escapes quote, apostrophe and backslash with a backslash and bytes 7 to 13 with letter
    * escapes. It keeps other printable ASCII from 32 to 126 and writes every other byte as three
    * octal digits.
    */
   public static String escapeBytes(ByteSequence input) {
      StringBuilder builder = new StringBuilder(input.size());

      for(int i = 0; i < input.size(); ++i) {
         byte b = input.byteAt(i);
         if (b != 34) {
            if (b != 39) {
               if (b != 92) {
                  switch (b) {
                     case 7:
                        builder.append("\\a");
                        break;
                     case 8:
                        builder.append("\\b");
                        break;
                     case 9:
                        builder.append("\\t");
                        break;
                     case 10:
                        builder.append("\\n");
                        break;
                     case 11:
                        builder.append("\\v");
                        break;
                     case 12:
                        builder.append("\\f");
                        break;
                     case 13:
                        builder.append("\\r");
                        break;
                     default:
                        // Java bytes are signed, so bytes 128 to 255 arrive negative and fail this
                        // test.
                        if (b >= 32 && b <= 126) {
                           builder.append((char)b);
                        } else {
                           // three-digit octal escape
                           builder.append('\\');
                           // The masks limit the top digit to 0 to 3, so byte 0xFF, value -1,
                           // gives \377 and byte 0 gives \000.
                           builder.append((char)((b >>> 6 & 3) + 48));
                           builder.append((char)((b >>> 3 & 7) + 48));
                           builder.append((char)((b & 7) + 48));
                        }
                  }
               } else {
                  builder.append("\\\\");
               }
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }

      return builder.toString();
   }

   /**
    * Returns a name for the ordinal GlHelper.ordinalOf gives; ordinals 2 and 7 both give byte, and
    * any other ordinal logs an error and returns null.
    */
   public static String getTypeName(int dataType) {
      switch (GlHelper.ordinalOf(dataType)) {
         case 0:
            return "float";
         case 1:
            return "int";
         case 2:
         case 7:
            return "byte";
         case 3:
            return "long";
         case 4:
            return "string";
         case 5:
            return "bool";
         case 6:
            return "short";
         default:
            Logger3.logError(ViewAndTextUtils.concat3("DataType error: DataType ", rd1.nameOf(dataType), " is not supported yet"));
            return null;
      }
   }
}
