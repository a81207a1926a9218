/*
 * Percent-encodes and percent-decodes a range of a string. The encode and decode paths first scan
 * the range and return the plain substring when nothing needs to change. At the first character
 * that needs work, they copy the prefix into a Buffer2 and rewrite the rest of the range. Bytes
 * are escaped as '%' followed by two uppercase digits from HEX_DIGITS, and decoding reads such
 * escapes back as bytes interpreted as UTF-8. In every flag set, bit 1 moves the start to 0 and
 * bit 2 moves the end to the string's length.
 */
package unnamed;

public abstract class PercentCodec {
    public static String percentEncode(int beginIndex, String input, String encodeSet,
                                       int endIndex, int flags) {
        // Bits 1 and 2 override the passed indices with the whole string.
        if ((flags & 1) != 0) beginIndex = 0;
        if ((flags & 2) != 0) endIndex = input.length();

        // Each of these four is true when its bit is clear; for example, flags 8 makes css false
        // and leaves the other three true.
        boolean css = (flags & 8) == 0;
        boolean curlyBrackets = (flags & 16) == 0;
        boolean alwaysEncodeSpaces = (flags & 32) == 0;
        boolean isUnicode = (flags & 64) == 0;

        // The arguments are matched by position, so the four booleans fill alwaysEncodeSpaces,
        // curlyBrackets, isUnicode and alwaysEncode in that order; 128 sets none of the bits
        // encodeWithOptions tests, so the range is kept and the last boolean becomes
        // unicodeAllowed.
        return encodeWithOptions(input, beginIndex, endIndex, encodeSet,
                css, curlyBrackets, alwaysEncodeSpaces, isUnicode, 128);
    }

    public static boolean isHexEscapeAt(int pos, int limit, String str) {
        // Both hex digits must lie before limit: "%2F" at pos 0 passes with limit 3 (2 < 3) but
        // fails with limit 2; a -1 from hexValue counts as a non-hex char.
        return pos + 2 < limit &&
                str.charAt(pos) == '%' &&
                Http2Util.hexValue(str.charAt(pos + 1)) != -1 &&
                Http2Util.hexValue(str.charAt(pos + 2)) != -1;
    }

