/*
 * Converts between a JSON string of exactly one character and a Character. Reading returns null
 * for token kind 9, consumed with nextNull(), and rejects any other length. Writing emits the
 * character as a one-character string, or null.
 */
package unnamed;

import java.io.IOException;

public class CharacterTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonIn reader) {
        // Kind 9 is the only kind handled before nextString(), so any other kind that is not a
        // string fails inside nextString().
        if(reader.peekKind() == 9) {
            reader.nextNull();
            return null;
        }

        String s = reader.nextString();
        int length = s.length();
        // A string of length 0 or 2 or more, such as "ab", falls through to the exception, whose
        // message includes the reader's location.
        if(length == 1) {
            return s.charAt(0);
        }

        throw new EffectException(("Expecting character, got: " + s + "; at " + reader.location(true)));
    }

    @Override
    public final void write(JsonOut writer, Object object) throws IOException {
        // A non-Character argument fails this cast with ClassCastException.
        Character character = (Character)object;
        writer.value((character == null ? null : String.valueOf(character)));
    }
}
