/*
 * Builds a Headers2 from alternating names and values. An odd count or any null entry is rejected
 * by logging an illegal-argument error and returning null. Otherwise every entry is trimmed, and
 * each name and value pair is checked before the trimmed array is wrapped.
 */
package unnamed;

import java.util.Arrays;

public abstract class HeadersBuilder {

    public static Headers2 of(String... namesAndValues) {
        // Copying leaves the caller's array untouched while entries are trimmed in place.
        String[] copy = Arrays.copyOf(namesAndValues, namesAndValues.length);
        if (copy.length % 2 == 0) {
            String[] trimmed = Arrays.copyOf(copy, copy.length);
            int length = trimmed.length;

            for (int index = 0; index < length; ++index) {
                // Entries before a null have already been trimmed, but they are discarded along
                // with the rest.
                if (trimmed[index] == null) {
                    Logger3.illegalArgument("Headers cannot be null");
                    return null;
                }

                trimmed[index] = StringSplitter.trim(copy[index]).toString();
            }

            int lastIndex = Progressions.lastElement(0, trimmed.length - 1, 2);
            if (0 <= lastIndex) {
                int index = 0;

                while (true) {
                    String name = trimmed[index];
                    String value = trimmed[index + 1];
                    HeaderValidation.checkName(name);
                    HeaderValidation.checkValue(value, name);
                    // The loop exits only when index equals lastIndex, stepping by two, so
                    // lastIndex must be an even index inside the array.
                    if (index == lastIndex) {
                        break;
                    }

                    index += 2;
                }
            }

            return new Headers2(trimmed);
        }

        Logger3.illegalArgument("Expected alternating header names and values");
        return null;
    }
}
