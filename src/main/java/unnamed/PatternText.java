/*
 * Handles printf-style patterns where only %% and %n are escapes. appendPattern copies a range
 * with those escapes expanded, using a platform line separator limited to a known set, and
 * findNextDirective locates the first real % directive so callers can split literal text from
 * format specifiers.
 */
package unnamed;

public abstract class PatternText {

    public static final String LINE_SEPARATOR;

    static {
        String property;
        try {
            property = System.getProperty("line.separator");
            // Only "\n", "\r" or "\r\n" are accepted; any other value, or a denied property read,
            // falls back to "\n".
            if (!property.matches("\\n|\\r(?:\\n)?")) {
                property = "\n";
            }
        } catch (SecurityException e) {
            property = "\n";
        }
        LINE_SEPARATOR = property;
    }

    /**
     * Copies s[startPos, endPos) into builder, turning %% into % and %n into LINE_SEPARATOR; other
     * % sequences are copied unchanged, so "a%%b%n" becomes "a%b" plus the separator.
     */
    public static void appendPattern(StringBuilder builder, String s, int startPos, int endPos) {
        int nextLiteralPos = startPos;
        while (startPos < endPos) {
            int currentPos = startPos + 1;
            if (s.charAt(startPos) == '%') {
                // A lone % at the very end stops the scan; the tail copy below still appends it
                // literally.
                if (currentPos == endPos) break;
                char nextChar = s.charAt(currentPos);
                if (nextChar == '%') {
                    // Copying through currentPos keeps the first % of the pair, and jumping two
                    // positions drops the second.
                    builder.append(s, nextLiteralPos, currentPos);
                    startPos += 2;
                    nextLiteralPos = startPos;
                    continue;
                } else if (nextChar == 'n') {
                    builder.append(s, nextLiteralPos, startPos);
                    builder.append(LINE_SEPARATOR);
                    startPos += 2;
                    nextLiteralPos = startPos;
                    continue;
                }
            }
            startPos = currentPos;
        }
        if (nextLiteralPos < endPos) {
            builder.append(s, nextLiteralPos, endPos);
        }
    }

    /**
     * Returns the index of the first % not followed by % or n, or -1 if none; for "x%%y%s" the %%
     * at 1 is skipped and 4 is returned.
     */
    public static int findNextDirective(int startPos, String pattern) {
        while (startPos < pattern.length()) {
            int next = startPos + 1;
            if (pattern.charAt(startPos) == '%') {
                if (next >= pattern.length()) {
                    // A % as the last character can start no directive, so it is reported as an
                    // error at its position.
                    throw new ErrorInfo(ErrorInfo.formatMessage("trailing unquoted '%' character", startPos, -1, pattern), 14);
                }
                char nextChar = pattern.charAt(next);
                if (nextChar != '%' && nextChar != 'n') {
                    return startPos;
                }
                startPos += 2;
            } else {
                startPos = next;
            }
        }
        return -1;
    }
}