    public static String encodeWithOptions(String value, int startInclusive, int endExclusive,
                                           String charset, boolean alwaysEncodeSpaces,
                                           boolean curlyBrackets, boolean isUnicode,
                                           boolean alwaysEncode, int value2) {
        boolean unicodeAllowed = false;
        startInclusive = (value2 & 1) != 0 ? 0 : startInclusive;
        endExclusive = (value2 & 2) != 0 ? value.length() : endExclusive;
        alwaysEncodeSpaces = (value2 & 8) != 0 ? false : alwaysEncodeSpaces;
        curlyBrackets = (value2 & 16) != 0 ? false : curlyBrackets;
        // With bit 64 clear, unicodeAllowed follows alwaysEncode; with it set, every code point at
        // 128 or above is escaped.
        if ((value2 & 64) == 0) {
            unicodeAllowed = alwaysEncode;
        }

        int i = startInclusive;

        while (i < endExclusive) {
            int codePoint = value.codePointAt(i);
            // The scan stops at the first code point that must change; the inner loop repeats
            // these tests and adds the whitespace and space rules.
            if (codePoint < 32 || codePoint == 127 || (codePoint >= 128 && !unicodeAllowed) || StringSplitter.containsChar(charset, (char) codePoint) || (codePoint == 37 && (!alwaysEncodeSpaces || (curlyBrackets && !isHexEscapeAt(i, endExclusive, value)))) || (codePoint == 43 && isUnicode)) {
                Buffer2 result = new Buffer2();
                // Copies the untouched prefix unchanged.
                result.writeUtf8(startInclusive, i, value);
                Buffer2 encodedCharBuffer = null;
                while (i < endExclusive) {
                    int codePoint2 = value.codePointAt(i);
                    // When alwaysEncodeSpaces is true, tab, LF, FF and CR are left out of the
                    // result instead of being escaped.
                    if (alwaysEncodeSpaces && (codePoint2 == 9 || codePoint2 == 10 || codePoint2 == 12 || codePoint2 == 13)) {
                        // tabs and line breaks are dropped
                    } else if (codePoint2 == 32 && charset == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        result.writeUtf8("+");
                    } else if (codePoint2 == 43 && isUnicode) {
                        // When isUnicode is true, '+' stays '+' if alwaysEncodeSpaces is true and
                        // becomes %2B otherwise.
                        result.writeUtf8(alwaysEncodeSpaces ? "+" : "%2B");
                    } else if (codePoint2 < 32 || codePoint2 == 127 || (codePoint2 >= 128 && !unicodeAllowed) || StringSplitter.containsChar(charset, (char) codePoint2) || (codePoint2 == 37 && (!alwaysEncodeSpaces || (curlyBrackets && !isHexEscapeAt(i, endExclusive, value))))) {
                        if (encodedCharBuffer == null) {
                            encodedCharBuffer = new Buffer2();
                        }
                        // The code point is written as UTF-8 and each byte is then escaped; for
                        // example, U+00E9 gives the bytes C3 A9 and so "%C3%A9".
                        encodedCharBuffer.writeUtf8CodePoint(codePoint2);
                        while (!encodedCharBuffer.exhausted()) {
                            byte b = encodedCharBuffer.readByte();
                            result.writeByte(37);
                            char[] hexDigits = HEX_DIGITS;
                            // b is a signed byte, so & 255 removes sign extension before the
                            // shift: (byte) 0xC3 is -61, which is 195 after masking and 12 after
                            // the shift, giving 'C'.
                            result.writeByte(hexDigits[((b & 255) >> 4) & 15]);
                            result.writeByte(hexDigits[b & 15]);
                        }
                    } else {
                        result.writeUtf8CodePoint(codePoint2);
                    }
                    // charCount steps past both chars of a surrogate pair, so a supplementary code
                    // point is handled once.
                    i += Character.charCount(codePoint2);
                }

                return result.readUtf8();
            }
            i += Character.charCount(codePoint);
        }

        // Nothing needed encoding, so the range is returned without passing through a buffer.
        return value.substring(startInclusive, endExclusive);
    }

    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static String percentDecode(String encoded, int pos, int limit, int flags) {
        if ((flags & 1) != 0) pos = 0;
        if ((flags & 2) != 0) limit = encoded.length();
        // '+' decodes to a space unless bit 4 is set.
        boolean plusIsSpace = (flags & 4) == 0;

        int input = pos;
        while (input < limit) {
            char peeked = encoded.charAt(input);
            // Only '%' and, when plusIsSpace is true, '+' can change the text; everything else is
            // skipped in this scan.
            if (peeked != '%' && (peeked != '+' || !plusIsSpace)) {
                input++;
                continue;
            }
            Buffer2 result = new Buffer2();
            result.writeUtf8(pos, input, encoded);
            while (input < limit) {
                int codePoint = encoded.codePointAt(input);
                // A '%' followed by two hex digits before limit becomes one byte, e.g. "%41" gives
                // (4 << 4) + 1 = 65; a '%' without them is copied literally below.
                if (codePoint == 37 && input + 2 < limit) {
                    int digit1 = Http2Util.hexValue(encoded.charAt(input + 1));
                    int digit2 = Http2Util.hexValue(encoded.charAt(input + 2));
                    if (digit1 != -1 && digit2 != -1) {
                        result.writeByte((digit1 << 4) + digit2);
                        // charCount of '%' is 1, so input moves three chars, past the whole
                        // escape.
                        input = Character.charCount(codePoint) + input + 2;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace) {
                    result.writeByte(32);
                    input++;
                    continue;
                }
                result.writeUtf8CodePoint(codePoint);
                input += Character.charCount(codePoint);
            }

            // The collected bytes are read as UTF-8, so "%C3%A9" decodes to a single 'é'.
            return result.readUtf8();
        }

        return encoded.substring(pos, limit);
    }
}
