/*
 * Reads and writes BigInteger values as a JsonTypeAdapter. read consumes a null through nextNull
 * when peek returns 9. Otherwise it takes the next value as a string, runs
 * NumberChecks.checkNumber on it and parses it. write casts the value and passes it to JsonOut.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Adapter for big integers.
 */
public class BigIntegerAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonIn reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String value = reader.nextString();
        try {
            NumberChecks.checkNumber(value);
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            // A NumberFormatException from either the check or the BigInteger constructor is
            // rethrown as EffectException, carrying the bad text and the reader's current path.
            throw new EffectException("Failed parsing '" + value + "' as BigInteger; at path " + reader.getPath(true), e);
        }
    }

    @Override
    public final void write(JsonOut jsonWriter, Object bigInteger) throws IOException {
        jsonWriter.value((BigInteger) bigInteger);
    }
}
