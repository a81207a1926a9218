/*
 * Null-returning float and double parsers that check the text's shape with isParsableFloat before
 * calling the platform parser, and also return null if that parser throws NumberFormatException.
 * isParsableFloat walks the text with one index: it trims characters up to space, then reads an
 * optional sign, a decimal or hex mantissa, an exponent and an optional f or d suffix.
 */
package unnamed;

public class NumberParser extends DefaultPlaceholder {
   public NumberParser() {
      super(0);
   }

   /**
    * Ignores its argument and passes 0 to DefaultPlaceholder, like the no-argument constructor.
    */
   public NumberParser(int ignored) {
      super(0);
   }

   public static final Double parseDoubleOrNull(String text) {
      try {
         return isParsableFloat(text) ? Double.parseDouble(text) : null;
      } catch (NumberFormatException ignored) {
         return null;
      }
   }

   public static final Float parseFloatOrNull(String text) {
      try {
         return isParsableFloat(text) ? Float.parseFloat(text) : null;
      } catch (NumberFormatException ignored) {
         return null;
      }
   }

   // Checks that the trimmed text has the shape of a decimal or hexadecimal floating point literal.
   public static final boolean isParsableFloat(String text) {
      int end = text.length() - 1;
      int pos;
      for (pos = 0; pos <= end && text.charAt(pos) <= ' '; pos++) {
      }

      // Empty or all-whitespace text is rejected here.
      if (pos > end) {
         return false;
      }

      while (end > pos && text.charAt(end) <= ' ') {
         end--;
      }

      if (text.charAt(pos) == '+' || text.charAt(pos) == '-') {
         pos++;
      }

      // After the sign at least one character must remain, so "+" alone is false.
      if (pos > end) {
         return false;
      }

      boolean hex = false;
      if (text.charAt(pos) == '0') {
         int next = pos + 1;
         // A lone "0", after trimming and sign, is accepted at once.
         if (next > end) {
            return true;
         }

         // "0x" prefix: hexadecimal mantissa followed by a mandatory binary exponent
         if ((text.charAt(next) | 32) == 120) {
            pos += 2;
            int scan;
            for (scan = pos; scan <= end; scan++) {
               char c = text.charAt(scan);
               if (!(c >= '0' && c <= '9') && !((c | 32) >= 'a' && (c | 32) <= 'f')) {
                  break;
               }
            }

            // A hex mantissa needs a digit on at least one side of the point, so "0x." is
            // rejected; text ending right after the mantissa is rejected too, since a hex value
            // must carry a p exponent.
            boolean hasIntDigits = pos != scan;
            if (scan <= end) {
               boolean hasFracDigits;
               if (text.charAt(scan) == '.') {
                  scan++;
                  int fracEnd;
                  for (fracEnd = scan; fracEnd <= end; fracEnd++) {
                     char c = text.charAt(fracEnd);
                     if (!(c >= '0' && c <= '9') && !((c | 32) >= 'a' && (c | 32) <= 'f')) {
                        break;
                     }
                  }
                  hasFracDigits = scan != fracEnd;
                  scan = fracEnd;
               } else {
                  hasFracDigits = false;
               }

               if (hasIntDigits || hasFracDigits) {
                  pos = scan;
               } else {
                  pos = -1;
               }
            } else {
               pos = -1;
            }

            if (pos == -1 || pos > end) {
               return false;
            }

            hex = true;
         }
      }

      if (!hex) {
         int scan;
         // Decimal mantissa: digits, then optionally a point and digits; text that ends here, such
         // as "12" or "1.", is accepted.
         for (scan = pos; scan <= end && text.charAt(scan) >= '0' && text.charAt(scan) <= '9'; scan++) {
         }

         boolean hasIntDigits = pos != scan;
         if (scan > end) {
            pos = scan;
         } else {
            boolean hasFracDigits;
            if (text.charAt(scan) == '.') {
               scan++;
               for (pos = scan; pos <= end && text.charAt(pos) >= '0' && text.charAt(pos) <= '9'; pos++) {
               }
               hasFracDigits = scan != pos;
            } else {
               pos = scan;
               hasFracDigits = false;
            }

            // With no digits only a word of fixed length can follow; for eight characters from pos
            // the comparison string is "Infinity", and a result equal to pos from
            // StringSplitter.regionMatches accepts the whole text.
            if (!hasIntDigits && !hasFracDigits) {
               String special;
               if (end == pos + 2) {
                  special = "";
               } else if (end == pos + 7) {
                  special = "Infinity";
               } else {
                  special = null;
               }

               if (special == null || StringSplitter.regionMatches(text, special, pos, false) != pos) {
                  pos = -1;
               } else {
                  pos = end + 1;
               }
            }
         }

         if (pos == -1) {
            return false;
         }

         if (pos > end) {
            return true;
         }
      }

      int next = pos + 1;
      // The | 32 folds case, so 101 matches e or E for a decimal exponent and 112 matches p or P
      // for a hex one.
      int marker = text.charAt(pos) | 32;
      if (marker != (hex ? 112 : 101)) {
         // only a type suffix may follow a decimal mantissa
         return !hex && (marker == 102 || marker == 100) && next > end;
      }

      // The exponent letter needs something after it, and so does an exponent sign: "1e" and "1e-"
      // are false.
      if (next > end) {
         return false;
      }

      if (text.charAt(next) == '+' || text.charAt(next) == '-') {
         next = pos + 2;
         if (next > end) {
            return false;
         }
      }

      for (; next <= end && text.charAt(next) >= '0' && text.charAt(next) <= '9'; next++) {
      }

      if (next > end) {
         return true;
      }

      // E.g. " -1.5e3f " ends with a single f after the exponent digits and is accepted, while
      // "0x1.8p1" is accepted with no suffix.
      if (next == end) {
         int suffix = text.charAt(next) | 32;
         return suffix == 102 || suffix == 100;
      }

      return false;
   }
}
