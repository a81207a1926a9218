/*
 * Encodes bytes as Base64 text with a caller-supplied 64-character alphabet and '=' padding,
 * appending the result to a StringBuilder.
 */
package unnamed;

import java.io.IOException;

public final class CustomAlphabetBase64Encoder extends Base64EncoderBase {
   public CustomAlphabetBase64Encoder(String tableName, String alphabet) {
      super(new Alphabet(tableName, alphabet.toCharArray()), Character.valueOf('='));
      // The length check runs only after the base class has already received the alphabet.
      Assertions.checkArgument(alphabet.toCharArray().length == 64);
   }

   @Override
   public final void encodeTo(StringBuilder target, byte[] source, final int length) throws IOException {
      int index = 0;
      Assertions.checkPositionIndexes(0, length, source.length);

      int bits;
      for (int remaining = length; remaining >= 3; remaining -= 3) {
         // The & 255 masks stop negative bytes from sign-extending. For example, bytes 0x01 0x02
         // 0x03 give bits 0x010203 and alphabet indices 0, 16, 8, 3.
         bits = (source[index++] & 255) << 16 | (source[index++] & 255) << 8 | source[index++] & 255;
         target.append(alphabet.chars[bits >>> 18 & 63]).append(alphabet.chars[bits >>> 12 & 63]).append(alphabet.chars[bits >>> 6 & 63]).append(alphabet.chars[bits & 63]);
      }

      // One or two leftover bytes are handed to encodePartial.
      if (index < length) {
         this.encodePartial(index, length - index, target, source);
      }
   }
}
