/*
 * Character predicate that matches exactly one char; its toString shows that char as a Unicode
 * escape.
 */
package unnamed;

public final class SingleCharMatcher extends CharPredicate {
   public final char character;

   public SingleCharMatcher(char character) {
      this.character = character;
   }

   @Override
   public final boolean matchesChar(char c) {
      return c == this.character;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CharMatcher.is('");
      // Unicode escape of the character, hex digits filled in from the right
      char[] escape = new char[6];
      escape[0] = '\\';
      escape[1] = 'u';
      escape[2] = 0;
      escape[3] = 0;
      escape[4] = 0;
      escape[5] = 0;
      char value = this.character;

      for(int i = 0; i < 4; ++i) {
         escape[5 - i] = "0123456789ABCDEF".charAt(value & 15);
         value = (char)(value >> 4);
      }

      return builder.append(String.copyValueOf(escape)).append("')").toString();
   }
}
